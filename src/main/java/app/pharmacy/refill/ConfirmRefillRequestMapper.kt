/*
 * Builds a refill confirmation request from selected prescriptions, user contact details and a
 * store id.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmRefillRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PrescriptionDataRequest
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class ConfirmRefillRequestMapper: (Triple<List<RequestRefillSteps.Prescription>, DrxUser, Int>) -> ConfirmRefillRequest {

    override fun invoke(prescriptions: Triple<List<RequestRefillSteps.Prescription>, DrxUser, Int>): ConfirmRefillRequest {
        // The Int in the triple is the request-level store, separate from each prescription's own
        // storeId.
        val (prescriptionsDto, userInfo, storeId) = prescriptions
        val requestData = mutableListOf<PrescriptionDataRequest>()
        // One entry per prescription in input order; an empty list yields a request with no
        // prescription data.
        prescriptionsDto.forEach {
            requestData.add(PrescriptionDataRequest(it.storeId, it.prescriptionNumber))
        }
        // Phone number and email both come from the user; email is passed by name.
        return ConfirmRefillRequest(
                requestData,
                storeId,
                userInfo.phoneNumber,
                email = userInfo.email
        )
    }

}
