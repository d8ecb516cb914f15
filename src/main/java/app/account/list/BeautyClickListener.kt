/*
 * Routes clicks for several unrelated screens through one listener class. The constructor stores
 * an untyped target and an integer kind. Each click casts the target to the type that kind expects
 * and calls one action on it. A mismatched pair fails with a ClassCastException only when the view
 * is clicked, not when the listener is built.
 */
package app.account.list

import android.net.Uri
import android.view.View
import app.beauty.BeautyProduct
import app.cart.ui.CartSectionViewHolder
import app.cart2.FreeSampleAction
import app.pharmacy.ui.AutomaticPaymentViewHolder
import app.pharmacy.ui.PrescriptionCardViewHolder
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * Kinds 0 to 5 have their own branches, and any other value falls to the else branch.
 */
class BeautyClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> (target as LoyaltyCardViewHolder).run { onRetryClick() }
            1 -> (target as CartSectionViewHolder).apply { listener(FreeSampleAction.Back) }
            // Kind 2 expects a callback that takes a BeautyProduct, and calls it with LUXURY_HAIR.
            2 -> (target as (BeautyProduct) -> Unit).run{ invoke(BeautyProduct.LUXURY_HAIR) }
            3 -> (target as PrescriptionCardViewHolder)!!.run{ onNoteChanged(note) }
            4 -> (target as AutomaticPaymentViewHolder)!!.run{ onAddCardClick?.invoke() }
            5 -> (target as BeautyPdpFragment)!!.run {
                // The FAQ language follows appEnvironment.isEnglish, so any non-English setting
                // gets the French page, which the deep-link handler then opens.
                val url =
                    if (appEnvironment.isEnglish) "https://store.retailer.example/editorials/faq?lang=en"
                    else "https://store.retailer.example/editorials/faq?lang=fr"
                deepLinkHandler.handleUri(requireContext(), Uri.parse(url), null)
            }
            else -> (target as com.onetrust.otpublishers.headless.UI.fragment.g_2)!!.run{ z() }
        }
    }
}
