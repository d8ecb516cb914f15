/*
 * Turns the refill confirmation, the user, an optional cared person, the dashboard prescriptions
 * and the smarter-promise flag into the ordered list of confirmation steps. The dashboard
 * prescriptions are narrowed to those in the confirmation, then split into refills and renewals.
 * Each group adds its title, note, spacer and rows only when it is non-empty. Renewals take the
 * threshold flag from confirmFillPrescriptions, and payment visibility depends on no cared person
 * being selected and on the user's payment settings.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option
import app.productlist.model.StoreHoursEntry
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.StoreTime
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/**
 * Builds the request confirmation step list in this order: banner, pickup
 * details, requested refills, requested renewals, automatic payment and the
 * primary/secondary CTAs. Pickup details and automatic payment are only added
 * when Smarter Promise Time is enabled, the store is eligible for smarter
 * pickup and refills were requested.
 */
internal class RefillStepsBuilder(
    private val viewModel: RequestRefillViewModel,
) : Function1<Pair<Pair<Triple<RefillConfirmationData, DrxUser, Option<CaredPerson>>, List<RequestRefillSteps.Prescription>>, Boolean>, List<RequestRefillSteps> > {

    override fun invoke(
        source: Pair<Pair<Triple<RefillConfirmationData, DrxUser, Option<CaredPerson>>, List<RequestRefillSteps.Prescription>>, Boolean>,
    ): List<RequestRefillSteps> {
        // The source is nested as ((confirmation, user, cared person), dashboard prescriptions)
        // paired with the flag, so it unpacks in three steps.
        val (data, enableSmarterPromiseTime) = source
        val (pair, _dashboardPrescriptions) = data
        val (refillConfirmationData, withDrxUser, account) = pair

        val stepsRx = ArrayList<RequestRefillSteps>()
        stepsRx.add(RequestRefillSteps.RequestSentBanner())

        val refillConfirmationList = refillConfirmationData.prescriptionList
        // Only the refill half of this split is read, for the pickup and automatic payment gates.
        val (confirmFillsRenewals, confirmFillsRefills) = refillConfirmationList.partition { it.isRenewal }
        val isSmarterPromiseTimeSupported = enableSmarterPromiseTime
        val store = refillConfirmationData.store

        // This is the same three-part gate used for the automatic payment step. For example, a
        // store that isn't eligible for smarter pickup gets no pickup details even with the flag
        // on.
        if (isSmarterPromiseTimeSupported && store.isEligibleSmarterPickup && confirmFillsRefills.isNotEmpty()) {
            // Each regular-hours entry becomes a StoreHours indexed by its position, with an empty
            // fourth StoreTime field.
            val pickupTimes = store.regularHours
                .mapIndexed { index, storehours ->
                    StoreHoursEntry.StoreHours(
                        index,
                        StoreTime(
                            storehours.openingHour,
                            storehours.closingHour,
                            storehours.dayOfWeek,
                            "",
                        ),
                    )
                }

            stepsRx.add(
                RequestRefillSteps.PickupDetails(
                    "11",
                    store,
                    pickupTimes,
                    refillConfirmationData.pickupDate,
                    refillConfirmationData.pickupTime,
                ),
            )
        }

        // Keeps dashboard prescriptions whose id appears in the confirmation list. For example,
        // dashboard A, B, C with A and C confirmed leaves A and C, in dashboard order.
        val refillDashboardPrescriptions = _dashboardPrescriptions.filter {
            refillConfirmationData.prescriptionList.any { p -> p.id == it.id }
        }

        // These split on the dashboard rows' own isRenewal, not on the confirmation partition
        // above.
        val refillsRequestList = refillDashboardPrescriptions.filter { !it.isRenewal }
        val renewalsRequestList = refillDashboardPrescriptions.filter { it.isRenewal }

        // Renewals take the renewal-threshold flag of the matching confirmed prescription.
        val mSmartPrescriptions = renewalsRequestList.toMutableList()
        // Entries are replaced in place by index. A renewal matching several confirmed
        // prescriptions by number ends with the last match's flag, and an unmatched renewal stays
        // unchanged.
        mSmartPrescriptions.mapIndexed { index, smartPrescriptionData ->
            refillConfirmationData.confirmFillPrescriptions.map { requestData ->
                if (smartPrescriptionData.prescriptionNumber == requestData.prescriptionNumber) {
                    mSmartPrescriptions[index] = smartPrescriptionData.copy(
                        isRequestedBeforeRenewalThreshold = requestData.isRequestedBeforeRenewalThreshold,
                    )
                }
            }
        }.toList()

        // The refill block is a title, a ready note, a spacer and then the refill rows.
        if (refillsRequestList.isNotEmpty()) {
            stepsRx.add(RequestRefillSteps.RefillsRequestedTitle())
            stepsRx.add(
                RequestRefillSteps.RefillReadyNote(
                    estimatedPickUpDate = refillConfirmationData.estimatedPickupDate,
                    isSmartPromiseFlagEnabled = enableSmarterPromiseTime,
                    daysToHold = refillConfirmationData.daysToHold,
                ),
            )
            stepsRx.add(RequestRefillSteps.Spacer())
            stepsRx.addAll(refillsRequestList)
        }

        if (mSmartPrescriptions.isNotEmpty()) {
            // The divider only separates two groups, so it is skipped when no refills come before
            // the renewals.
            if (refillsRequestList.isNotEmpty()) {
                stepsRx.add(RequestRefillSteps.Divider("10"))
            }

            var firstName: String? = null
            var lastName: String? = null

            // Names stay null for any account type other than FamilyMemberAccount.
            when (val accountType = refillConfirmationData.accountType) {
                is DRxAccountType.FamilyMemberAccount -> {
                    firstName = accountType.firstName
                    lastName = accountType.lastName
                }
            }

            // Family member accounts get their own renewals copy, resolved through the view
            // model's pharmacyNameProvider.
            val noteCopy: String =
                if (refillConfirmationData.accountType is DRxAccountType.FamilyMemberAccount) {
                    viewModel.pharmacyNameProvider(R.string.pharmacy_request_confirmation_family_member_renewals_info)
                } else {
                    viewModel.pharmacyNameProvider(R.string.pharmacy_request_confirmation_renewals_info)
                }

            stepsRx.add(RequestRefillSteps.RenewalsRequestedTitle())
            stepsRx.add(
                RequestRefillSteps.RenewalReadyNote(
                    firstName = firstName,
                    lastName = lastName,
                    renewalCopy = noteCopy,
                ),
            )
            stepsRx.add(RequestRefillSteps.Spacer())
            stepsRx.addAll(mSmartPrescriptions)
        }

        // Both payment flags need no cared person and at least one payment-eligible store. They
        // differ only on isPaymentEnabled, so at most one is true. For example, enabled with a
        // count of 2 shows the existing view, and any count of 0 shows neither.
        val showAutomaticPaymentsView =
            account.getOrNull() == null &&
            withDrxUser.isPaymentEnabled &&
            withDrxUser.multiStorePaymentEligibleCount > 0

        val showSetupAutomaticPaymentsView =
            account.getOrNull() == null &&
            !withDrxUser.isPaymentEnabled &&
            withDrxUser.multiStorePaymentEligibleCount > 0

        // Both flags are always computed, but the step that carries them is added only under the
        // smarter-pickup gate.
        if (isSmarterPromiseTimeSupported && store.isEligibleSmarterPickup && confirmFillsRefills.isNotEmpty()) {
            stepsRx.add(
                RequestRefillSteps.AutomaticPayment(
                    "12",
                    showAutomaticPaymentsView,
                    showSetupAutomaticPaymentsView,
                    withDrxUser.cardInfo,
                ),
            )
        }

        // The two CTA steps always close the list. The secondary one shows the primary CTA only
        // for the main account.
        stepsRx.add(RequestRefillSteps.PrimaryCta())
        stepsRx.add(
            RequestRefillSteps.SecondaryCta(
                showPrimaryCta = refillConfirmationData.accountType is DRxAccountType.MainAccount,
            ),
        )

        // Returns a read-only copy of the collected steps.
        return stepsRx.toList()
    }
}
