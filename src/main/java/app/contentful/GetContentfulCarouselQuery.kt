/*
 * Defines the getContentfulCarousel query for one componentId and the types its response is read
 * into. The query supplies its id, minified document, name and variables, and it passes itself to
 * OperationRequestBodyComposer to build the request body. For a response, responseFieldMapper
 * returns a DataMapper, which reads the contentfulEntry list into Data; each ContentfulEntry holds
 * a __typename and a Fragments wrapper around a Carousel. Marshalling runs the other way: Data
 * writes each entry, and each entry writes its __typename and then hands the writer to the
 * Carousel's own marshaller.
 */
package app.contentful

import app.contentful.graphql.Carousel
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

// query getContentfulCarousel($componentId: String!) {
//   contentfulEntry(contentTypeId: "carousel", componentId: $componentId, screen: "_b3_") {
//     __typename ...Carousel
//   }
// }
class GetContentfulCarouselQuery(
    val componentId: String,
) : ContentfulQuery<GetContentfulCarouselQuery.Data> {

    /**
     * Returns the fixed OPERATION_ID constant; nothing is derived from the document at runtime.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Writes componentId as the only input. The name must match $componentId in
            // QUERY_DOCUMENT and the variableName in Data.RESPONSE_FIELDS.
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller {
                    writer -> writer.writeString("componentId", componentId)
                }

            // Builds a fresh map on each call with the same single entry the marshaller writes;
            // for example, componentId "abc" gives {componentId=abc}.
            override fun valueMap(): Map<String, Any> =
                mutableMapOf<String, Any>().apply {
                    put("componentId", componentId)
                }
        }

    override fun variables(): Operation.Variables = variables

    /**
     * A new DataMapper is created on each call; it keeps no state, so each new one reads the same
     * way.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun wrapData(data: Data?): Data? = data

    /**
     * Passes this query, both flags and the scalar adapters unchanged to
     * OperationRequestBodyComposer.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    /**
     * Two queries are equal exactly when their componentId strings are equal, and hashCode below
     * uses the same single value.
     */
    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is GetContentfulCarouselQuery) return false
        return componentId == o.componentId
    }

    override fun hashCode(): Int = componentId.hashCode()

    override fun toString(): String = "GetContentfulCarouselQuery(componentId=$componentId)"

    /**
     * Response root. contentfulEntry may be null both as a list and per element, which matches the
     * optional list descriptor below.
     */
    class Data(
        val contentfulEntry: List<ContentfulEntry?>?
    ) : Operation.Data {
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is Data) return false
            return contentfulEntry == o.contentfulEntry
        }

        override fun hashCode(): Int = contentfulEntry?.hashCode() ?: 0

        override fun toString(): String = "Data(contentfulEntry=$contentfulEntry)"

        /**
         * If the list is null, items?.forEach writes no items. A null element reaches writeObject
         * as null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], contentfulEntry) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            /**
             * The argument map repeats the query's literal contentTypeId and screen values.
             * componentId is given as a Variable reference that Apollo resolves by name from the
             * operation variables, and true marks the field as optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "contentfulEntry",
                    "contentfulEntry",
                    mapOf(
                        "contentTypeId" to "carousel",
                        "componentId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "componentId"
                        ),
                        "screen" to "_b3_"
                    ),
                    true,
                    listOf()
                )
            )
        }
    }

    class ContentfulEntry(
        val typename: String,
        val fragments: Fragments
    ) {
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is ContentfulEntry) return false
            return typename == o.typename && fragments == o.fragments
        }

        /**
         * Hashing fragments.carousel gives the same value as fragments.hashCode(), because
         * Fragments hashes only its carousel, so this stays consistent with equals.
         */
        override fun hashCode(): Int = 31 * typename.hashCode() + fragments.carousel.hashCode()

        override fun toString(): String = "ContentfulEntry(__typename=$typename, fragments=$fragments)"

        /**
         * Writes __typename through index 0 first, then lets the Carousel write its own fields
         * into the same writer, so both land in one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], typename)
            fragments.carousel.marshaller().marshal(writer)
        }

        companion object {
            /**
             * CarouselEntryMapper reads only index 0.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        class Fragments(
            val carousel: Carousel
        ) {
            override fun equals(o: Any?): Boolean {
                if (o === this) return true
                if (o !is Fragments) return false
                return carousel == o.carousel
            }

            override fun hashCode(): Int = carousel.hashCode()

            override fun toString(): String = "Fragments(carousel=$carousel)"

            companion object {
                /**
                 * readFragment in CarouselEntryMapper uses this single descriptor.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }
    }

    companion object {
        private const val OPERATION_ID = "305cd1964e7e6a245b5f4772c908b25f940d38b951bd425514d79337fc96caef"
        /**
         * The document must carry the Carousel and Banner fragment definitions, because the query
         * spreads ...Carousel, which in turn spreads ...Banner. The text is minified once, when
         * the companion is initialized.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query getContentfulCarousel(\$componentId: String!) {\n" +
                "  contentfulEntry(contentTypeId: \"carousel\", componentId: \$componentId, screen: \"_b3_\") {\n" +
                "    __typename\n" +
                "    ...Carousel\n" +
                "  }\n" +
                "}\n" +
                "fragment Carousel on ContentfulEntry {\n" +
                "  __typename\n" +
                "  title\n" +
                "  children {\n" +
                "    __typename\n" +
                "    ...Banner\n" +
                "  }\n" +
                "  anchorHref\n" +
                "}\n" +
                "fragment Banner on ContentfulEntry {\n" +
                "  __typename\n" +
                "  headline {\n" +
                "    __typename\n" +
                "    headline\n" +
                "    classname\n" +
                "  }\n" +
                "  bodyCopy\n" +
                "  backgroundColor\n" +
                "  textColor\n" +
                "  imageUrl\n" +
                "  altText\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "getContentfulCarousel"
        }
    }
}

/**
 * Reads only the contentfulEntry list, through Data's single descriptor, and hands each element to
 * ActionResultParser.
 */
class DataMapper : ResponseFieldMapper<GetContentfulCarouselQuery.Data> {
    override fun map(reader: ResponseReader): GetContentfulCarouselQuery.Data =
        GetContentfulCarouselQuery.Data(
            reader.readList(GetContentfulCarouselQuery.Data.RESPONSE_FIELDS[0], ActionResultParser)
        )
}
