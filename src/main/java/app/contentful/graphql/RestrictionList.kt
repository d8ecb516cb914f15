/*
 * Models a restriction that can be one of two GraphQL types, each held as an optional inline
 * fragment beside the shared type name. The outer marshaller writes the type name and then lets
 * whichever fragment objects are present write their own fields into the same writer. Each
 * fragment class pairs its constructor properties with the same index in its companion fields
 * array, and the reader functions for them read those arrays in that order.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller


data class RestrictionList(
    val __typename: String,
    val asPropertiesCategoriesRestriction: AsPropertiesCategoriesRestriction?,
    val asPropertiesPlatformRestriction: AsPropertiesPlatformRestriction?
) {
    fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        // Each present fragment writes its own __typename and other fields; when both are null
        // only the outer type name is written.
        asPropertiesCategoriesRestriction?.marshaller()?.marshal(writer)
        asPropertiesPlatformRestriction?.marshaller()?.marshal(writer)
    }

    companion object {
        /**
         * Built in a run block so the three descriptors are indexed as type name, then categories
         * fragment, then platform fragment.
         */
        val fields = run {
            val simple = ResponseField.forString("__typename", "__typename", null, false, null)
            // Fragment fields restricted to a single GraphQL type name
            val prop = ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PropertiesCategoriesRestriction"))))
            val plat = ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("PropertiesPlatformRestriction"))))
            arrayOf(simple, prop, plat)
        }
    }

    data class AsPropertiesCategoriesRestriction(
        val __typename: String,
        val id: String?,
        val showContent: Boolean?,
        val categories: List<String?>?
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], id)
            writer.writeBoolean(fields[2], showContent)
            // showContent and the categories list may be null; a null list writes null, otherwise
            // each item is written in order.
            writer.writeList(fields[3], categories) { items, listWriter -> items?.forEach { listWriter.writeString(it) } }
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forBoolean("showContent", "showContent", null, true, null),
                ResponseField.forList("categories", "categories", null, true, null)
            )
        }
    }
    data class AsPropertiesPlatformRestriction(
        val __typename: String,
        val id: String?,
        val title: String?,
        val targetPlatform: List<String?>?
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], id)
            writer.writeString(fields[2], title)
            // targetPlatform follows the same null and ordering rule for lists.
            writer.writeList(fields[3], targetPlatform) { items, listWriter -> items?.forEach { listWriter.writeString(it) } }
        }

        companion object {
            val fields = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("targetPlatform", "targetPlatform", null, true, null)
            )
        }
    }
}
