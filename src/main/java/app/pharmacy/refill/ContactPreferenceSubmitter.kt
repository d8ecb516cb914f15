/*
 * Sends the user's pickup-notification contact choices to the server as patch operations, routed
 * by account type. The input pairs an (email checked, phone checked, phone number) triple with the
 * account. Family member accounts are patched through patchPatientById with the member id, and
 * others through patchUserPreferences2. Email and phone each get their own patch, and when both
 * are chosen the two requests are zipped into one emitted result.
 */
package app.pharmacy.refill

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable

class ContactPreferenceSubmitter(private val owner: RxNotificationSettingsViewModel) : (Pair<Triple<Boolean, Boolean, String>, DRxAccountType>) -> Observable<*> {
    override fun invoke(pair: Pair<Triple<Boolean, Boolean, String>, DRxAccountType>): Observable<*> {

        val preferences = pair.first
        val accountType = pair.second

        val isEmailChecked = preferences.first
        val isPhoneChecked = preferences.second
        val phoneNumber = preferences.third

        // Email only: this replaces the email pickup flag, and since isEmailChecked is true on
        // this path the patch always sends true. In each single-request branch, the emitted
        // value's own map is applied with a Unit-returning lambda.
        if (isEmailChecked && !isPhoneChecked) {
            return when (accountType) {
                is DRxAccountType.FamilyMemberAccount -> owner.repository.patchPatientById(accountType.familyMemberId,
                        PatchOperation.Replace(isEmailChecked, "/receiveEmailFillPickupNotification"))
                        .map { errorEvent ->
                            errorEvent.map { Unit }
                        }
                else -> owner.repository.patchUserPreferences2(
                        PatchOperation.Replace(isEmailChecked, "/receiveEmailFillPickupNotification"))
                        .map { errorEvent ->
                            errorEvent.map { Unit }
                        }
            }
        } else if (!isEmailChecked && isPhoneChecked) {
            // Phone only: the patch comes from the owner's buildPatchOperation for the given
            // number, so the phone patch's path and value are decided there, not in this class.
            return when (accountType) {
                is DRxAccountType.FamilyMemberAccount -> owner.repository.patchPatientById(accountType.familyMemberId,
                        owner.buildPatchOperation(phoneNumber))
                        .map { errorEvent ->
                            errorEvent.map { Unit }
                        }
                else -> owner.repository.patchUserPreferences2(owner.buildPatchOperation(phoneNumber))
                        .map { errorEvent ->
                            errorEvent.map { Unit }
                        }
            }
        } else if (isEmailChecked && isPhoneChecked) {
            // Both chosen: two separate patches are built and combined with Observable.zip, so one
            // result is emitted for each pair of emissions from the two requests.
            return when (accountType) {
                is DRxAccountType.FamilyMemberAccount -> {
                    val firstValue = owner.repository.patchPatientById(accountType.familyMemberId,
                            PatchOperation.Replace(isEmailChecked, "/receiveEmailFillPickupNotification"))
                    val secondValue = owner.repository.patchPatientById(accountType.familyMemberId,
                            owner.buildPatchOperation(phoneNumber))
                    Observable.zip(firstValue, secondValue, { firstResult, secondResult ->
                        when {
                            // The result is a success only when both requests succeed; otherwise
                            // an email failure wins, else the second result is passed on. For
                            // example, email Success with phone Failure yields the phone Failure,
                            // and email Failure with phone Success yields the email Failure. Two
                            // successes become a Success wrapping a new Any, which drops both
                            // payloads.
                            firstResult is Result.Success<*>
                                    && secondResult is Result.Success<*> -> Result.Success(Any())
                            firstResult is Result.Failure -> firstResult
                            else -> secondResult
                        }
                    })
                }
                else -> {
                    val firstValue = owner.repository.patchUserPreferences2(
                            PatchOperation.Replace(isEmailChecked, "/receiveEmailFillPickupNotification"))
                    val secondValue = owner.repository.patchUserPreferences2(owner.buildPatchOperation(phoneNumber))
                    Observable.zip(firstValue, secondValue, { firstResult, secondResult ->
                        when {
                            // Same combining rule as the family member branch above.
                            firstResult is Result.Success<*>
                                    && secondResult is Result.Success<*> -> Result.Success(Any())
                            firstResult is Result.Failure -> firstResult
                            else -> secondResult
                        }
                    })
                }
            }
        }

        // Reached only when neither box is checked, so submitting with both unchecked throws when
        // called instead of returning a stream.
        throw IllegalArgumentException("Unexpected condition")
    }
}
