package app.contentful

class GetBaseProductQuery(
    val baseProductId: String
) : x8.n_2<GetBaseProductQuery.Data, GetBaseProductQuery.Data, x8.l_2.b_2> {

    override fun a(): z8.i<Data> = DataMapper()

    override fun b(): String = QUERY_DOCUMENT

    override fun c(): String = "12630ff94f80375416d1b0daa0123cad906a61e2e21ec77261730eae346fae7e"

    /**
     * Data serves as both the raw and the returned type, so it passes through unchanged.
     */
    override fun d(data: Data?): Data? = data

    @Transient
    private val variablesProvider = object : x8.l_2.b_2 {
        override fun b(): z8.d_2 = VariablesMarshaller(this@GetBaseProductQuery)

        // This key must match $baseProductId in QUERY_DOCUMENT, the variableName in Data.FIELDS
        // and the key that VariablesMarshaller writes.
        override fun c(): Map<String, Any> = mutableMapOf(
            "baseProductId" to baseProductId
        )
    }

    override fun f(): x8.l_2.b_2 = variablesProvider

    override fun e(
        flag1: Boolean,
        flag2: Boolean,
        scalarTypeAdapters: x8.r_2
    ): ay.i = a0.c_2.r(this, scalarTypeAdapters, flag1, flag2)

    override fun name(): x8.m_2 = OPERATION_NAME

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

    class BreadCrumb(
        val typename: String,
        val name: String?,
        val url: String?
    ) {

        override fun toString(): String {
            return "BreadCrumb(__typename=$typename, name=$name, url=$url)"
        }

        /**
         * Null fields count as 0, so with name and url both null the result is 961 times the
         * typename hash.
         */
        override fun hashCode(): Int {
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
             * __typename is the only field flagged false, matching the only non-null property.
             */
            val FIELDS = arrayOf(
                x8.p_2.b_2.e("__typename", "__typename", false),
                x8.p_2.b_2.e("name", "name", true),
                x8.p_2.b_2.e("url", "url", true)
            )
        }
    }

    class Data(
        val baseProduct: BaseProduct?
    ) : x8.l_2.a_2 {

        companion object {
            /**
             * Binds the baseProduct argument id to the query variable, mirroring baseProduct(id:
             * $baseProductId) in the document.
             */
            val FIELDS: Array<x8.p_2> = run {
                val kind_id = mapOf(
                    "kind" to "Variable",
                    "variableName" to "baseProductId"
                )
                val id = mapOf("id" to kind_id)

                arrayOf(
                    x8.p_2(x8.p_2.e_2.OBJECT, "baseProduct", "baseProduct", id, true, vt.b0_2.d)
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

    class DataMapper : z8.i<Data> {
        /**
         * baseProduct may be null, since its field and property are both declared nullable.
         */
        override fun a(reader: o9.a_2): Data = Data(
            reader.e(Data.FIELDS[0], BaseProductReader)
        )
    }

    class BaseProduct(
        val typename: String,
        val id: String?,
        val breadCrumbs: List<BreadCrumb?>?
    ) {

        override fun toString(): String {
            return "BaseProduct(__typename=$typename, id=$id, breadCrumbs=$breadCrumbs)"
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            // The list hash depends on each BreadCrumb's hashCode, so both classes must keep
            // equals and hashCode in step.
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
            val FIELDS: Array<x8.p_2> = arrayOf(
                x8.p_2.b_2.e("__typename", "__typename", false),
                x8.p_2.d_2("id", "id", vt.b0_2.d, vt.c0_2.d, true),
                x8.p_2.b_2.c(
                    "breadCrumbs",
                    "breadCrumbs",
                    null
                )
            )
        }
    }

    class VariablesMarshaller(
        private val query: GetBaseProductQuery
    ) : z8.d_2 {

        override fun a(writer: z8.e_2) {
            writer.a("baseProductId", query.baseProductId)
        }
    }

    companion object {
        val OPERATION_NAME: x8.m_2 = object : x8.m_2 {
            // This name must match the operation name in QUERY_DOCUMENT.
            override fun name(): String = "GetBaseProduct"
        }

        /**
         * ${'$'} emits a literal dollar sign, because a bare $ would start a string template.
         * trimMargin drops everything up to and including each leading |.
         */
        val QUERY_DOCUMENT = ax.l2_2.p(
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
