/*
 * Predicate that passes a facet only when its code is non-null.
 */
package app.beauty

import app.contentful.graphql.FilterGroupResponse

object HasCodeFacet : (FilterGroupResponse) -> Boolean {

    override fun invoke(facet: FilterGroupResponse): Boolean {
        return facet.code != null
    }
}
