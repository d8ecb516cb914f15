/*
 * True when the product's terms and conditions text has at least one character; whitespace counts.
 */
package app.productlist

import app.beauty.BeautyProductDetails
import kotlin.jvm.internal.Lambda

object HasNonEmptyText : Lambda<Boolean>(1), Function1<BeautyProductDetails, Boolean> {

    override fun invoke(item: BeautyProductDetails): Boolean = item.termsAndConditions.isNotEmpty()
}
