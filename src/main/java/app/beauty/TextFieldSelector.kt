/*
 * Extracts the filterGroupResponse fragment from a query filter group, returning null when the
 * group or its fragments are missing.
 */
package app.beauty

import app.contentful.CategoryProductListQuery
import app.contentful.graphql.FilterGroupResponse

object TextFieldSelector : (CategoryProductListQuery.FilterGroup2?) -> FilterGroupResponse? {

    override fun invoke(facet: CategoryProductListQuery.FilterGroup2?): FilterGroupResponse? {
        return facet?.fragments?.filterGroupResponse
    }
}
