package beautypdp

import android.content.Intent
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Shares the product's link.
 */
class ShareLinkHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(link: String) {
        val context = fragment.context ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null))
    }
}
