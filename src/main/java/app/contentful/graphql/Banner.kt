/*
 * Models a banner and its nested headline as GraphQL response objects. Each has a FIELDS array
 * whose order the marshaller follows, and which HeadlineParser uses to read the headline. Only
 * __typename is non-optional; every other field is nullable and marked optional.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * headline is a nested object; all other content fields are plain strings.
 */
data class Banner(val __typename: String,
                  val headline: BannerHeadline?,
                  val bodyCopy: String?,
                  val backgroundColor: String?,
                  val textColor: String?,
                  val imageUrl: String?,
                  val altText: String?) {

    /**
     * Writes the seven values in FIELDS order. The headline is written as a nested object through
     * its own marshaller, or as null when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeObject(FIELDS[1], headline?.marshaller())
        writer.writeString(FIELDS[2], bodyCopy)
        writer.writeString(FIELDS[3], backgroundColor)
        writer.writeString(FIELDS[4], textColor)
        writer.writeString(FIELDS[5], imageUrl)
        writer.writeString(FIELDS[6], altText)
    }

    /**
     * Lists every property in constructor order under the name Banner.
     */
    override fun toString(): String =
        buildString {
            append("Banner")
            append("(__typename=$__typename")
            append(", headline=$headline")
            append(", bodyCopy=$bodyCopy")
            append(", backgroundColor=$backgroundColor")
            append(", textColor=$textColor")
            append(", imageUrl=$imageUrl")
            append(", altText=$altText")
            append(")")
        }

    companion object {
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("headline", "headline", null, true, null),
            ResponseField.forString("bodyCopy", "bodyCopy", null, true, null),
            ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
            ResponseField.forString("textColor", "textColor", null, true, null),
            ResponseField.forString("imageUrl", "imageUrl", null, true, null),
            ResponseField.forString("altText", "altText", null, true, null)
        )
    }

    /**
     * A nested type with its own __typename and two optional strings. HeadlineParser reads it by
     * indices 0 to 2 of its FIELDS.
     */
    data class BannerHeadline(val __typename: String,
                              val headline: String?,
                              val classname: String?) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], headline)
            writer.writeString(FIELDS[2], classname)
        }

        override fun toString(): String =
            buildString {
                append("Headline")
                append("(__typename=$__typename")
                append(", headline=$headline")
                append(", classname=$classname")
                append(")")
            }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("headline", "headline", null, true, null),
                ResponseField.forString("classname", "classname", null, true, null))
        }
    }
}
