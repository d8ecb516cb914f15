package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.PrescriptionDataRequest
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ReviewRefillSptRequest
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class ReviewRefillRequestSender(private val refillContext: RequestRefillViewModel) : (RefillStepThreeData) -> Any {

    override fun invoke(refillStepThreeData: RefillStepThreeData): Any {
        val prescriptions: Iterable<RequestRefillSteps.Prescription> = refillStepThreeData.prescriptionList
        // The request keeps the step-three order; an empty list still sends a review with no
        // prescriptions.
        val prescriptionList = prescriptions.map { prescription ->
            PrescriptionDataRequest(
                    storeId = prescription.getStoreId(),
                    prescriptionId = prescription.getPrescriptionNumber()
            )
        }

        val reviewRefillSptRequest = ReviewRefillSptRequest(
                prescriptionList = prescriptionList
        )

        // The same request list goes to PrescriptionPairer, so the response is mapped against
        // exactly what was sent.
        return refillContext.refillUseCase.reviewRefill(reviewRefillSptRequest).map(
                ResponseAdapter(PrescriptionPairer(prescriptionList), 13)
        )
    }
}
