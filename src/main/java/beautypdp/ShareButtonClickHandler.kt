package beautypdp

import android.content.Intent
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Share sends the product's name to the app the shopper chooses.
 */
class ShareButtonClickHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        val context = fragment.context ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, fragment.binding.reviewClickableText.text.toString())
        context.startActivity(Intent.createChooser(send, null))
    }
}
