/*
 * Defines the Apollo query that fetches disclaimer entries for one component id. Its fixed query
 * text also pins the content type and screen values. The component id is sent as the only
 * variable, both as a value map and through VariablesWriter. The response is parsed by DataMapper
 * into a Data holding a nullable list of entries, each with a type name and optional legal copy
 * and link. Data and each entry can also write themselves back through marshallers that follow the
 * same field tables, so reads and writes stay in one order.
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
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.ByteString


data class GetContentfulDisclaimerQuery(val componentId: String) : ContentfulQuery<GetContentfulDisclaimerQuery.Data> {
    // Operation id
    override fun operationId(): String =
            OPERATION_ID

    // Query document
    override fun queryDocument(): String = QUERY_DOCUMENT

    // Wraps the parsed response data
    override fun wrapData(data: Data?): Data? = data

    /**
     * The annotation marks the backing field transient, so Java serialization of the query leaves
     * out this anonymous object, which holds a reference to the enclosing query.
     */
    @Transient
    val variables: Operation.Variables = object : Operation.Variables() {
        // Variables marshaller
        override fun marshaller(): InputFieldMarshaller = VariablesWriter(this@GetContentfulDisclaimerQuery)

        // Variables value map
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            // The key must match the `$componentId` name declared in QUERY_DOCUMENT and the
            // variableName in the response field arguments.
            this["componentId"] = componentId
        }
    }

    // Query variables
    override fun variables(): Operation.Variables = variables

    // Response mapper
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper

    /**
     * Returns the shared name object, whose name matches the operation declared in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    // Request body
    override fun composeRequestBody(withOperationName: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The two flags choose whether the operation name and the full query text go into the
        // request body.
        return OperationRequestBodyComposer.compose(this, withOperationName, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Serialization class for query variable data
     */
    class VariablesWriter(private val variableInstance: GetContentfulDisclaimerQuery) : InputFieldMarshaller {
        /**
         * Writes the same single variable that valueMap exposes, as a string under the same key.
         */
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("componentId", variableInstance.componentId)
        }
    }

    /**
     * Response parser
     */
    object DataMapper : ResponseFieldMapper<Data> {
        /**
         * The whole list may be null, which gives a null contentfulEntry. The `!!` on each item
         * throws NullPointerException if the list contains a null element.
         */
        override fun map(responseReader: ResponseReader): Data = Data(
                contentfulEntry = responseReader.readList(Data.RESPONSE_FIELDS[0], SectionReader)?.map { it!! }
        )
    }

    /**
     * Response data of the query
     */
    data class Data(
            val contentfulEntry: List<ContentfulEntry>?
    ) : Operation.Data {
        /**
         * Writes the list back under the same field used for reading. Each entry writes itself
         * through its own marshaller, and a null list writes no items.
         */
        override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], contentfulEntry) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it.marshaller()) }
            }
        }

        companion object {
            /**
             * The argument map mirrors the query text: componentId is bound to the query variable,
             * while contentTypeId and screen are the same literals the document hardcodes. The
             * `true` marks the list as optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forList("contentfulEntry", "contentfulEntry", mapOf(
                                    "componentId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "componentId"
                                    ),
                                    "contentTypeId" to "disclaimer",
                                    "screen" to "_b3_"
                            ), true, emptyList())
            )
        }
    }

    /**
     * Output data from the query
     */
    data class ContentfulEntry(
            val __typename: String,
            val legalCopy: String?,
            val anchorHref: String?
    ) {
        /**
         * Writes fields in the same index order that ContentfulEntryParser reads them.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], legalCopy)
            writer.writeString(RESPONSE_FIELDS[2], anchorHref)
        }

        companion object {
            /**
             * Only `__typename` is declared non-optional (`false`). This matches the parser's `!!`
             * on it and the nullable types of the other two fields.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("legalCopy", "legalCopy", null, true, null),
                    ResponseField.forString("anchorHref", "anchorHref", null, true, null)
            )
        }
    }

    companion object {
        /**
         * Returned by operationId() to identify this operation.
         */
        private const val OPERATION_ID = "b0caad02f6b3bb5cec26ca8c4f2d1af56a335b133efe670a2024adc312891d37"

        /**
         * In the raw string, `${'$'}` produces a literal dollar sign for the variable. trimMargin
         * strips the `|` prefixes, and minify then compacts the text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
              |query GetContentfulDisclaimer(${'$'}componentId: String!) {
              |  contentfulEntry(componentId: ${'$'}componentId, contentTypeId: "disclaimer", screen: "_b3_") {
              |    __typename
              |    legalCopy
              |    anchorHref
              |  }
              |}
              """.trimMargin())

        /**
         * A single shared instance whose name must equal the operation name in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "GetContentfulDisclaimer"
            }
        }
    }
}
