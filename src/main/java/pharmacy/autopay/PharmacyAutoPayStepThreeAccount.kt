/*
 * Models one selectable account row in the autopay step-three list, combining the account type,
 * store details and display flags, and joins the list through SelectableItem.
 */
package pharmacy.autopay

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.allelin.shoppersdrugmart.R

data class PharmacyAutoPayStepThreeAccount(
    val id: String,
    val userName: DRxUserName,
    @StringRes val accountTypeText: Int,
    val isAutopayEligible: Boolean,
    val isSelected: Boolean,
    @ColorInt val backgroundColor: Int,
    val storeTextRes: Int = R.string.pharmacy_autopay_selection_store_details,
    val storeId: String,
    val storeName: String,
    val storeAddress: String,
    @DrawableRes val storeTextDrawable: Int?,
    val isLearnMoreVisible: Boolean,
    val isCheckboxVisible: Boolean
) : SelectableItem(id, isSelected, 4) {

    /**
     * The safe cast turns any other item type into null, which never equals the non-null id, so
     * only accounts with the same id match.
     */
    override fun isSameItem(other: ComponentItem): Boolean {
        return (other as? PharmacyAutoPayStepThreeAccount)?.id == id
    }

    override fun itemKey(): String {
        return id
    }

    override fun isChecked(): Boolean {
        return isSelected
    }
}
