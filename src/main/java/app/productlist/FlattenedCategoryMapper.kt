/*
 * Flattens an optional list of brand groups by asking the view model for brand items from each
 * group's key and value, in order; an empty Option gives an empty list.
 */
package app.productlist

import app.beauty.BeautyBrandGroup
import app.di5.Option

internal class FlattenedCategoryMapper(private val lookup: BrandListViewModel) :
    Function1<Option<List<BeautyBrandGroup>>, Collection<*>> {
    override fun invoke(list: Option<List<BeautyBrandGroup>>): Collection<*> {
        val element: Option<List<BeautyBrandGroup>> = list
        return element.getOrNull()?.flatMap { group ->
            this.lookup.toBrandItems(group.key, group.value)
        } ?: emptyList<Any>()
    }
}
