/*
 * Fills the product-details card on the beauty product page from a triple of optional id text,
 * activation fee text and a display flag. It builds styled purchase-info text through e_2.m, using
 * keyed Style and Replacement entries. It then either sets and expands the card, or hides the card
 * when no id is present.
 */
package app.ui.callbacks

import android.view.View
import androidx.collection.e_2
import app.di5.Option
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.productlist.BeautyProductDetailViewModel
import app.ui.binding.ProfileScreenBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

internal class BeautyPdpGiftCardInfoBinder(
    private val fragment: BeautyPdpFragment,
    state: BeautyProductDetailViewModel.ProductDetailState,
    private val binding: ProfileScreenBinding
) : Lambda<Unit>(1), (Triple<Option<String>, String, Boolean>) -> Unit {


    override fun invoke(triplePdpGiftCardInfo: Triple<Option<String>, String, Boolean>) {
        val (pdpId, activationText, isShowActivationView) = triplePdpGiftCardInfo

        // An empty activation text picks the message without an activation fee, which is styled
        // only by the link key. A non-empty one, such as a fee string, also applies the bold
        // typeface to the bold key and puts that fee string into the activation-fee placeholder.
        val formattedActivationText = when (activationText.isEmpty()) {
            true -> {
                e_2.m(
                    fragment.getString(R.string.pdp_gift_cards_purchase_info_without_activation_fee),
                    Style(
                        fragment.getString(R.string.key_link),
                        SpanAttributes(bold = true)
                    )
                )
            }
            false -> {
                e_2.m(
                    fragment.getString(R.string.pdp_gift_cards_purchase_info_with_activation_fee),
                    Style(
                        fragment.getString(R.string.key_bold),
                        SpanAttributes(customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()))
                    ),
                    Style(
                        fragment.getString(R.string.key_link),
                        SpanAttributes(bold = true)
                    ),
                    Replacement(fragment.getString(R.string.key_activationFee), activationText)
                )
            }
        }

        // The text above is always built, but it is attached only when the flag is true; otherwise
        // the card shows just the id and the title.
        pdpId.getOrNull()?.let { id ->
            binding.productDetailsCard.setContent(
                contentText =  id,
                titleText = R.string.pdp_product_details_label,
                additionalInformationText = if(isShowActivationView) formattedActivationText else null
            )
            binding.productDetailsCard.expand()
        } ?: run{
            // An empty Option hides the card entirely, so the fee text and the flag have no
            // effect.
            binding.productDetailsCard.visibility = View.GONE
        }
    }
}
