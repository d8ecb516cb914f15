/*
 * Builds the refill confirmation screen data from a refill outcome paired with the step-three
 * selections. A Success outcome supplies the formatted promise time and the confirmed
 * prescriptions. Any other outcome yields an empty estimate and an empty confirmed list. Both
 * branches copy the store, prescriptions, pickup date and pickup time straight from step three.
 * Both also default the account type to MainAccount and days to hold to 0.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.ConfirmFillPrescriptionResponse
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import pharmacy.model.FamilyMemberEvent
import pharmacy.model.RefillOutcome
import support.StoreTimeFormats

object RequestRefillStepsMapper : Function1<Pair<FamilyMemberEvent, RefillStepThreeData>,
        RefillConfirmationData> {
    override fun invoke(input: Pair<FamilyMemberEvent, RefillStepThreeData>): RefillConfirmationData {
        val status = input.first
        val refillStepThreeData = input.second
        return when (status) {
            is RefillOutcome.Success -> {
                val confirmFillPrescription = status.response
                val allPrescriptions = confirmFillPrescription.prescriptions
                // LocalDateTime.parse expects ISO local date-time text with no zone or offset. Any
                // other format throws DateTimeParseException, which escapes this mapper.
                val formattedStatusDate = org.threeten.bp.LocalDateTime.parse(confirmFillPrescription.promiseTime)
                // Produces the formatted date, then the time in parentheses, then an asterisk,
                // using the store's date and time formatters.
                val formattedPharmacyStatus =
                    String.format(
                        "%s (%s)*",
                        StoreTimeFormats.dateFormatter().format(formattedStatusDate),
                        StoreTimeFormats.timeFormatter.format(formattedStatusDate)
                    )
                val selectedStore = refillStepThreeData.store
                val accountType =
                    refillStepThreeData.accountType ?: DRxAccountType.MainAccount
                // Each confirmed prescription response is converted with toAppModel, in its
                // original order.
                val destinationList = allPrescriptions.map { it.toAppModel() }
                // A null daysToHold becomes 0 in both branches, so the confirmation data never
                // carries null here.
                val daysToHold = refillStepThreeData.daysToHold ?: 0
                val pickupTime = refillStepThreeData.pickupTime
                val prescriptions = refillStepThreeData.prescriptionList
                val selectedPickupDate = refillStepThreeData.pickupDate
                RefillConfirmationData(
                    estimatedPickupDate = formattedPharmacyStatus,
                    store = selectedStore,
                    accountType = accountType,
                    prescriptionList = prescriptions,
                    confirmFillPrescriptions = destinationList,
                    pickupDate = selectedPickupDate,
                    pickupTime = pickupTime,
                    daysToHold = daysToHold,
                )
            }
            else -> {
                // Non-success outcomes still carry the step-three choices forward, so the screen
                // can show the request without confirmed prescriptions.
                val selectedStore = refillStepThreeData.store
                val accountType = refillStepThreeData.accountType ?: DRxAccountType.MainAccount
                // Mapping an empty list gives the same element type as the Success branch while
                // always producing an empty list.
                val destinationList =
                    emptyList<ConfirmFillPrescriptionResponse>().map { it.toAppModel() }
                val daysToHold = refillStepThreeData.daysToHold ?: 0
                val prescriptions = refillStepThreeData.prescriptionList
                val pickupTime = refillStepThreeData.pickupTime
                val selectedPickupDate = refillStepThreeData.pickupDate
                RefillConfirmationData(
                    estimatedPickupDate = "",
                    store = selectedStore,
                    accountType = accountType,
                    prescriptionList = prescriptions,
                    confirmFillPrescriptions = destinationList,
                    pickupDate = selectedPickupDate,
                    pickupTime = pickupTime,
                    daysToHold = daysToHold
                )
            }
        }
    }
}
