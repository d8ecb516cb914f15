package app.contentful.graphql

import x8.ResponseField

data class FilterGroupResponse(
    @JvmField val typeName: String,
    @JvmField val name: String?,
    @JvmField val code: String?,
    @JvmField val filters: List<Filter>?
) {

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
             * This order must match the constructor arguments read by FilterMapper. Reordering
             * feeds values into the wrong properties without any error.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", false),
                ResponseField.forBoolean("isSelected", "isSelected", true),
                ResponseField.forString("shadeIconUrl", "shadeIconUrl", true),
                ResponseField.forInt("count", "count", true),
                ResponseField.forString("name", "name", true),
                ResponseField.forString("code", "code", true)
            )
        }
    }

    override fun toString(): String {
        // Prints typeName under the __typename label, because that is the response field it holds.
        return "FilterGroupResponse(__typename=$typeName, name=$name, code=$code, filters=$filters)"
    }

    companion object {
        /**
         * __typename is the only field marked non-nullable here. name and code are declared
         * nullable.
         */
        @JvmField
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", false),
            ResponseField.forString("name", "name", true),
            ResponseField.forString("code", "code", true),
            ResponseField.forList("filters", "filters", null)
        )
    }
}
