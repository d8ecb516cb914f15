/*
 * Receives a Pair of the selected gift card amount and its allowed PriceRange. When all of these
 * values exist, it shows a simple dialog that passes the amount along with a message. The message
 * is built from the amount error string and Replacement entries that pair the min and max key
 * strings with those values.
 */
package app.ui.callbacks

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.di5.Option
import app.ui.helpers.AlertDialogs
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.context.Replacement

class GiftCardAmountErrorShower(private val fragment: BeautyPdpFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        val pair = param as Pair<*, *>
        val selectedAmount = pair.component1() as Option<*>
        val priceRange = pair.component2() as PriceRange
        // An empty Option gives null here, and null skips the dialog.
        val amountValue = selectedAmount.getOrNull() as String?
        val maxValue = priceRange.maxValue
        val minValue = priceRange.minValue
        // The amount, the minimum and the maximum must all be present. If any is null, or the
        // fragment has no context, nothing is shown.
        if (amountValue != null && minValue != null && maxValue != null) {
            fragment.context?.let { context ->
                AlertDialogs.showSimpleDialog(
                    context,
                    amountValue,
                    e_2.m(
                        fragment.getString(R.string.pdp_gift_cards_amount_error_message),
                        Replacement(
                            fragment.getString(R.string.key_minValue),
                            minValue.value.toString()
                        ),
                        Replacement(
                            fragment.getString(R.string.key_maxValue),
                            maxValue.value.toString()
                        )
                    ).toString()
                )
            }
        }
    }
}
