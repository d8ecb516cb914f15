package address

import app.pharmacy.UserRepository

/** The pharmacy account's repository, as the family member's lookup reaches it. */
class StoreRepository(val userRepository: UserRepository)
