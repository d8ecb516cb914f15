/*
 * Maps any Unit signal to an AddBillingAddress event carrying null.
 */
package app.productlist

internal object EmptyStateMapper : (Unit) -> BeautyCheckoutEvent.AddBillingAddress {
  override fun invoke(it: Unit) = BeautyCheckoutEvent.AddBillingAddress(null)
}
