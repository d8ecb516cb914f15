/*
 * Turns a pair of store accounts and a family-member flag into selectable list items. With the
 * flag on, each account goes through toFamilyMemberItem. Otherwise each becomes a
 * PharmacyAutoPayStepThreeStore whose look follows isEligiblePayment. Account order and count are
 * kept, and an empty list gives an empty list.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.toFamilyMemberItem
import pharmacy.autopay.PharmacyAutoPayStepThreeStore
import pharmacy.autopay.SelectableItem
import pharmacy.model.DRxStoreAccount

class ItemListMapper : (Pair<List<DRxStoreAccount>, Boolean>) -> List<SelectableItem> {
    override fun invoke(
        pair: Pair<List<DRxStoreAccount>, Boolean>
    ): List<SelectableItem> {
        val familyMembers = pair.first
        val isFamilyMemberEnabled = pair.second
        return if (isFamilyMemberEnabled)
            familyMembers.map {
                it.toFamilyMemberItem()
            }
        else familyMembers.map {
            // Eligibility drives every field below. An ineligible account is never selected, even
            // when autopay is on. It hides its checkbox and shows the alert icon on the main
            // background.
            val isEnabled = it.isEligiblePayment
            PharmacyAutoPayStepThreeStore(
                id = it.id,
                isAutopayEligible = isEnabled,
                isSelected = isEnabled && it.isAutoPayEnabled,
                backgroundColor = if (isEnabled) R.color.content_background else R.color.main_background,
                storeId = it.storeId,
                storeName = it.storeName,
                storeAddress = it.storeAddress,
                storeTextDrawable = if (isEnabled) null else R.drawable.ic_circle_alert,
                isCheckboxVisible = isEnabled
            )
        }
    }
}
