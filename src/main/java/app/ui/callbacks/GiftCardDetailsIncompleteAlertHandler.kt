package app.ui.callbacks

import android.content.Context
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class GiftCardDetailsIncompleteAlertHandler(
  private val fragment: CheckoutStepThreeFragment,
) : (Unit) -> Unit {
  /**
   * The alert is shown only while the fragment has a context; a detached fragment drops the event.
   */
  override fun invoke(it: Unit): Unit {
    val ctx: Context? = fragment.getContext()
    ctx?.let {
      // Only the secondary button gets a handler, which calls resetGiftMessagesBannerNeedsReset on
      // the V20 use case.
      showAlertDialogWithDefaults(ctx, R.string.gift_card_bag_details_incomplete_error_title, R.string.gift_card_bag_details_incomplete_error_message, R.string.gift_card_bag_details_incomplete_cta, onSecondaryCtaClick = {
        fragment.getV20UseCase().resetGiftMessagesBannerNeedsReset()
      })
    }
  }
}
