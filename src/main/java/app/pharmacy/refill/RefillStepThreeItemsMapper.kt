package app.pharmacy.refill

import app.pharmacy.refill.RequestRefillViewModel
import app.storehours.StoreHoursItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.StoreTime
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import app.di5.Option
import account.menu.DrxUser

/**
 * Builds the ordered step-three list: a note, optional pickup details, refills then renewals, and
 * an optional payment section last.
 */
internal class RefillStepThreeItemsMapper(
    private val viewModel: RequestRefillViewModel
) : Function1<Pair<Triple<Pair<Option<CaredPerson>, DrxUser>, Boolean, Boolean>,
                RefillStepThreeData>, List<Any>> {

    override fun invoke(p1: Pair<Triple<Pair<Option<CaredPerson>, DrxUser>, Boolean, Boolean>, RefillStepThreeData>) =
        buildList<Any> {
            val triple = p1.first
            val stepThreeInfo = p1.second

            val caredPersonAndUser = triple.first
            val enableRenewals = triple.second
            val enableSmarterTiming = triple.third

            val caredPersonOption = caredPersonAndUser.first
            val drxUser = caredPersonAndUser.second

            // The note is always the first item, even when there are no prescriptions.
            add(RequestRefillSteps.Note())

            val allPrescriptions: List<RequestRefillSteps.Prescription> = stepThreeInfo.prescriptionList
            // Only the non-renewal half decides whether the pickup and payment sections appear;
            // renewals alone never trigger them.
            val isRenewalsPrescriptions = allPrescriptions.partition { it.isRenewal }

            val renewalPrescriptions = isRenewalsPrescriptions.first
            val pickupPrescriptions = isRenewalsPrescriptions.second

            val prescriptionStore = stepThreeInfo.store
            // This condition matches the one guarding AutomaticPayment, so pickup details and the
            // payment section always appear together or not at all.
            if (enableSmarterTiming && prescriptionStore.isEligibleSmarterPickup && pickupPrescriptions.isNotEmpty()) {
                add(RequestRefillSteps.PickupDetails(
                    "9",
                    prescriptionStore = prescriptionStore,
                    storeHours = prescriptionStore.regularHours.mapIndexed { index, hours ->
                        StoreHoursItem.StoreHours(
                            index,
                            StoreTime(hours.openingHour, hours.closingHour, hours.dayOfWeek, "")
                        )
                    },
                    pickupDateInfo = stepThreeInfo.pickupDate,
                    pickupTimeInfo = stepThreeInfo.pickupTime
                ))
            }

            // With renewals enabled, refills come before renewals, each group with its own title,
            // note and spacer, and empty groups add nothing.
            if (enableRenewals) {
                val prescriptionRefillList = allPrescriptions.filter { !it.isRenewal }
                val prescriptionRenewalList = allPrescriptions.filter { it.isRenewal }

                if (prescriptionRefillList.isNotEmpty()) {
                    add(RequestRefillSteps.RefillTitle())
                    add(RequestRefillSteps.RefillNote(enableSmarterTiming, stepThreeInfo.daysToHold))
                    add(RequestRefillSteps.Spacer())
                    addAll(prescriptionRefillList)
                }

                if (prescriptionRenewalList.isNotEmpty()) {
                    // The divider is added only when both groups are present.
                    if (prescriptionRefillList.isNotEmpty()) {
                        add(RequestRefillSteps.Divider("8"))
                    }

                    val accountType = stepThreeInfo.accountType
                    val familyAccount = accountType as? DRxAccountType.FamilyMemberAccount
                    val caredPersonFirstName = familyAccount?.firstName
                    val caredPersonLastName = familyAccount?.lastName

                    // A family-member account gets the family-member wording and the cared
                    // person's names; otherwise both names stay null.
                    val stringResId = if (accountType is DRxAccountType.FamilyMemberAccount) {
                        R.string.pharmacy_review_request_family_member_renewals_info
                    } else R.string.pharmacy_review_request_renewals_info

                    val renewalTitle = viewModel.stringResolver(stringResId)

                    add(RequestRefillSteps.RenewalTitle())
                    add(RequestRefillSteps.RenewalNote(caredPersonFirstName, caredPersonLastName, renewalTitle))
                    add(RequestRefillSteps.Spacer())
                    addAll(prescriptionRenewalList)
                }
            } else {
                // With renewals disabled, every prescription is listed in its given order with no
                // titles, notes or spacers.
                addAll(allPrescriptions)
            }

            // Set only for the user's own account with payment enabled and at least one
            // payment-eligible store.
            val shouldSetupPayment = caredPersonOption.getOrNull() == null
                                     && drxUser.isPaymentEnabled
                                     && drxUser.multiStorePaymentEligibleCount > 0

            // Differs from shouldSetupPayment only in requiring payment not enabled, so at most
            // one of the two is true; a count of 0 makes both false.
            val automaticPayment = caredPersonOption.getOrNull() == null
                                   && !drxUser.isPaymentEnabled
                                   && drxUser.multiStorePaymentEligibleCount > 0

            if (enableSmarterTiming && prescriptionStore.isEligibleSmarterPickup && pickupPrescriptions.isNotEmpty()) {
                add(RequestRefillSteps.AutomaticPayment(
                    "10",
                    shouldSetupPayment = shouldSetupPayment,
                    automaticPayment = automaticPayment,
                    cardInfo = drxUser.cardInfo
                ))
            }

        }
}
