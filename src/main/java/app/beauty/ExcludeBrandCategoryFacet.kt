/*
 * Filter predicate that keeps a facet unless its code equals exactly brandCategory.
 */
package app.beauty

import app.contentful.graphql.FilterGroupResponse

object ExcludeBrandCategoryFacet : (FilterGroupResponse) -> Boolean {

    override fun invoke(facet: FilterGroupResponse): Boolean {
        return facet.code != "brandCategory"
    }
}
