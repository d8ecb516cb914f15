/*
 * Unpacks a user, a date-of-birth input and a card input, then sends that user an email request on
 * the repository scheduler. It uses the account-locked type when the constructor flag is set and
 * the verify-identity type otherwise.
 */
package app.pharmacy

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.EmailType
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.SendEmailRequest
import pharmacy.model.DRxUserStatus

class SendEmailFunction(
    private val repository: UserRepository,
    private val accountLocked: Boolean
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val (drxUser, dobInput, cardInput) = p1 as Triple<DRxUserStatus, String, String>
        return repository.networkService
            .sendCustomerEmail(drxUser.userId, SendEmailRequest(if (accountLocked) EmailType.ACCOUNT_LOCKED else EmailType.VERIFY_IDENTITY), dobInput, cardInput)
            .subscribeOn(repository.repoScheduler)
    }
}
