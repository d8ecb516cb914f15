/*
 * Builds a customer-verification request, keyed by the user's id, from a triple of chosen answers,
 * user status and user. The store id and prescription number come from the view model's lookup
 * info.
 */
package app.pharmacy.refill

import pharmacy.autopay.StepThreeOption
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerQuestionsRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.VerifyCustomerRequest
import account.menu.DrxUser
import pharmacy.model.DRxUserStatus

class VerifyCustomerRequestMapper(private val lookupState: VerificationQuestionsViewModel) :
    Function1<Triple<*, *, *>, Pair<String, VerifyCustomerRequest>> {
    override fun invoke(p1: Triple<*, *, *>): Pair<String, VerifyCustomerRequest> {
        // The triple must hold answers, status and user in this order, or these casts fail.
        val stepThreeOption = p1.component1() as List<StepThreeOption>
        val drxUserStatus = p1.component2() as DRxUserStatus
        val drxUser = p1.component3() as DrxUser
        // With no prescription number, the first and last names are sent, each as an empty string
        // if missing. With a number, both names are sent as null, so only one way of identifying
        // the patient is filled in.
        return Pair(
            drxUserStatus.userId,
            VerifyCustomerRequest(
                lookupState.lookupInfo.storeId,
                if (lookupState.lookupInfo.prescriptionNumber == null) drxUser.firstName ?: "" else null,
                if (lookupState.lookupInfo.prescriptionNumber == null) drxUser.lastName ?: "" else null,
                stepThreeOption.map { VerifyCustomerQuestionsRequest(it.questionCode, it.optionText) },
                lookupState.lookupInfo.prescriptionNumber,
            ),
        )
    }
}
