/*
 * Unpacks a user, a date-of-birth input and a card input from a triple, then sends the captured
 * add-card request for that user's id through the network service.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CustomerAddCardRequest
import pharmacy.model.DRxUserStatus

class AddCardFunction(
    private val repository: UserRepository,
    private val request: CustomerAddCardRequest
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val (drxUser, dobInput, cardInput) = p1 as Triple<DRxUserStatus, String, String>
        return repository.networkService
            .addCustomerCard(drxUser.userId, request, dobInput, cardInput)
    }
}
