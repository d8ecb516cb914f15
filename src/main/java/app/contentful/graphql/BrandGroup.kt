package app.contentful.graphql

import x8.p_2

data class BrandGroup(val __typename: String, val brandGroup: BrandGroupNode?) {
    companion object {
        /**
         * brandGroup is marked nullable (true), unlike the required __typename.
         */
        val fields = arrayOf(
            p_2(p_2.e_2.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
            p_2(p_2.e_2.OBJECT, "brandGroup", "brandGroup", emptyMap(), true, emptyList())
        )
    }

    data class BrandGroupNode(val __typename: String, val groupType: String?, val relevantBrands: List<String?>?) {
        companion object {
            /**
             * The schema name is brands, but the property is relevantBrands. BrandGroupNodeReader
             * links the two only by position two.
             */
            val fields = arrayOf(
                p_2.b_2.e("__typename", "__typename", false),
                p_2.b_2.e("groupType", "groupType", true),
                p_2.b_2.c("brands", "brands", null)
            )
        }

        override fun toString(): String =
            "BrandGroup1(__typename=$__typename, groupType=$groupType, brands=$relevantBrands)"
    }
}
