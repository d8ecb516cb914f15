/*
 * Sets the base points value on checkout step three by passing the
 * checkout_review_base_points_value string and a Replacement of the points key with the received
 * string to e_2.m.
 */
package app.ui.callbacks

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlin.jvm.internal.Lambda
import app.context.Replacement

class CheckoutBasePointsTextHandler(
    @JvmField val fragment: CheckoutStepThreeFragment,
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
        // Calls fragment.getString with no context check, so the fragment must be attached when
        // this runs.
        fragment.binding.basePointsValueText.text = e_2.m(
            fragment.getString(R.string.checkout_review_base_points_value),
            Replacement(fragment.getString(R.string.key_points), it),
        )
    }
}
