/*
 * Closed set of checkout outcomes and requests; because the class is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress

sealed class BeautyCheckoutEvent {
  object Loading : BeautyCheckoutEvent()


  object Retry : BeautyCheckoutEvent()

  data class Confirmation(
    val orderNumber: String,
    val orderGuid: String,
    val isGooglePayOrder: Boolean,
    val cartId: String,
    val totalOptimumPoints: String?
  ) : BeautyCheckoutEvent()

  object Dismissed : BeautyCheckoutEvent()

  object Cancelled : BeautyCheckoutEvent()

  /** The payment method is to be changed: the payment method choice opens. */
  object ChoosePaymentMethod : BeautyCheckoutEvent()

  /**
   * The address defaults to null, so the event can be sent without a prefilled billing address.
   */
  data class AddBillingAddress(val billingAddress: BeautyShippingAddress? = null)
    : BeautyCheckoutEvent()
}
