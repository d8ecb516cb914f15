/*
 * Holds a filter group and its filter entries as read from a GraphQL response, together with the
 * field descriptors that mappers read by position. Each nested Filter is built by FilterMapper
 * from Filter.FIELDS, and FilterFieldMapper applies that to each item of the filters list.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField

data class FilterGroupResponse(
    @JvmField val typeName: String,
    @JvmField val name: String?,
    @JvmField val code: String?,
    @JvmField val filters: List<Filter>?
) {

    /**
     * Only __typename is non-nullable, matching the single descriptor below whose optional flag is
     * false.
     */
    data class Filter(
        @JvmField val __typename: String,
        @JvmField val isSelected: Boolean?,
        @JvmField val shadeIconUrl: String?,
        @JvmField val count: Int?,
        @JvmField val name: String?,
        @JvmField val code: String?
    ) {
        override fun toString(): String {
            return "Filter(__typename=$__typename, isSelected=$isSelected, shadeIconUrl=$shadeIconUrl, count=$count, name=$name, code=$code)"
        }

        companion object {
            /**
             * Order matters: FilterMapper reads these by index, so index 0 must stay __typename
             * and index 5 code, matching constructor order.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isSelected", "isSelected", null, true, null),
                ResponseField.forString("shadeIconUrl", "shadeIconUrl", null, true, null),
                ResponseField.forInt("count", "count", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("code", "code", null, true, null)
            )
        }
    }

    /**
     * The label prints typeName under its GraphQL name __typename.
     */
    override fun toString(): String {
        return "FilterGroupResponse(__typename=$typeName, name=$name, code=$code, filters=$filters)"
    }

    companion object {
        @JvmField
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("code", "code", null, true, null),
            ResponseField.forList("filters", "filters", null, true, null)
        )
    }
}
