package app.contentful.graphql

import x8.ResponseField

/**
 * details is null whenever the adUnit object is absent, since FIELDS marks it optional.
 */
data class AdUnit(
    val typename: String,
    val details: AdUnitDetails?
) {

    /**
     * Prints details under the response name adUnit rather than the property name.
     */
    override fun toString() = "AdUnit(__typename=$typename, adUnit=$details)"

    /**
     * Only __typename is required. Every other property may be null, including each element of
     * restrictionsList.
     */
    data class AdUnitDetails(val __typename: String,
                             val slot: String?,
                             val adPosition: String?,
                             val sizeList: String?,
                             val adRefreshRate: Int?,
                             val lazyload: Boolean?,
                             val rowPlacementMobile: Int?,
                             val rowPlacementTablet: Int?,
                             val restrictionsList: List<RestrictionsList?>?) {

        companion object {
            /**
             * AdUnitDetailsParser reads these fields by position 0 to 8. Reordering them without
             * changing its indices assigns values to the wrong properties.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", false),
                ResponseField.forString("slot", "slot", true),
                ResponseField.forString("adPosition", "adPosition", true),
                ResponseField.forString("sizeList", "sizeList", true),
                ResponseField.forInt("adRefreshRate", "adRefreshRate", true),
                ResponseField.forBoolean("lazyload", "lazyload", true),
                ResponseField.forInt("rowPlacementMobile", "rowPlacementMobile", true),
                ResponseField.forInt("rowPlacementTablet", "rowPlacementTablet", true),
                ResponseField.forList("restrictionsList", "restrictionsList", null)
            )
        }

        override fun toString(): String {
            return "AdUnit1(__typename=$__typename, slot=$slot, adPosition=$adPosition, sizeList=$sizeList, adRefreshRate=$adRefreshRate, " +
                    "lazyload=$lazyload, rowPlacementMobile=$rowPlacementMobile, rowPlacementTablet=$rowPlacementTablet," +
                    " restrictionsList=${this.restrictionsList}" +
                    ")"
        }

    }

    companion object {
        /**
         * Index 0 holds the required __typename and index 1 the optional adUnit object, matching
         * the nullable details property.
         */
        val FIELDS = arrayOf(
            ResponseField(
                ResponseField.Type.STRING,
                "__typename",
                "__typename",
                mapOf(),
                false,
                listOf()
            ),
            ResponseField(
                ResponseField.Type.OBJECT,
                "adUnit",
                "adUnit",
                mapOf(),
                true,
                listOf()
            )
        )
    }

    /**
     * One element of restrictionsList: its __typename plus the fragment wrapper that
     * RestrictionsListParser builds.
     */
    data class RestrictionsList(val __typename: String, val fragments: RestrictionsListFragments) {

        override fun toString() = "RestrictionsList(__typename=$__typename, " +
                "fragments=$fragments)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField(
                    ResponseField.Type.STRING,
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                ),
                ResponseField(
                    ResponseField.Type.STRING,
                    "__typename",
                    "__typename",
                    mapOf(),
                    false,
                    listOf()
                )
            )
        }


        data class RestrictionsListFragments(val restrictionList: RestrictionList) {
            override fun toString() = "Fragments(restrictionList=$restrictionList)"

            companion object {
                /**
                 * RestrictionsListParser reads the single required FRAGMENT entry at index 0,
                 * which matches the non-null restrictionList.
                 */
                val FIELDS = arrayOf(
                    ResponseField(
                        ResponseField.Type.FRAGMENT,
                        "__typename",
                        "__typename",
                        mapOf(),
                        false,
                        listOf()
                    )
                )
            }
        }
    }
}
