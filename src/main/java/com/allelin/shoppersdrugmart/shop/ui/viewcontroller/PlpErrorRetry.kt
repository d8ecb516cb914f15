/*
 * Retry action that reloads products for the fragment's screen, keyed by the category code or,
 * when the code is null, the category name.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

class PlpErrorRetry(private val receiver: PlpFragment) : () -> Unit {
  override operator fun invoke() {
    receiver.plpViewModel.loadProducts(
      receiver.productListScreenId(),
      receiver.input.category.code ?: receiver.input.category.name
    )
  }
}
