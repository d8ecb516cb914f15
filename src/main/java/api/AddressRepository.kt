package api

/** The beauty API that the shop's account, order and cart calls go through. */
class AddressRepository(val api: BeautyApi)
