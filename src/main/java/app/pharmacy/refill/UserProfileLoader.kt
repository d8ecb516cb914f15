package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import app.pharmacy.UserRepository
import io.reactivex.Observable

/** Fetches the signed-in pharmacy user again when the screen loads. */
class UserProfileLoader(private val userRepository: UserRepository) : (Unit) -> Observable<Option<DrxUser>> {
    override fun invoke(load: Unit): Observable<Option<DrxUser>> = userRepository.getUser()
}
