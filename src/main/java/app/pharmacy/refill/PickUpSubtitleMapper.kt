/*
 * Builds the single manage-prescriptions card, whose subtitle text and status icon depend on how
 * many prescriptions are awaiting pickup.
 */
package app.pharmacy.refill

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import app.context.Replacement
import com.allelin.shoppersdrugmart.app.status.PrescriptionStatusResources
import pharmacy.autopay.PharmacyCardItem
import pharmacy.model.RenewStatus

class PickUpSubtitleMapper(private val stringResolver: (Int) -> String) : (Int) -> List<PharmacyCardItem> {

    /**
     * With zero pickups the subtitle is the generic manage text. Otherwise the pickup count string
     * and a Replacement of the count key by the number (for example "3" for 3) are passed to
     * e_2.m.
     */
    override fun invoke(pickUpCount: Int)
            = (if (pickUpCount == 0) stringResolver(R.string.pharmacy_manage_prescriptions_subtitle)
               else e_2.m(stringResolver(R.string.salient_prescriptions_pickup_count),
                        Replacement(stringResolver(R.string.key_count), pickUpCount.toString())))
            .let { prescriptionsPickupInfoText ->
                val drawable = pickUpCount
                        .takeIf { it != 0 }
                        ?.let { RenewStatus.READY_FOR_PICKUP }
                        ?.let(PrescriptionStatusResources::statusIconRes)

                listOf(PharmacyCardItem("MANAGE_PRESCRIPTIONS",
                        stringResolver(R.string.family_members_manage_prescriptions_title),
                        prescriptionsPickupInfoText,
                        R.drawable.ic_my_prescriptions,
                        drawable))
            }
}
