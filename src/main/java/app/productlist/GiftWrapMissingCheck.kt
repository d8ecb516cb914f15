/*
 * Returns true when the optional facet is empty and false when one is present.
 */
package app.productlist

import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.app.Facet

object GiftWrapMissingCheck : (Option<Facet>) -> Boolean {
    override fun invoke(opt: Option<Facet>) : Boolean = opt.getOrNull() == null
}
