/*
 * Turns a patient list and a selected store id into refill-step prescription rows. Only patients
 * whose store id equals the selected id contribute, and every prescription of theirs becomes an
 * unselected row. Rows keep patient order, then prescription order. The view model's
 * storeNameProvider resolves string resources for text used as fallbacks and for status labels.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R.string
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import pharmacy.model.DRxPatient
import display.isBorderActive
import display.isDarkerColor
import display.toBackground
import display.toColor
import display.toLabel

class RefillStepsMapper(private val refillRepository: RequestRefillStepTwoViewModel) :
    Function1<Pair<List<DRxPatient>, String>, List<RequestRefillSteps>> {
    override operator fun invoke(p1: Pair<List<DRxPatient>, String>): List<RequestRefillSteps> {
        // The pair holds the patient list first and the selected store id second.
        val patients = p1.first
        val selectedStoreId = p1.second
        return mutableListOf<RequestRefillSteps>().apply {
            patients.forEach { patient ->
                val patientStoreId = patient.store?.storeId
                // A patient with no store has a null id, which never equals the non-null selected
                // id, so that patient is skipped.
                if (patientStoreId == selectedStoreId) {
                    patient.prescriptions.forEach { prescription ->
                        this.add(
                            prescription.run {
                                // Null din and brandName become blank. refillQuantity joins the
                                // quantity and dosage form with a space, so 30 and "Tablet" give
                                // "30 Tablet", while a null form gives "30 " with a trailing
                                // space. A missing nextFillDate or status date falls back to a
                                // not-available string. Icon, renewal flags and background come
                                // from the status type, and infoText is blank when its label is
                                // null.
                                RequestRefillSteps.Prescription(
                                    id = id,
                                    isSelected = false,
                                    isFillable = status.isFillable,
                                    label = status.label,
                                    din = din ?: "",
                                    drugImageRequest = drugImageRequest,
                                    chemicalName = chemicalName,
                                    brandName = brandName ?: "",
                                    prescriptionNumber = prescriptionNumber,
                                    refillQuantity = String.format(
                                        "%s %s",
                                        refillQuantity,
                                        dosageForm ?: ""
                                    ),
                                    numFillsLeft = numRefillsLeft,
                                    storeId = patientStoreId,
                                    nextFillDate = nextFillDate
                                        ?: refillRepository.storeNameProvider(
                                            string.pharmacy_prescription_detail_next_refill_date_na
                                        ),
                                    refillStatusIcon = status.type.toColor(),
                                    isRenewal = status.type.isBorderActive(),
                                    isRenewable = status.type.isDarkerColor(),
                                    infoTextBackgroundColor = status.type.toBackground(),
                                    infoText = status.type.toLabel(refillRepository.storeNameProvider) ?: "",
                                    statusDate =
                                        status.date?.toString() ?: refillRepository.storeNameProvider(
                                            string.pharmacy_prescription_detail_refill_amount_not_available
                                        )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}
