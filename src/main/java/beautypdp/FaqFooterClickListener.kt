package beautypdp

import android.net.Uri
import android.view.View
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The deal banner's footer opens the FAQ page in the app's language (any language but English gets the French page).
 * It is the product page's branch of app.account.list.BeautyClickListener, whose other branches wait on other screens.
 */
class FaqFooterClickListener(private val fragment: BeautyPdpFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val url =
            if (fragment.appEnvironment.isEnglish) "https://store.retailer.example/editorials/faq?lang=en"
            else "https://store.retailer.example/editorials/faq?lang=fr"
        fragment.deepLinkHandler.handleUri(fragment.requireContext(), Uri.parse(url), null)
    }
}
