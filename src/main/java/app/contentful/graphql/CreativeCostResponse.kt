package app.contentful.graphql

import x8.p_2

data class CreativeCostResponse(
    val __typename: String,
    val costModel: String?,
    val rate: String?
) {
    /**
     * __typename is the only non-nullable field. rate is kept as a nullable String.
     */
    companion object {
        /**
         * Schema field names
         */
        val fields: Array<p_2> = arrayOf(
                p_2.b_2.e("__typename", "__typename" , false),
                p_2.b_2.e("costModel", "costModel", true),
                p_2.b_2.e("rate", "rate", true)
        )
    }
}
