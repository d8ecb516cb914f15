package beautypdp

import android.graphics.Paint
import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/**
 * The regular price shows struck through beside a sale price; an empty one hides it.
 */
class RegularPriceBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(regularPrice: String?) {
        binding.regularPriceTextView.apply {
            text = regularPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            setVisibleOrGone(!regularPrice.isNullOrBlank())
        }
    }
}
