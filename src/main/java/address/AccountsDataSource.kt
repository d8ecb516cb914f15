package address

import app.pharmacy.UserRepository

/** The stored pharmacy user, whose own patients (one a store) the automatic payments list. */
class AccountsDataSource(repository: UserRepository) {
    val store = StoredUser(repository)
}
