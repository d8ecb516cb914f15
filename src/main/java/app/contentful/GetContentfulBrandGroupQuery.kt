/*
 * Defines the Apollo query that fetches the contentfulEntry list for a content type id and
 * component id, together with its variables, query text and response model. variables() supplies
 * both ids, which BrandGroupQueryVariablesMarshaller writes as strings, and composeRequestBody
 * hands the whole query to OperationRequestBodyComposer. Responses are parsed from
 * BrandGroupQueryDataMapper through ContentfulEntryFieldReader and BrandGroupEntryReader into
 * Data, ContentfulEntry and Fragments. Each model's marshaller writes back through its
 * RESPONSE_FIELDS, so field order and names must follow the query document.
 */
package app.contentful

import app.contentful.graphql.BrandGroup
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

data class GetContentfulBrandGroupQuery(val contentTypeId: String, val componentId: String) : ContentfulQuery<GetContentfulBrandGroupQuery.Data> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = BrandGroupQueryVariablesMarshaller()

        // Keys must match $contentTypeId and $componentId in QUERY_DOCUMENT and the variableName
        // entries in Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("contentTypeId", this@GetContentfulBrandGroupQuery.contentTypeId)
            put("componentId", this@GetContentfulBrandGroupQuery.componentId)
        }
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = BrandGroupQueryDataMapper()
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun operationId(): String = OPERATION_ID
    override fun wrapData(data: Data?): GetContentfulBrandGroupQuery.Data? = data
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to OperationRequestBodyComposer, which takes the name, variables, document and id
     * from the overrides above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * contentfulEntry is null when the field is absent, and single entries may also be null.
     */
    data class Data(val contentfulEntry: List<ContentfulEntry?>?) : Operation.Data {
        // A null list goes to writeList as null; a null item writes a null object instead of being
        // skipped.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(RESPONSE_FIELDS[0], contentfulEntry) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        companion object {
            /**
             * Each server argument is bound by kind Variable to the query variable of the same
             * name; true marks the list as optional.
             */
            @JvmField val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "contentfulEntry", "contentfulEntry",
                    mapOf<String, Map<String, Any>>(
                        "contentTypeId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "contentTypeId"
                        ),
                        "componentId" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "componentId"
                        )
                    ), true, emptyList()
                )
            )
        }
    }

    data class ContentfulEntry(val `__typename`: String, val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], `__typename`)
            // The fragment writes into the same writer, so its fields sit beside __typename rather
            // than in a nested object.
            fragments.brandGroup.marshaller().marshal(writer)
        }

        companion object {
            @JvmField val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename", mapOf(), false, emptyList()
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename", mapOf(), false, emptyList()
                )
            )
        }

        /**
         * brandGroup is non-null. BrandGroupEntryReader asserts the fragment, so an entry without
         * it throws.
         */
        data class Fragments(val brandGroup: BrandGroup) {
            companion object {
                /**
                 * The single fragment field lists no type conditions.
                 */
                @JvmField val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and passed with the document to OperationRequestBodyComposer.
         */
        const val OPERATION_ID: String = "6f04d3dab996380c83621a037e682812079998d8c2141fa0eed6094443c51739"

        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        |query GetContentfulBrandGroup(${'$'}contentTypeId: String!, ${'$'}componentId: String!) {
        |  contentfulEntry(contentTypeId: ${'$'}contentTypeId, componentId: ${'$'}componentId) {
        |    __typename
        |    ...BrandGroup
        |  }
        |}
        |fragment BrandGroup on ContentfulEntry {
        |  __typename
        |  brandGroup {
        |    __typename
        |    groupType
        |    brands
        |  }
        |}
        """.trimMargin()
        )

        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetContentfulBrandGroup"
        }
    }

    /**
     * Hands each list element to ContentfulEntryFieldReader; an absent list gives Data(null).
     */
    class BrandGroupQueryDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(
            contentfulEntry = responseReader.readList(Data.RESPONSE_FIELDS[0], ContentfulEntryFieldReader)
        )
    }

    /**
     * Inner so it reads the enclosing query's ids; both are written with writeString, matching
     * their String! declarations.
     */
    inner class BrandGroupQueryVariablesMarshaller : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeString("contentTypeId",  this@GetContentfulBrandGroupQuery.contentTypeId )
            writer.writeString("componentId",  this@GetContentfulBrandGroupQuery.componentId )
        }
    }
}
