/*
 * Wraps a sort option into an Option through the toOptional extension.
 */
package app.productlist

import app.beauty.SortOption
import app.di5.Option
import app.mapping.toOptional

object ItemToViewMapper : (SortOption) -> Option<SortOption?> {
    override fun invoke(option: SortOption): Option<SortOption?> = option.toOptional()
}
