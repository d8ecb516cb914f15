/*
 * Picks the variant option marked current from a list; first throws NoSuchElementException when
 * none is current, including on an empty list.
 */
package app.productlist

import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import kotlin.jvm.internal.Lambda

object FindCurrentBeautyVariant : Lambda<BeautyVariantOption>(1), Function1<List<BeautyVariantOption>, BeautyVariantOption> {

    override fun invoke(list: List<BeautyVariantOption>): BeautyVariantOption {

       return list.first(BeautyVariantOption::isCurrent)
    }
}
