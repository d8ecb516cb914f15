/*
 * Filter predicate that keeps a facet unless its code equals exactly featuredBrand.
 */
package app.beauty

import app.contentful.graphql.FilterGroupResponse

object ExcludeFeaturedBrandFacet : (FilterGroupResponse) -> Boolean {

    override fun invoke(facet: FilterGroupResponse): Boolean {
        return facet.code != "featuredBrand"
    }
}
