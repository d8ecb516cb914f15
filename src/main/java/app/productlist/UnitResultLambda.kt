package app.productlist

import app.beauty.BeautyProduct2

/**
 * Does nothing with the product, for callers that need a (BeautyProduct2) -> Unit.
 */
internal object UnitResultLambda : (BeautyProduct2) -> Unit {
  override fun invoke(it: BeautyProduct2) {
  }
}
