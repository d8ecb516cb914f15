package address

import account.menu.DrxUser
import app.di5.Option
import app.pharmacy.UserRepository
import io.reactivex.Observable

/** The pharmacy user as the repository stores it; each fetch of the user emits it again. */
class StoredUser(private val repository: UserRepository) {
    fun observe(): Observable<Option<DrxUser>> = repository.getStoredUserObservable()
}
