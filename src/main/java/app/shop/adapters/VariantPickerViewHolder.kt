package app.shop.adapters

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.SubjectNextFunction
import com.allelin.shoppersdrugmart.databinding.FragmentPdpVariantColorPickerItemBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData

/**
 * View holder for a [PDPVariantPickerData.PDPVariantPickerColorData] item.
 */
class VariantPickerViewHolder(
  val binding: FragmentPdpVariantColorPickerItemBinding,
  listener: SubjectNextFunction
) :
  RecyclerView.ViewHolder(binding.root) {

  companion object {
    const val defaultViewType: Int = 0
  }

  val resources = binding.root.context.resources

  var selectedColorData: PDPVariantPickerData.PDPVariantPickerColorData? = null

  val backgroundDrawable: Drawable?

  init {
    // selectedColorData is read when the click happens, so the latest colour's id is emitted, and
    // nothing while none was ever set.
    binding.colorSwatch.setOnClickListener { selectedColorData?.let { listener(it.id) } }

    // This is resolved once per holder with no theme. The result may be null.
    backgroundDrawable = ResourcesCompat.getDrawable(
      resources,
      R.drawable.pdp_color_picker_background_layer,
      null
    )
  }
}
