/*
 * Models one selectable store row in the autopay step-three list, carrying store details and
 * display flags, with its identity keyed on id.
 */
package pharmacy.autopay

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.allelin.shoppersdrugmart.R

data class PharmacyAutoPayStepThreeStore(
        val id: String,
        val isAutopayEligible: Boolean,
        val isSelected: Boolean,
        @ColorInt val backgroundColor: Int,
        val storeTextRes: Int = R.string.pharmacy_autopay_selection_store_details,
        val storeId: String,
        val storeName: String,
        val storeAddress: String,
        @DrawableRes val storeTextDrawable: Int?,

        val isCheckboxVisible: Boolean
) : SelectableItem(id, isSelected, 3) {

    /**
     * Non-store items cast to null and so never match; stores match only on equal id, ignoring
     * changes to selection or colour.
     */
    override fun isSameItem(other: ComponentItem): Boolean {
        return (other as? PharmacyAutoPayStepThreeStore)?.id == id
    }

    override fun itemKey(): String {
        return id
    }

    override fun isChecked(): Boolean {
        return isSelected
    }
}
