/*
 * DiffUtil callback for variant picker data that hands both checks to the old item's
 * areItemsTheSame and areContentsTheSame, passing the new item.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData

class PDPVariantPickerDataDiffCallback : DiffUtil.ItemCallback<PDPVariantPickerData>() {
    /**
     * DiffUtil reaches this only for pairs already reported as the same item.
     */
    override fun areContentsTheSame(
        oldItem: PDPVariantPickerData,
        newItem: PDPVariantPickerData,
    ): Boolean = oldItem.areContentsTheSame(newItem)

    override fun areItemsTheSame(
        oldItem: PDPVariantPickerData,
        newItem: PDPVariantPickerData,
    ): Boolean = oldItem.areItemsTheSame(newItem)
}
