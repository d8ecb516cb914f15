package address

import app.pharmacy.UserRepository

/** The stored pharmacy user, whose cared persons the automatic payments list. */
class CaredPersonsDataSource(repository: UserRepository) {
    val store = StoredUser(repository)
}
