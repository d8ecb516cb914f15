/*
 * Accepts a create-user request and discards it without any effect, returning Unit.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.DRxCreateUserRequest

object IgnoreCreateUserRequest : Function1<DRxCreateUserRequest, Unit> {
    override operator fun invoke(p1: DRxCreateUserRequest) {

    }
}
