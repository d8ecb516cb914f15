/*
 * Starts user creation for a request through the view model's repository, with subscription moved
 * to RxJava's io scheduler.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest
import io.reactivex.schedulers.Schedulers

class CreateUserRequestMapper(val service: CreateUserViewModel) :
    Function1<DRxCreateUserRequest, Any> {
    override operator fun invoke(p1: DRxCreateUserRequest): Any {
        return service.repository.createUser(p1)
            .subscribeOn(Schedulers.io())
    }
}
