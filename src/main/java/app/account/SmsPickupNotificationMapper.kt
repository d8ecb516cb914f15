/*
 * Decides whether to confirm SMS pickup notifications after a response, either patching the
 * preference for the matching account type or passing the response on.
 */
package app.account

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable

class SmsPickupNotificationMapper(
    private val viewModel: MobileNumberViewModel
) : (Triple<Result<*>, Boolean, DRxAccountType>) -> Observable<Any> {

    override fun invoke(triple: Triple<Result<*>, Boolean, DRxAccountType>): Observable<Any> {
        val (response, isNumberNull, accountType) = triple
        val smsNotificationState = "CONFIRMED"
        val patchOperations = PatchOperation.Replace(smsNotificationState, "/receiveSmsPickupNotification")
        // When isNumberNull is true, a family member account is patched by its familyMemberId and
        // any other account type through updatePreference. When it is false, no patch is sent and
        // the original response is emitted unchanged.
        return if (isNumberNull) {
            when (accountType) {
                is DRxAccountType.FamilyMemberAccount ->
                    viewModel.accountRepository.updateFamilyMemberPreference(
                        accountType.familyMemberId,
                        patchOperations
                    )
                else -> viewModel.accountRepository.updatePreference(patchOperations)
            }
        } else {
            Observable.just(response)
        }
    }
}
