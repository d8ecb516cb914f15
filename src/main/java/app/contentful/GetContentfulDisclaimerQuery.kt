package app.contentful

import ax.l2_2
import x8.l_2
import x8.m_2
import x8.n_2
import x8.p_2
import x8.r_2
import z8.d_2
import z8.e_2

data class GetContentfulDisclaimerQuery(val componentId: String) : n_2<GetContentfulDisclaimerQuery.Data, GetContentfulDisclaimerQuery.Data, l_2.b_2> {
    // Operation id
    override fun c(): String =
            OPERATION_ID

    // Query document
    override fun b(): String = QUERY_DOCUMENT

    // Wraps the parsed response data
    override fun d(data: Data): Data = data

    @Transient
    val variables: l_2.b_2 = object : l_2.b_2() {
        // Variables marshaller
        override fun b(): d_2 = VariablesWriter(this@GetContentfulDisclaimerQuery)

        // Variables value map
        override fun c(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            // This key must match $componentId in QUERY_DOCUMENT and the variableName in
            // RESPONSE_FIELDS.
            this["componentId"] = componentId
        }
    }

    // Query variables
    override fun f(): l_2.b_2 = variables

    // Response mapper
    override fun a(): z8.i<Data> = DataMapper

    override fun name(): m_2 = OPERATION_NAME

    // Request body
    override fun e(withOperationName: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: r_2): ay.i {
        return a0.c_2.r(this, scalarTypeAdapters, withOperationName, withQueryDocument)
    }

    /**
     * Serialization class for query variable data
     */
    class VariablesWriter(private val variableInstance: GetContentfulDisclaimerQuery) : d_2 {
        override fun a(writer: e_2) {
            // The marshaller writes the same variable name as the value map; the two must stay in
            // step.
            writer.a("componentId", variableInstance.componentId)
        }
    }

    /**
     * Response parser
     */
    object DataMapper : z8.i<Data> {
        /**
         * contentfulEntry is nullable, so a missing list yields null rather than an empty list.
         */
        override fun a(responseReader: o9.a_2): Data = Data(
                contentfulEntry = responseReader.f(Data.RESPONSE_FIELDS[0], ContentfulEntriesMapper)
        )
    }

    /**
     * Response data of the query
     */
    data class Data(
            val contentfulEntry: List<ContentfulEntry>?
    ) : l_2.a_2 {

        companion object {
            /**
             * The argument map mirrors the query text: componentId is bound to the variable, while
             * contentTypeId and screen are fixed literals. Changing either side alone makes the
             * two disagree.
             */
            val RESPONSE_FIELDS: Array<p_2> = arrayOf(
                    p_2(
                            p_2.e_2.LIST,
                            "contentfulEntry",
                            "contentfulEntry",
                            mapOf(
                                    "componentId" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "componentId"
                                    ),
                                    "contentTypeId" to "disclaimer",
                                    "screen" to "_b3_"
                            ),
                            true,
                            emptyList()
                    )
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
        companion object {
            /**
             * The order must match the indices in ContentfulEntryParser. Only __typename is marked
             * false, which matches the !! there.
             */
            val RESPONSE_FIELDS = arrayOf(
                    p_2.b_2.e("__typename", "__typename", false),
                    p_2.b_2.e("legalCopy", "legalCopy", true),
                    p_2.b_2.e("anchorHref", "anchorHref", true)
            )
        }
    }

    companion object {
        private const val OPERATION_ID = "b0caad02f6b3bb5cec26ca8c4f2d1af56a335b133efe670a2024adc312891d37"

        /**
         * The literal arguments here must stay identical to those in Data.RESPONSE_FIELDS.
         */
        val QUERY_DOCUMENT: String = l2_2.p("""
              |query GetContentfulDisclaimer(${'$'}componentId: String!) {
              |  contentfulEntry(componentId: ${'$'}componentId, contentTypeId: "disclaimer", screen: "_b3_") {
              |    __typename
              |    legalCopy
              |    anchorHref
              |  }
              |}
              """.trimMargin())

        val OPERATION_NAME: m_2 = object : m_2 {
            override fun name(): String {
                return "GetContentfulDisclaimer"
            }
        }
    }
}
