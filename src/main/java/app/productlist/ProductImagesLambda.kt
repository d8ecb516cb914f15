package app.productlist

import app.beauty.BeautyProduct2
import com.allelin.shoppersdrugmart.cart.model.Image

internal object ProductImagesLambda : (BeautyProduct2) -> List<Image> {
  /**
   * Null images become an empty list, so callers never receive null.
   */
  override fun invoke(it: BeautyProduct2) = it.images ?: listOf()
}
