/*
 * Builds the ordered row list for the refill confirmation screen from a confirmation payload and
 * the dashboard's prescription rows. Rows always open with the sent banner and the store card and
 * close with two buttons. A regular section and a renewal section sit between them, each only when
 * it has entries. The owning RefillViewModel supplies the renewal text through
 * pharmacyNameProvider.
 */
package app.pharmacy.refill

import app.di5.Option
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

internal class RefillConfirmationItemsBuilder(
    private val owner: RefillViewModel
) : Function1<Pair<Pair<RefillConfirmationData, *>, List<RequestRefillSteps.Prescription>>, List<RequestRefillSteps>> {

    override fun invoke(input: Pair<Pair<RefillConfirmationData, *>, List<RequestRefillSteps.Prescription>>): List<RequestRefillSteps> {
        // The second element of the inner pair is never read.
        val confirmation = input.first.first
        // Only dashboard rows whose id appears in the confirmation's prescription list are kept,
        // in dashboard order.
        val dashboardPrescriptions = input.second

        return mutableListOf<RequestRefillSteps>().apply {
            // 1. Request-sent banner
            add(RequestRefillSteps.RequestSentBanner())

            // 2. Store card
            addAll(listOf(confirmation.store))

            // 3. Confirmed prescriptions, split into regular ones and renewals
            val confirmed = dashboardPrescriptions.filter { prescription ->
                confirmation.prescriptionList.any { it.id == prescription.id }
            }
            val regular = confirmed.filter { !it.isRenewal }

            // 4. Renewals take over the threshold flag of the matching confirmed fill
            val renewals = confirmed.filter { it.isRenewal }.toMutableList()
            // The lists mapIndexed returns are thrown away; only the writes into renewals matter.
            // A write by index keeps the size the same. Each copy starts from the original row, so
            // if several fills share a number the last one wins. A renewal with no matching fill
            // keeps its own flag.
            renewals.mapIndexed { index, renewal ->
                confirmation.confirmFillPrescriptions.map { fill ->
                    if (renewal.prescriptionNumber == fill.prescriptionNumber) {
                        renewals[index] = renewal.copy(
                            isRequestedBeforeRenewalThreshold = fill.isRequestedBeforeRenewalThreshold
                        )
                    }
                }
            }.toList()

            // 5. Regular section, only when non-empty
            if (regular.isNotEmpty()) {
                add(RequestRefillSteps.RefillsRequestedTitle())
                add(RequestRefillSteps.RefillReadyNote(confirmation.estimatedPickupDate, false, null))
                add(RequestRefillSteps.Spacer())
                addAll(regular)
            }

            // Read once, for both the renewal note and the secondary button flag.
            val accountType = confirmation.accountType

            // 6. Renewal section emitted only when non-empty
            if (renewals.isNotEmpty()) {
                // 6a. Divider only if regular was also emitted
                if (regular.isNotEmpty()) {
                    // Example: two regular rows and one renewal give title, note, spacer, two
                    // rows, divider, then the renewal block. With no regular rows the divider is
                    // left out.
                    add(RequestRefillSteps.Divider("10"))
                }
                // For any account that is not a family member, both names are null and the general
                // renewal string is used.
                val isFamilyMember = accountType is DRxAccountType.FamilyMemberAccount
                val firstName = (accountType as? DRxAccountType.FamilyMemberAccount)?.firstName
                val lastName = (accountType as? DRxAccountType.FamilyMemberAccount)?.lastName
                val renewalsInfo = owner.pharmacyNameProvider(
                    if (isFamilyMember) {
                        R.string.pharmacy_request_confirmation_family_member_renewals_info
                    } else {
                        R.string.pharmacy_request_confirmation_renewals_info
                    }
                )
                add(RequestRefillSteps.RenewalsRequestedTitle())
                add(RequestRefillSteps.RenewalReadyNote(firstName, lastName, renewalsInfo))
                add(RequestRefillSteps.Spacer())
                addAll(renewals)
            }

            // 7. Bottom CTAs
            add(RequestRefillSteps.PrimaryCta())
            // True only for a main account.
            add(RequestRefillSteps.SecondaryCta(accountType is DRxAccountType.MainAccount))
        }.toList()
    }
}
