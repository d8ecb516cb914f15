/*
 * Converts step-three refill data into a review request that lists each prescription's store id
 * and prescription number. It sends the request through the view model's user repository and maps
 * the reply with ReviewRefillResultMapper.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PrescriptionDataRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptRequest
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import io.reactivex.Single

class ReviewRefillRequestMapper(val repository: PrescriptionRefillViewModel) :
    (RefillStepThreeData) -> Single<*> {
    override fun invoke(data: RefillStepThreeData): Single<*> {
        return repository.userRepository.reviewRefill(
            ReviewRefillSptRequest(prescriptions = data.prescriptionList.map {
                PrescriptionDataRequest(
                    storeId = it.storeId,
                    prescriptionNumber = it.prescriptionNumber
                )
            })
        ).map(ReviewRefillResultMapper)
    }
}
