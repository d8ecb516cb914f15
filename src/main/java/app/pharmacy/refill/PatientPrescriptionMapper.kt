/*
 * Builds the refill screen's prescription rows from DRx patients. It keeps only patients whose
 * store matches the view model's pharmacy store and flattens all their prescriptions, in patient
 * order, into one list. Missing text fields fall back to empty strings or to not-available
 * messages from pharmacyNameProvider.
 */
package app.pharmacy.refill

import app.pharmacy.status.RenewStatusExtensions
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import pharmacy.model.DRxPatient
import support.StoreTimeFormats

internal class PatientPrescriptionMapper(
        val refillContext: RefillViewModel
) : (List<DRxPatient>) -> List<RequestRefillSteps.Prescription> {
    override fun invoke(patients: List<DRxPatient>) =
            patients.filter { it.store?.storeId == refillContext.pharmacyStore.id }.flatMap { patient ->
                patient.prescriptions.map {
                    val status = it.status
                    val readyForRefill = status.isFillable
                    // Every row starts with its second argument false and takes its readiness from
                    // status.isFillable. The quantity reads, for example, "30 TABLET", or "30 "
                    // with a trailing space when dosageForm is null.
                    RequestRefillSteps.Prescription(
                            it.id,
                            false,
                            readyForRefill,
                            status.label,
                            it.din ?: "",
                            it.drugImageRequest,
                            it.chemicalName,
                            it.brandName ?: "",
                            it.prescriptionNumber,
                            it.numRefillsLeft,
                            String.format("%d %s", it.refillQuantity, it.dosageForm ?: ""),
                            patient.store!!.storeId,
                            it.nextFillDate ?: refillContext.pharmacyNameProvider.invoke(R.string.pharmacy_prescription_detail_next_refill_date_na),
                            RenewStatusExtensions.statusColorRes(status.type),
                            RenewStatusExtensions.isStatusActive(status.type),
                            RenewStatusExtensions.isStatusAlert(status.type),
                            RenewStatusExtensions.statusIconRes(status.type),
                            RenewStatusExtensions.statusText(status.type, refillContext.pharmacyNameProvider),
                            status.date?.let { date -> StoreTimeFormats.formatter().format(date) }
                                    ?: refillContext.pharmacyNameProvider.invoke(R.string.pharmacy_prescription_detail_refill_amount_not_available))
                }
            }
}
