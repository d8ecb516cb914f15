package app.productlist

import app.beauty.BeautyProduct2
import kotlin.jvm.internal.Lambda

object HasNonEmptyText : Lambda<Boolean>(1), Function1<BeautyProduct2, Boolean> {

    /**
     * Terms that are blank but not empty, such as only spaces, still count as present.
     */
    override fun invoke(item: BeautyProduct2): Boolean = item.termsAndConditions.isNotEmpty()
}
