package app.productlist

private object EmptyStateMapper : (Unit) -> BeautyCheckoutEvent.AddBillingAddress {
  /**
   * Input is ignored; always emits AddBillingAddress with null.
   */
  override fun invoke(it: Unit) = BeautyCheckoutEvent.AddBillingAddress(null)
}
