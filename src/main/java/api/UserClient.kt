package api

/** The server-driven page API as SduiRepo calls it. */
class UserClient(val service: BeautySduiApi)
