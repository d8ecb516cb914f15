package app.threeds

/** The server refused the call's credentials (HTTP 401). */
class UnauthorizedException : Exception("Unauthorized")
