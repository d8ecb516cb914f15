package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.toFamilyMemberItem
import pharmacy.autopay.PharmacyAutoPayStepThreeStore
import pharmacy.model.DRxStoreAccount

class ItemListMapper : (Any) -> Any {
    override fun invoke(
        t: Any
    ): Any {
        // Only the Pair type is checked at runtime; element types are unchecked, so wrong contents
        // fail inside the map calls.
        val pair = t as Pair<List<DRxStoreAccount>, Boolean>
        val familyMembers = pair.first
        val isFamilyMemberEnabled = pair.second
        return if (isFamilyMemberEnabled)
            familyMembers.map {
                it.toFamilyMemberItem()
            }
        else familyMembers.map {
            // A store that can't take payment is shown disabled: autopay forced off, unchecked,
            // alert icon, main background.
            val isEnabled = it.isEligiblePayment
            PharmacyAutoPayStepThreeStore(
                id = it.id,
                isEnabled = isEnabled,
                isAutoPayEnabled = isEnabled && it.isAutoPayEnabled,
                backgroundColor = if (isEnabled) R.color.content_background else R.color.main_background,
                storeId = it.storeId,
                storeName = it.storeName,
                storeAddress = it.storeAddress,
                showAlertIcon = if (isEnabled) null else R.drawable.ic_circle_alert,
                isChecked = isEnabled
            )
        }
    }
}
