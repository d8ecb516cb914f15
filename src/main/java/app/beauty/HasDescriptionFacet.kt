/*
 * Predicate that passes a facet only when its filters list is non-null.
 */
package app.beauty

import app.contentful.graphql.FilterGroupResponse

object HasDescriptionFacet : (FilterGroupResponse) -> Boolean {

    override fun invoke(facet: FilterGroupResponse): Boolean {
        return facet.filters != null
    }
}
