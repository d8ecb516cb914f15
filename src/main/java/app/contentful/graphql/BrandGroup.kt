package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField


data class BrandGroup(val __typename: String, val brandGroup: BrandGroupNode?) {
    companion object {
        /**
         * brandGroup is marked nullable (true), unlike the required __typename.
         */
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forObject("brandGroup", "brandGroup", emptyMap(), true, emptyList())
        )
    }

    data class BrandGroupNode(val __typename: String, val groupType: String?, val relevantBrands: List<String?>?) {
        companion object {
            /**
             * The schema name is brands, but the property is relevantBrands. BrandGroupNodeReader
             * links the two only by position two.
             */
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("groupType", "groupType", null, true, null),
                ResponseField.forList("brands", "brands", null, true, null)
            )
        }

        override fun toString(): String =
            "BrandGroup1(__typename=$__typename, groupType=$groupType, brands=$relevantBrands)"
    }
}
