/*
 * Defines an Apollo GraphQL query that fetches one base product by id, along with its typename, id
 * and breadcrumb list. The request sends QUERY_DOCUMENT with baseProductId as its only variable,
 * which variablesProvider and VariablesMarshaller supply. DataMapper turns the response into Data.
 * Each nested class writes its fields back out in the order of its own FIELDS array. Two queries
 * are equal exactly when their baseProductId values match.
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

class GetBaseProductQuery(
    val baseProductId: String
) : ContentfulQuery<GetBaseProductQuery.Data> {

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * This constant is the same for every instance, whatever baseProductId is.
     */
    override fun operationId(): String = "12630ff94f80375416d1b0daa0123cad906a61e2e21ec77261730eae346fae7e"

    override fun wrapData(data: Data?): Data? = data

    @Transient
    private val variablesProvider = object : Operation.Variables() {
        // The marshaller wraps the enclosing query, so it reads baseProductId only when it
        // marshals.
        override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(this@GetBaseProductQuery)

        override fun valueMap(): Map<String, Any> = mutableMapOf(
            "baseProductId" to baseProductId
        )
    }

    override fun variables(): Operation.Variables = variablesProvider

    /**
     * Passes the query itself, both flags and the adapters unchanged to
     * OperationRequestBodyComposer, which builds the body.
     */
    override fun composeRequestBody(
        flag1: Boolean,
        flag2: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, flag1, flag2, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GetBaseProductQuery) {
            return false
        }

        return baseProductId == other.baseProductId
    }

    override fun hashCode(): Int {
        return baseProductId.hashCode()
    }

    override fun toString(): String {
        return "GetBaseProductQuery(baseProductId=$baseProductId)"
    }

    /**
     * Holds one breadcrumb. typename is required, while name and url may be null, matching the
     * optional flags in FIELDS.
     */
    class BreadCrumb(
        val typename: String,
        val name: String?,
        val url: String?
    ) {
        /**
         * Writes by index 0 to 2 into FIELDS, so reordering FIELDS changes which value goes to
         * which field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeString(FIELDS[1], name)
            writer.writeString(FIELDS[2], url)
        }

        override fun toString(): String {
            return "BreadCrumb(__typename=$typename, name=$name, url=$url)"
        }

        override fun hashCode(): Int {
            // Combines the fields with a multiplier of 31, and null fields add 0. For example, if
            // name and url are both null, the result is 31 * 31 * typename.hashCode().
            var result = typename.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is BreadCrumb) {
                return false
            }

            val breadCrumb = other as BreadCrumb
            return typename == breadCrumb?.typename &&
                    name == breadCrumb.name &&
                    url == breadCrumb.url
        }

        companion object {
            /**
             * Each entry gives the response name, field name, no arguments, the optional flag and
             * no conditions. Only __typename is not optional.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("url", "url", null, true, null)
            )
        }
    }

    /**
     * Holds the root of the response. baseProduct is nullable because its field is declared
     * optional.
     */
    class Data(
        val baseProduct: BaseProduct?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], baseProduct?.marshaller())
        }

        companion object {
            /**
             * Built inside run so the argument map can be set up first. The id argument is a
             * variable reference to baseProductId, which Apollo fills in from the operation
             * variables.
             */
            val FIELDS: Array<ResponseField> = run {
                val kind_id = mapOf(
                    "kind" to "Variable",
                    "variableName" to "baseProductId"
                )
                val id = mapOf("id" to kind_id)

                arrayOf(
                    ResponseField.forObject("baseProduct", "baseProduct", id, true, emptyList())
                )
            }
        }

        override fun toString(): String {
            return "Data(baseProduct=$baseProduct)"
        }

        override fun hashCode(): Int {
            return baseProduct?.hashCode() ?: 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            val data = other as Data?
            return baseProduct == data?.baseProduct
        }
    }

    class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Reads the single baseProduct field through ContentfulEntryByIdReader and passes the
         * result straight into Data.
         */
        override fun map(reader: ResponseReader): Data = Data(
            reader.readObject(Data.FIELDS[0], ContentfulEntryByIdReader)
        )
    }

    class BaseProduct(
        val typename: String,
        val id: String?,
        val breadCrumbs: List<BreadCrumb?>?
    ) {
        /**
         * FIELDS[1] is declared as a plain ResponseField, so it is cast to CustomTypeField to
         * write id as the ID custom scalar.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
            // If breadCrumbs is null, the forEach is skipped. A null item is written as a null
            // object.
            writer.writeList(FIELDS[2], breadCrumbs) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        override fun toString(): String {
            return "BaseProduct(__typename=$typename, id=$id, breadCrumbs=$breadCrumbs)"
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (breadCrumbs?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is BaseProduct) {
                return false
            }

            val baseProduct = other as BaseProduct
            return typename == baseProduct?.typename &&
                    id == baseProduct.id &&
                    breadCrumbs == baseProduct.breadCrumbs
        }

        companion object {
            /**
             * The id field uses CustomType.ID with an empty argument map. breadCrumbs is an
             * optional list.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", emptyMap(), true, CustomType.ID, emptyList()),
                ResponseField.forList("breadCrumbs", "breadCrumbs", null, true, null)
            )
        }
    }

    class VariablesMarshaller(
        private val query: GetBaseProductQuery
    ) : InputFieldMarshaller {

        override fun marshal(writer: InputFieldWriter) {
            // Writes the variable as a string, matching the String! declared in the query text.
            writer.writeString("baseProductId", query.baseProductId)
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetBaseProduct"
        }

        /**
         * Minified once, when the companion is initialized. ${'$'} emits a literal $, because
         * Kotlin would otherwise treat $baseProductId as a string template.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """
    |query GetBaseProduct(${'$'}baseProductId: String!) {
    |  baseProduct(id: ${'$'}baseProductId) {
    |    __typename
    |    id
    |    breadCrumbs {
    |      __typename
    |      name
    |      url
    |    }
    |  }
    |}
    """.trimMargin()
        )
    }
}
