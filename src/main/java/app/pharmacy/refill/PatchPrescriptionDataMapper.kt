package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import io.reactivex.Observable

internal class PatchPrescriptionDataMapper(
        private val vm: RxNotificationSettingsViewModel
) : (PatchPrescriptionData) -> Observable<Notification> {
    override fun invoke(patchData: PatchPrescriptionData): Observable<Notification> {
        // Relies on the component order of PatchPrescriptionData: first the prescription id, then
        // the operation.
        val (prescriptionId, operation) = patchData
        return vm.repository.patchPrescription(
                prescriptionId,
                operation
        )
    }

}
