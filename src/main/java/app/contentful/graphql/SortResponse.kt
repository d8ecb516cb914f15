package app.contentful.graphql

import x8.p_2

data class SortResponse(
    val __typename: String,
    val value: String?,
    val name: String?,
    val selected: Boolean?
) {
    /**
     * Only __typename is non-nullable. selected uses the Boolean builder a, the others use e.
     */
    companion object {
        /**
         * Schema field names
         */
        val fields: Array<p_2> = arrayOf(
                p_2.b_2.e("__typename", "__typename" , false),
                p_2.b_2.e("value", "value", true),
                p_2.b_2.e("name", "name", true),
                p_2.b_2.a("selected", "selected", true)
        )
    }
}
