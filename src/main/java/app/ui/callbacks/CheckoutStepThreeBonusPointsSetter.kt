/*
 * Fills the checkout review's bonus-points text from a string template. It passes the template and
 * a Replacement that pairs the key-points string with the incoming value.
 */
package app.ui.callbacks

import app.context.Replacement
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutStepThreeBonusPointsSetter(
  private val fragment: CheckoutStepThreeFragment,
) : (String) -> Unit {
  override fun invoke(it: String): Unit {
    val bonusPointsText = fragment.binding.bonusPointsText
    // Both strings are read from resources on each call, so a changed value needs no cached state.
    val template = fragment.getString(R.string.checkout_review_bonus_points_value)
    val keyPoints = fragment.getString(R.string.key_points)
    bonusPointsText.text = androidx.collection.e_2.m(template, Replacement(keyPoints, it))
  }
}
