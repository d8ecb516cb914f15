/*
 * Holds the ad unit GraphQL model and its nested ad details and restrictions types. Each type
 * pairs a FIELDS array with a marshaller that writes its values in array order. The parser objects
 * read with the same arrays, so the index of each entry ties writing and reading together. Entry 0
 * of every array is a non-optional __typename. The other entries are marked optional and match the
 * nullable properties.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Wraps the optional details object, which is written and read under the response name adUnit.
 */
data class AdUnit(
    val typename: String,
    val details: AdUnitDetails?
) {

    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        // When details is null, a null marshaller is passed, so adUnit is written as null rather
        // than skipped.
        writer.writeObject(FIELDS[1], details?.marshaller())
    }

    override fun toString() = "AdUnit(__typename=$typename, adUnit=$details)"

    /**
     * Every property after __typename is nullable, matching the optional flag (fourth argument) in
     * its FIELDS entry.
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

        /**
         * Each write uses the FIELDS entry at the same index the parser reads. For example,
         * sizeList goes to FIELDS[3], which AdUnitDetailsParser reads back into sizeList.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], slot)
            writer.writeString(FIELDS[2], adPosition)
            writer.writeString(FIELDS[3], sizeList)
            writer.writeInt(FIELDS[4], adRefreshRate)
            writer.writeBoolean(FIELDS[5], lazyload)
            writer.writeInt(FIELDS[6], rowPlacementMobile)
            writer.writeInt(FIELDS[7], rowPlacementTablet)
            // A null list is handed to writeList, where the lambda does nothing for it. Null
            // elements are written as null objects through it?.marshaller().
            writer.writeList(FIELDS[8], restrictionsList) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            /**
             * The order here is the contract for both the marshaller and AdUnitDetailsParser.
             * Reordering entries without changing both would swap values between fields of the
             * same type.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("slot", "slot", null, true, null),
                ResponseField.forString("adPosition", "adPosition", null, true, null),
                ResponseField.forString("sizeList", "sizeList", null, true, null),
                ResponseField.forInt("adRefreshRate", "adRefreshRate", null, true, null),
                ResponseField.forBoolean("lazyload", "lazyload", null, true, null),
                ResponseField.forInt("rowPlacementMobile", "rowPlacementMobile", null, true, null),
                ResponseField.forInt("rowPlacementTablet", "rowPlacementTablet", null, true, null),
                ResponseField.forList("restrictionsList", "restrictionsList", null, true, null)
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
         * FIELDS[1] describes the adUnit object that holds AdUnitDetails.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
            ResponseField.forObject("adUnit", "adUnit", mapOf(), true, listOf())
        )
    }

    data class RestrictionsList(val __typename: String, val fragments: RestrictionsListFragments) {

        /**
         * Writes __typename, then lets the wrapped restriction list marshal its own fields into
         * the same writer rather than into a nested object.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.restrictionList.marshaller().marshal(writer)
        }

        override fun toString() = "RestrictionsList(__typename=$__typename, " +
                "fragments=$fragments)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )
        }


        /**
         * Holds the single restriction list fragment read through FIELDS[0], a fragment entry.
         */
        data class RestrictionsListFragments(val restrictionList: RestrictionList) {
            override fun toString() = "Fragments(restrictionList=$restrictionList)"

            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }
    }
}
