/*
 * Gives a product's images, or an empty list when they are null.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import com.allelin.shoppersdrugmart.cart.model.Image

internal object ProductImagesLambda : (BeautyProductDetails) -> List<Image> {
  override fun invoke(it: BeautyProductDetails) = it.images ?: listOf()
}
