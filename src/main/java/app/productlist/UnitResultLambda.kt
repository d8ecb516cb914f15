package app.productlist

import app.beauty.BeautyProductDetails

/**
 * Does nothing with the product, for callers that need a (BeautyProductDetails) -> Unit.
 */
internal object UnitResultLambda : (BeautyProductDetails) -> Unit {
  override fun invoke(it: BeautyProductDetails) {
  }
}
