/*
 * Fills the total points field on the order details screen from an optional value, putting the
 * value into the points placeholder of the total points string.
 */
package account.ui.handlers

import android.view.View
import app.context.Replacement
import app.context.replacePlaceholders
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderHistoryDetailsTotalHandler(private val view : View, private val fragment: OrderHistoryDetailsFragment) : Function1<Option<CharSequence>, Unit> {
    override fun invoke(p1: Option<CharSequence>) {
        val totalBonusPoints = p1.getOrNull()
        if (totalBonusPoints != null) {
            fragment.binding.pointsTotal.setText(
                view.context.getString(
                    R.string.checkout_review_total_points_value
                )
                    .replacePlaceholders(Replacement(view.context.getString(R.string.key_points), p1.getOrThrow()))
            )
        } else {
            // The bonus handler hides this same header when its own value is missing. A missing
            // value in either handler hides it, and neither handler makes it visible again.
            fragment.binding.orderTotalsHeaderText.visibility = View.GONE

        }
    }
}
