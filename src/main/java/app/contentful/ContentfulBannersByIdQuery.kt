/*
 * Defines a GraphQL query operation that fetches one entry by its id, with the entry's child items
 * and their headline, link and image sub-objects, and it also maps the response into typed Kotlin
 * objects. The query supplies Apollo with its minified document, its operation name and id, and
 * its variables, and it builds the request body through OperationRequestBodyComposer. DataMapper
 * turns the response into Data by passing the top-level field to ContentfulEntryReader. Each
 * nested class keeps a FIELDS array that its marshaller indexes by position, so the array order
 * and the writer calls must stay in step. The result objects define equals, hashCode and toString
 * by hand over all their constructor values.
 */
package app.contentful

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

import java.util.LinkedHashMap

/**
 * Because this is a data class with only entryId in its constructor, the generated equals and
 * hashCode compare entryId alone, so two queries for the same id are equal even though each has
 * its own variables object.
 */
data class ContentfulBannersByIdQuery(
    val entryId: String): ContentfulQuery<ContentfulBannersByIdQuery.Data> {

    @Transient
    val variables = object : Operation.Variables() {
        // Each call returns a new VariablesMarshaller bound to this query and shares no state with
        // earlier calls.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(
                this@ContentfulBannersByIdQuery
            )
        }

        // Returns a one-entry map keyed "id", which is the key that the "variableName" entry in
        // Data.FIELDS refers to, and LinkedHashMap keeps that insertion order for anyone who
        // iterates it.
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map["id"] = entryId
            return map
        }
    }

    /**
     * Writes the operation variables into the request, and its single id key must match the $id
     * variable that QUERY_DOCUMENT declares.
     */
    class VariablesMarshaller(val query: ContentfulBannersByIdQuery): InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
           // The id is written through the CustomType.ID adapter rather than as a plain string,
           // which matches the ID! type of $id in the document.
           writer.writeCustom("id", CustomType.ID, query.entryId)
        }
    }

    /**
     * Apollo calls this to parse the response, and each call gets a new stateless DataMapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns a fixed identifier string for this operation, so the value stays the same across
     * instances and calls.
     */
    override fun operationId() = "77649187998d846cfea98cec06325c6112d8207dc7d1ed6edc0d6c592b38c551"


    /**
     * Passes the parsed data through unchanged, so a null Data stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Forwards both flags and the scalar adapters unchanged to OperationRequestBodyComposer
     * together with this operation, which supplies the document, name and variables.
     */
    override fun composeRequestBody(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns the shared companion object, not a new instance for each query.
     */
    override fun name(): OperationName {
        return OperationName
    }

    override fun toString(): String {
        return "GetContentfulBannersByIdQuery(id=$entryId)"
    }

    companion object {
        /**
         * The document is built and minified once, when the companion is initialized. Each ${'$'}
         * produces a literal dollar sign so that Kotlin does not read $id as string interpolation.
         * The literal screen argument here must stay identical to the one in Data.FIELDS.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query GetContentfulBannersById(${'$'}id: ID!) {\n" +
                    "  contentfulEntryById(id: ${'$'}id, screen: \"_b3_\") {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    contentTypeId\n" +
                    "    title\n" +
                    "    children {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "      title\n" +
                    "      variant\n" +
                    "      headline {\n" +
                    "        __typename\n" +
                    "        headline\n" +
                    "      }\n" +
                    "      eyebrow\n" +
                    "      bodyCopy\n" +
                    "      detailsLink {\n" +
                    "        __typename\n" +
                    "        name\n" +
                    "        url\n" +
                    "      }\n" +
                    "      backgroundColor\n" +
                    "      textColor\n" +
                    "      images {\n" +
                    "        __typename\n" +
                    "        imageUrl\n" +
                    "        imageUrlRetina\n" +
                    "        altText\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * Name of this GraphQL operation.
         */
        val OperationName: OperationName = object : OperationName {
            override fun name(): String {
                return "GetContentfulBannersById"
            }
        }
    }


    /**
     * Reads the response into [Data].
     */
    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads only the top-level object field and leaves its parsing to ContentfulEntryReader.
         * The cast to a nullable type lets a null entry in the response become Data with a null
         * contentfulEntryById.
         */
        override fun map(reader: ResponseReader): Data {
            return Data(reader.readObject(
                Data.FIELDS[0],
                ContentfulEntryReader) as ContentfulEntryById?
            )
        }
    }

    data class Data(
        val contentfulEntryById: ContentfulEntryById?
    ): Operation.Data {
        /**
         * When the entry is null, the null-safe call passes null to writeObject, so the field is
         * written as null instead of failing.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], contentfulEntryById?.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the document: "id" is a variable reference resolved from
             * the "id" key of valueMap, and "screen" is the same literal string as in
             * QUERY_DOCUMENT. The true flag marks the field as nullable, which matches the
             * nullable contentfulEntryById.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "contentfulEntryById",
                    "contentfulEntryById",
                    mapOf<String, Any>(
                        "id" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "id"
                        ),
                        "screen" to "_b3_"
                    ),
                    true,
                    listOf()
                )
            )

        }
    }

    /**
     * Only typename is non-null, and every other value may be absent in the response. The children
     * list and each of its elements may be null on their own.
     */
    class ContentfulEntryById(
        val typename: String,
        val id: String?,
        val contentTypeId: String?,
        val title: String?,
        val children: List<Child?>?
    ) {
        /**
         * The writes follow FIELDS indexes 0 to 4, so adding or reordering a field means changing
         * both this block and the FIELDS array.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // The cast works only because FIELDS[1] is built with forCustomType, so if a different
            // kind of field is moved into that slot, this line throws ClassCastException.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], contentTypeId)
            writer.writeString(FIELDS[3], title)
            // A null children list writes no items, and a null element inside the list is written
            // as a null object through it?.marshaller().
            writer.writeList(FIELDS[4], children) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            /**
             * Entry 0, __typename, is the only one marked non-optional (false), which matches
             * typename being the only non-null constructor value.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", mapOf<String, Any>(
                    ), true, CustomType.ID, listOf()), ResponseField.forString("contentTypeId", "contentTypeId", null, true, null), ResponseField.forString("title", "title", null, true, null), ResponseField.forList("children", "children", null, true, null)
            )
        }

        /**
         * Uses the usual 31-multiplier chain, and each null value adds 0. For example, if only
         * typename is set, with hash h, the result is 31^4 times h, because four multiply-and-add
         * steps each add 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (contentTypeId?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (children?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ContentfulEntryById(__typename=$typename, id=$id, contentTypeId=$contentTypeId, title=$title, children=$children)"
        }

        /**
         * Compares the same five values that hashCode uses, in the same order, so equal objects
         * always have equal hash codes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ContentfulEntryById) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (contentTypeId != other.contentTypeId) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (children != other.children) {
                return false
            }
            return true
        }
    }

    /**
     * One item in the children list. Only typename is non-null, and headline, detailsLink and
     * images hold nested objects whose own marshallers this class calls.
     */
    class Child(
        val typename: String,
        val id: String?,
        val title: String?,
        val variant: String?,
        val headline: Headline?,
        val eyebrow: String?,
        val bodyCopy: String?,
        val detailsLink: DetailsLink?,
        val backgroundColor: String?,
        val textColor: String?,
        val images: List<Image?>?
    ) {
        /**
         * The writes run over indexes 0 to 10 in order and must line up with the kind of each
         * FIELDS entry: string, custom type, object or list.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // This relies on FIELDS[1] being created with forCustomType, and a change there breaks
            // the cast at runtime.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], title)
            writer.writeString(FIELDS[3], variant)
            // A null headline is written as null, and the same null-safe pattern handles
            // detailsLink at index 7.
            writer.writeObject(FIELDS[4], headline?.marshaller())
            writer.writeString(FIELDS[5], eyebrow)
            writer.writeString(FIELDS[6], bodyCopy)
            writer.writeObject(FIELDS[7], detailsLink?.marshaller())
            writer.writeString(FIELDS[8], backgroundColor)
            writer.writeString(FIELDS[9], textColor)
            // As with children, a null images list writes nothing and null elements are written as
            // null objects.
            writer.writeList(FIELDS[10], images) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        /**
         * Folds all eleven values in constructor order, with 0 for each null, so two children that
         * differ only in a null versus a missing nested object still hash the same.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (variant?.hashCode() ?: 0)
            result = 31 * result + (headline?.hashCode() ?: 0)
            result = 31 * result + (eyebrow?.hashCode() ?: 0)
            result = 31 * result + (bodyCopy?.hashCode() ?: 0)
            result = 31 * result + (detailsLink?.hashCode() ?: 0)
            result = 31 * result + (backgroundColor?.hashCode() ?: 0)
            result = 31 * result + (textColor?.hashCode() ?: 0)
            result = 31 * result + (images?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Child(__typename=$typename, id=$id, title=$title, variant=$variant, headline=$headline, eyebrow=$eyebrow, bodyCopy=$bodyCopy, detailsLink=$detailsLink, backgroundColor=$backgroundColor, textColor=$textColor, images=$images)"
        }


        /**
         * Checks the same eleven values as hashCode, and it stops at the first mismatch. Nested
         * objects are compared through their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Child) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (id != other.id) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (variant != other.variant) {
                return false
            }
            if (headline != other.headline) {
                return false
            }
            if (eyebrow != other.eyebrow) {
                return false
            }
            if (bodyCopy != other.bodyCopy) {
                return false
            }
            if (detailsLink != other.detailsLink) {
                return false
            }
            if (backgroundColor != other.backgroundColor) {
                return false
            }
            if (textColor != other.textColor) {
                return false
            }
            if (images != other.images) {
                return false
            }
            return true
        }

        companion object {
            /**
             * Index positions here are part of the contract with marshaller. Only __typename is
             * non-optional, and the object and list entries take no arguments, which matches the
             * document.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", mapOf<String, Any>(), true, CustomType.ID, listOf()),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("variant", "variant", null, true, null),
                ResponseField.forObject("headline", "headline", null, true, null),
                ResponseField.forString("eyebrow", "eyebrow", null, true, null),
                ResponseField.forString("bodyCopy", "bodyCopy", null, true, null),
                ResponseField.forObject("detailsLink", "detailsLink", null, true, null),
                ResponseField.forString("backgroundColor", "backgroundColor", null, true, null),
                ResponseField.forString("textColor", "textColor", null, true, null),
                ResponseField.forList("images", "images", null, true, null)
            )
        }

    }

    /**
     * An image record in a child's images list, and every value except typename may be null.
     */
    class Image(
        val typename: String,
        val imageUrl: String?,
        val imageUrlRetina: String?,
        val altText: String?
    ) {
        /**
         * The four strings are written in FIELDS order, and a null value is passed straight to
         * writeString.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], imageUrl)
            writer.writeString(FIELDS[2], imageUrlRetina)
            writer.writeString(FIELDS[3], altText)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forString("imageUrlRetina", "imageUrlRetina", null, true, null),
                ResponseField.forString("altText", "altText", null, true, null)
            )

        }

        /**
         * For example, if only typename is set, with hash h, the result is 31 × 31 × 31 × h, or
         * 29791h.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (imageUrl?.hashCode() ?: 0)
            result = 31 * result + (imageUrlRetina?.hashCode() ?: 0)
            result = 31 * result + (altText?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Image(__typename=$typename, imageUrl=$imageUrl, imageUrlRetina=$imageUrlRetina, altText=$altText)"
        }

        /**
         * Uses the same four values as hashCode, so the equals/hashCode contract holds.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Image) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (imageUrl != other.imageUrl) {
                return false
            }
            if (imageUrlRetina != other.imageUrlRetina) {
                return false
            }
            if (altText != other.altText) {
                return false
            }
            return true
        }
    }

    /**
     * The details link of a child, holding a display name and a url, and both may be null.
     */
    class DetailsLink(
        val typename: String,
        val name: String?,
        val url: String?
    ) {
        /**
         * The writes follow FIELDS order: typename, then name, then url.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], name)
            writer.writeString(FIELDS[2], url)
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("url", "url", null, true, null)
            )

        }

        /**
         * For example, if name and url are both null and typename hashes to h, the result is 31 ×
         * (31 × h + 0) + 0, which is 961h.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DetailsLink(__typename=$typename, name=$name, url=$url)"
        }

        /**
         * Compares typename, name and url, the same values that hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DetailsLink) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (url != other.url) {
                return false
            }
            return true
        }
    }
    
/**
 * A child's headline sub-object, holding one optional headline string next to the required
 * typename.
 */
class Headline(
    val typename: String,
    val headline: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], headline)
        }

        companion object {
            /**
             * Unlike the other classes, these entries pass an empty map and an empty list instead
             * of null for arguments and conditions. The optional flags still mark only headline as
             * nullable.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    mapOf<String, Any>(),
                    false,
                    listOf()
                ), ResponseField.forString(
                    "headline",
                    "headline",
                    mapOf<String, Any>(),
                    true,
                    listOf()
                )
            )
        }

        /**
         * For example, if typename hashes to h and headline is null, the result is 31h.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (headline?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Headline(__typename=$typename, headline=$headline)"
        }

        /**
         * Compares typename and headline, the same pair that hashCode uses.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Headline) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (headline != other.headline) {
                return false
            }
            return true
        }
    }
}
