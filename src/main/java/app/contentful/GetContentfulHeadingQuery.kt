/*
 * Defines the Apollo query that fetches one Contentful entry by id along with its headline text.
 * variables() supplies the id, which HeadingQueryVariablesMarshaller writes as the custom ID
 * scalar, and composeRequestBody passes the query to OperationRequestBodyComposer. Responses are
 * parsed from HeadingQueryDataMapper through HeadingEntryByIdReader into Data, ContentfulEntryById
 * and Headline. Each of those writes itself back through its own field array, which must keep the
 * order and names of the query document.
 */
package app.contentful

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString

data class GetContentfulHeadingQuery(val id: String) : ContentfulQuery<GetContentfulHeadingQuery.Data> {
    /**
     * Left out of Java serialization; valueMap and the marshaller read id from the enclosing query
     * when called.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = HeadingQueryVariablesMarshaller()

        // The key must match $id in QUERY_DOCUMENT and the variableName in Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("id", this@GetContentfulHeadingQuery.id)
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = HeadingQueryDataMapper()
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun operationId(): String = OPERATION_ID
    override fun wrapData(data: Data?): GetContentfulHeadingQuery.Data? = data
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * contentfulEntryById is null when the server returns no entry for the id.
     */
    data class Data(val contentfulEntryById: ContentfulEntryById?) : Operation.Data {
        // A null entry writes a null object under contentfulEntryById.
        override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], contentfulEntryById?.marshaller())
        }

        companion object {
            /**
             * The id argument is bound to the $id variable; true marks the object as optional.
             */
            @JvmField val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "contentfulEntryById", "contentfulEntryById",
                    mapOf<String, Map<String, Any>>(
                        "id" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ), true, emptyList()
                )
            )
        }
    }

    /**
     * Only __typename is required; id, contentTypeId and headline may each be null.
     */
    data class ContentfulEntryById(
        val `__typename`: String,
        val id: String?,
        val contentTypeId: String?,
        val headline: Headline?
    ) {
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], `__typename`)
            // The cast holds because FIELDS[1] is built with forCustomType, which lets the writer
            // convert id as the ID scalar.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(FIELDS[2], contentTypeId)
            // A null headline writes a null object instead of an empty one.
            writer.writeObject(FIELDS[3], headline?.marshaller())
        }

        companion object {
            /**
             * HeadingEntryByIdReader reads these by index, so their order must stay
             * __typename, id, contentTypeId, headline.
             */
            @JvmField val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.ID,
                        emptyList()
                    ),
                ResponseField.forString("contentTypeId", "contentTypeId", null, true,
                        emptyList()
                    ),
                ResponseField.forObject("headline", "headline", null, true, emptyList())
            )
        }
    }

    /**
     * Only __typename is required, so a headline object may carry no text.
     */
    data class Headline(val `__typename`: String, val headline: String?) {
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
            writer.writeString(RESPONSE_FIELDS[1], headline)
        }

        companion object {
            @JvmField val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", mapOf(), false, emptyList()
                ),
                ResponseField.forString(
                    "headline",
                    "headline", mapOf(), true, emptyList()
                )
            )
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed with the document to OperationRequestBodyComposer.
         */
        const val OPERATION_ID: String = "b2ae78b741906927d5bc59bbed42003b2fdb9928a16ee40a8058decce20eae50"

        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query GetContentfulHeading(${'$'}id: ID!) {
        |  contentfulEntryById(id: ${'$'}id) {
        |    __typename
        |    id
        |    contentTypeId
        |    headline {
        |      __typename
        |      headline
        |    }
        |  }
        |}
        """.trimMargin()
        )

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetContentfulHeading"
        }
    }

    /**
     * A null contentfulEntryById in the response leaves Data(null).
     */
    class HeadingQueryDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(
            contentfulEntryById = responseReader.readObject(Data.RESPONSE_FIELDS[0], HeadingEntryByIdReader)
        )
    }

    inner class HeadingQueryVariablesMarshaller : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // writeCustom with CustomType.ID lets the scalar adapters serialize the id, matching
            // the ID! type of $id.
            writer.writeCustom("id", CustomType.ID,  this@GetContentfulHeadingQuery.id )
        }
    }
}
