/*
 * When the Option holds a value, it passes a base-points template and a Replacement pairing the
 * points key string with that value to e_2.m, then sets the result as the points text. An empty
 * Option hides the whole points container instead.
 */
package account.ui.handlers

import android.view.View
import androidx.collection.e_2
import app.context.Replacement
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderHistoryPointsCallback(
    private val view: View,
    private val fragment: OrderHistoryDetailsFragment
) : (Option<CharSequence>) -> Unit by {
    if (it.getOrNull() != null) {
        fragment.binding.pointsText.text = with(view) {
            e_2.m(
                context.getString(R.string.checkout_review_base_points_value),
                Replacement(context.getString(R.string.key_points), it.getOrThrow())
            )
        }
    } else {
        fragment.binding.pointsContainer.visibility = View.GONE
    }
}
