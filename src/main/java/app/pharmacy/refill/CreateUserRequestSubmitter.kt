package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest
import io.reactivex.schedulers.Schedulers

class CreateUserRequestSubmitter(private val userRepository: AccountDetailsViewModel) :
    Function1<Triple<Any?, DRxCreateUserRequest, Boolean?>, Any> {
    /**
     * Uses only the triple's request; the first and third values are ignored.
     */
    override fun invoke(triple: Triple<Any?, DRxCreateUserRequest, Boolean?>): Any =
        userRepository.router.createUser(triple.second).subscribeOn(Schedulers.io())
}
