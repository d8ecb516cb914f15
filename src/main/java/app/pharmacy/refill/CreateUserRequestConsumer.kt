package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest

/** Stateless. Maps the request to [Unit]. */
internal object CreateUserRequestConsumer : (DRxCreateUserRequest) -> Unit {

    /**
     * The request's contents are dropped; only the emission itself is kept.
     */
    override fun invoke(source: DRxCreateUserRequest) = Unit
}
