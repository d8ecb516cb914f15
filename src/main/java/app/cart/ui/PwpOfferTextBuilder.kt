package app.cart.ui

import android.content.Context
import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.R

/**
 * The text of a purchase-with-purchase offer: the template that names the offer's brand when there
 * is one, else the plain template, with the amount that qualifies for it filled in.
 */
object PwpOfferTextBuilder {

    @JvmStatic
    fun buildPwpOfferText(
        withBrandRes: Int,
        withoutBrandRes: Int,
        context: Context,
        offerName: String,
        orderTextSuffix: String,
    ): CharSequence {
        val amount = Replacement(context.getString(R.string.key_amount), orderTextSuffix)
        return if (offerName.isNotEmpty()) {
            e_2.m(context.getString(withBrandRes), Replacement(context.getString(R.string.key_name), offerName), amount)
        } else {
            e_2.m(context.getString(withoutBrandRes), amount)
        }
    }
}
