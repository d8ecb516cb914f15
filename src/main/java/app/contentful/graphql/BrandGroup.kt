/*
 * Models a brand group response and writes it back through Apollo marshallers: BrandGroup writes
 * its type name, then hands the nested node to BrandGroupNode's marshaller, with each writer call
 * pairing a property with the same index in its companion fields array.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller


data class BrandGroup(val __typename: String, val brandGroup: BrandGroupNode?) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(fields[0], __typename)
        // A null brandGroup passes a null marshaller, so the nullable object field is written as
        // null.
        writer.writeObject(fields[1], brandGroup?.marshaller())
    }

    companion object {
        val fields = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forObject("brandGroup", "brandGroup", emptyMap(), true, emptyList())
        )
    }

    data class BrandGroupNode(val __typename: String, val groupType: String?, val relevantBrands: List<String?>?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], __typename)
            writer.writeString(fields[1], groupType)
            // relevantBrands is written under the response name brands; a null list writes null,
            // otherwise every string item, null or not, is written in order.
            writer.writeList(fields[2], relevantBrands) { items, listWriter -> items?.forEach { listWriter.writeString(it) } }
        }

        companion object {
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
