/*
 * Predicate that passes a facet only when its name is non-null.
 */
package app.beauty

import app.contentful.graphql.FilterGroupResponse

object HasNameFacet: (FilterGroupResponse) -> Boolean {

    override fun invoke(facet: FilterGroupResponse): Boolean {
        return facet.name != null
    }
}
