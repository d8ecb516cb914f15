/*
 * Builds a GraphQL request for one category's product list and turns the server's answer into
 * typed Kotlin objects. The outer class holds the six arguments. Its Variables adapter exposes
 * them two ways: as a map through valueMap, and as written input fields through
 * VariablesMarshaller. Both leave out any optional Input that is not defined. composeRequestBody
 * hands the query to RequestComposer, while operationId, name and queryDocument return constants
 * from the companion. On the way back, ResponseMapper walks the response with a ResponseReader and
 * reads fields by index from each nested class's RESPONSE_FIELDS. It builds Data, then
 * CategoryProductList, then wrapper objects that each hold a typename and a fragment object.
 */
package app.contentful

import app.contentful.graphql.FilterGroupResponse
import app.contentful.graphql.PaginationResponse
import app.contentful.graphql.ProductResponse
import app.contentful.graphql.RmpDataResponse
import app.contentful.graphql.SortResponse
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import request.RequestComposer
import rmp.userdata.RmpUserData
import rmp.userdata.RmpUserDataMarshaller
import util.QueryDocuments

/**
 * The query's arguments. categoryId is a plain non-null String and is always sent. The other five
 * are Apollo Input wrappers. An Input that is not defined is left out of the variables entirely,
 * while a defined one is sent even when its value is null, which gives an explicit null variable.
 * Two instances with equal arguments compare equal and hash alike through the overrides further
 * down.
 */
class CategoryProductListQuery(
    val categoryId: String,
    val queryParam: Input<String?>,
    val page: Input<Int?>,
    val pageSize: Input<Int?>,
    val sort: Input<String?>,
    val rmpUserData: Input<RmpUserData?>
) : Query<CategoryProductListQuery.Data, CategoryProductListQuery.Data, Variables> {

    @Transient
    private val variableAdapter = object : Variables() {
        // Builds the variables as a name-to-value map: categoryId plus each optional argument
        // whose Input is defined. For example, page defined as 2, pageSize absent and sort defined
        // as null give {categoryId=…, page=2, sort=null}. pageSize gets no entry at all, while
        // sort gets an entry holding null.
        override fun valueMap(): Map<String, Any?> {
            // linkedMapOf keeps insertion order, so entries come out in the order they are added
            // below, with categoryId always first.
            val temp = linkedMapOf<String, Any?>()
            // Written with no check because categoryId is a non-null String and is declared
            // String! in QUERY_DOCUMENT.
            temp["categoryId"] = categoryId
            // The test is on defined, not on the value, so a queryParam deliberately set to null
            // still produces a queryParam entry holding null.
            if (queryParam.defined) {
                temp["queryParam"] = queryParam.value
            }
            // page and pageSize go in as Int? values. A defined Input holding null adds a null
            // entry here as well.
            if (page.defined) {
                temp["page"] = page.value
            }
            if (pageSize.defined) {
                temp["pageSize"] = pageSize.value
            }
            if (sort.defined) {
                temp["sort"] = sort.value
            }
            // The map holds the raw RmpUserData object. Only the marshaller path turns it into
            // written fields, through RmpUserDataMarshaller.
            if (rmpUserData.defined) {
                temp["rmpUserData"] = rmpUserData.value
            }
            // A new map is built on every call, so a caller that changes the returned map does not
            // affect the query or later calls.
            return temp
        }
        // Gives the writer-based form of the same variables. Each call builds a new
        // VariablesMarshaller, and it reads the outer query's properties directly when marshal
        // runs.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller()
        }
    }

    /**
     * Returns the fixed OPERATION_ID from the companion. It does not depend on the arguments, so
     * every instance reports the same id.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Each call returns a new ResponseMapper. The mapper keeps no state between calls.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

    /**
     * Every instance reports the same OPERATION_NAME, whose text matches the operation name
     * declared at the top of QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Always returns the same adapter object held in variableAdapter rather than building a new
     * one.
     */
    override fun variables(): Variables = variableAdapter

    /**
     * Returns the document prepared once in the companion, which contains the query and every
     * fragment it spreads.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the parsed type and the wrapped type, so wrapping returns its argument
     * unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Body construction is left to RequestComposer.buildRequest. It receives this query, the
     * scalar adapters, then autoPersistQueries and withQueryDocument, in that argument order. This
     * method adds nothing of its own to the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestComposer.buildRequest(this,
        scalarTypeAdapters, autoPersistQueries, withQueryDocument)

    /**
     * Value equality over all six arguments, checked one at a time with an early false. categoryId
     * uses String equality, and the five Inputs use Input's own equals. The identity test first
     * returns true at once when an object is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // null or any object that is not a CategoryProductListQuery is unequal. After this test
        // the smart cast lets that be read as the query type without a cast.
        if (other !is CategoryProductListQuery) return false
        val that = other
        if (this.categoryId != that.categoryId) return false
        if (this.queryParam != that.queryParam) return false
        if (this.page != that.page) return false
        if (this.pageSize != that.pageSize) return false
        if (this.sort != that.sort) return false
        if (this.rmpUserData != that.rmpUserData) return false

        return true
    }

    /**
     * Folds the six argument hashes with the multiply-by-31 scheme, in the same order that equals
     * compares them, so equal queries give equal hashes. For example, if categoryId hashed to 5
     * and queryParam to 7, the value after two steps is 31*5+7 = 162, and the remaining four are
     * folded in the same way. Int overflow wraps around without error and only changes the
     * resulting number.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + queryParam.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + sort.hashCode()
        result = 31 * result + rmpUserData.hashCode()
        return result
    }

    /**
     * Text for logs and debugging that lists every argument. Each Input prints through its own
     * toString, so the output shows the wrapper and not only the value.
     */
    override fun toString(): String {
        return "GetCategoryProductListQuery(categoryId=$categoryId, queryParam=$queryParam, page=$page, pageSize=$pageSize, sort=$sort, rmpUserData=$rmpUserData)"
    }

    /**
     * Root of a parsed response. It holds the single categoryProductList field, which is nullable
     * because its response field is marked optional.
     */
    class Data(
        val categoryProductList: CategoryProductList?
    ) : Operation.Data {
        companion object {
            /**
             * The one top-level field. Each argument maps to a variable of the same name with kind
             * Variable, which mirrors the argument list written in QUERY_DOCUMENT. Any argument
             * added to or removed from the document needs the same change here and in both
             * variable views.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.OBJECT,
                    responseName = "categoryProductList",
                    fieldName = "categoryProductList",
                    arguments = mapOf(
                        "categoryId" to mapOf("kind" to "Variable", "variableName" to "categoryId"),
                        "queryParam" to mapOf("kind" to "Variable", "variableName" to "queryParam"),
                        "page" to mapOf("kind" to "Variable", "variableName" to "page"),
                        "pageSize" to mapOf("kind" to "Variable", "variableName" to "pageSize"),
                        "sort" to mapOf("kind" to "Variable", "variableName" to "sort"),
                        "rmpUserData" to mapOf("kind" to "Variable", "variableName" to "rmpUserData")
                    ),
                    optional = true,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Two Data objects are equal when their categoryProductList values are equal, and two
         * nulls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            val that = other
            if (this.categoryProductList != that.categoryProductList) return false

            return true
        }

        override fun hashCode(): Int {
            // A null list contributes 0, so every Data without a result has the hash 0.
            var result = categoryProductList?.hashCode()?: 0
            return result
        }

        override fun toString(): String {
            return "Data(categoryProductList=$categoryProductList)"
        }
    }

    /**
     * Wrapper for one element of filterGroups. It holds the GraphQL typename and, in fragments,
     * the filterGroupResponse fragment that carries the group's name, code and filters. Both
     * properties are non-null: the mapper applies !! to both reads, so a missing typename or
     * fragment throws a NullPointerException and stops the whole parse.
     */
    class FilterGroup2(
        val typename: String,
        val fragments: FilterGroupFragments
    ) {
        companion object {
            /**
             * ResponseMapper reads entry 0 with readString for the typename. It passes entry 1 to
             * readFragment when it builds the fragment object. Because the mapper refers to these
             * by position, the two entries must stay in this order.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Value equality on the typename and the fragments holder.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterGroup2) return false
            val that = other
            if (this.typename != that.typename) return false
            if (this.fragments != that.fragments) return false

            return true
        }

        /**
         * Hash is built from the same two properties as equals, in the same order.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        /**
         * Debug text showing the typename and the fragment holder.
         */
        override fun toString(): String {
            return "FilterGroup(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the parsed filterGroupResponse fragment. This extra level keeps fragment data
         * apart from the typename selected directly on the group.
         */
        class FilterGroupFragments(
            /**
             * Filter Group
             */
            val filterGroupResponse: FilterGroupResponse
        ) {
            companion object {
                /**
                 * A single field of type FRAGMENT keyed on __typename. The other fragment holder
                 * classes in this file declare the same one-entry shape.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FilterGroupFragments) return false
                val that = other
                if (this.filterGroupResponse != that.filterGroupResponse) return false

                return true
            }

            /**
             * Hash is the fragment object's own hash, which keeps it consistent with equals.
             */
            override fun hashCode(): Int {
                var result = filterGroupResponse.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(filterGroupResponse=$filterGroupResponse)"
            }
        }
    }

    /**
     * Wrapper for the pagination object: the typename plus the paginationResponse fragment. Unlike
     * the list wrappers, it occurs at most once per result.
     */
    class Pagination2(
        val typename: String,
        val fragments: PaginationFragments
    ) {
        /**
         * Same two-entry layout as the other wrappers. Entry 0 is read as the typename and entry 1
         * is handed to readFragment.
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Equal when typename and fragments are both equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Pagination2) return false
            val that = other
            if (this.typename != that.typename) return false
            if (this.fragments != that.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Pagination(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the paginationResponse fragment. The mapper builds it from one string followed by
         * four ints.
         */
        class PaginationFragments(
            /**
             * Pagination
             */
            val paginationResponse: PaginationResponse
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PaginationFragments) return false
                val that = other
                if (this.paginationResponse != that.paginationResponse) return false

                return true
            }

            override fun hashCode(): Int {
                var result = paginationResponse.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(paginationResponse=$paginationResponse)"
            }
        }
    }

    /**
     * Wrapper for one element of the products list. It holds the typename and the productResponse
     * fragment with the product's fields. A missing typename or fragment throws through !! in the
     * mapper.
     */
    class Product2(
        val typename: String,
        val fragments: ProductFragments
    ) {
        /**
         * Entry 0 feeds the typename read and entry 1 feeds the fragment read, by position.
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Equal when typename and fragments are both equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product2) return false
            val that = other
            if (this.typename != that.typename) return false
            if (this.fragments != that.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Product(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the productResponse fragment. The mapper builds it from seventeen positional
         * values read at ProductResponse.RESPONSE_FIELDS positions 0 through 16.
         */
        class ProductFragments(
            /**
             * Product
             */
            val productResponse: ProductResponse
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProductFragments) return false
                val that = other
                if (this.productResponse != that.productResponse) return false

                return true
            }

            override fun hashCode(): Int {
                var result = productResponse.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(productResponse=$productResponse)"
            }
        }
    }

    /**
     * Wrapper for one sort option from the sorts list. The server is asked for that list with the
     * fixed argument sortBy STANDARD_PLP.
     */
    class Sort2(
        val typename: String,
        val fragments: SortFragments
    ) {
        /**
         * Same layout: typename at entry 0, fragment read at entry 1.
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sort2) return false
            val that = other
            if (this.typename != that.typename) return false
            if (this.fragments != that.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Sort(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the sortResponse fragment. The mapper builds it from two strings and a boolean.
         */
        class SortFragments(
            /**
             * Sort
             */
            val sortResponse: SortResponse
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SortFragments) return false
                val that = other
                if (this.sortResponse != that.sortResponse) return false

                return true
            }

            override fun hashCode(): Int {
                var result = sortResponse.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(sortResponse=$sortResponse)"
            }
        }
    }

    /**
     * Wrapper for the rmpData object at the result level. A product's sponsoredCreative has its
     * own rmpData, which is parsed into ProductResponse.RmpData instead of this class.
     */
    class RmpData(
        val typename: String,
        val fragments: RmpDataFragments
    ) {
        /**
         * Entry 0 is read as the typename and entry 1 is handed to readFragment, as in the other
         * wrappers.
         */
        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                ),
                ResponseField(
                    type = ResponseField.Type.STRING,
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = emptyMap(),
                    optional = false,
                    conditions = emptyList()
                )
            )
        }

        /**
         * Equal when typename and fragments are both equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RmpData) return false
            val that = other
            if (this.typename != that.typename) return false
            if (this.fragments != that.fragments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "RmpData(__typename=$typename, fragments=$fragments)"
        }

        /**
         * Holds the rmpDataResponse fragment. It is built from two strings followed by two
         * booleans, the same construction used for the rmpData nested in products.
         */
        class RmpDataFragments(
            /**
             * Rmp Data
             */
            val rmpDataResponse: RmpDataResponse
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(
                        type = ResponseField.Type.FRAGMENT,
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = emptyMap(),
                        optional = false,
                        conditions = emptyList()
                    )
                )
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RmpDataFragments) return false
                val that = other
                if (this.rmpDataResponse != that.rmpDataResponse) return false

                return true
            }

            override fun hashCode(): Int {
                var result = rmpDataResponse.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(rmpDataResponse=$rmpDataResponse)"
            }
        }
    }

    /**
     * Breadcrumb whose fields are read directly, with no fragment. typename is required and forced
     * with !! in the mapper, while name and url stay null when the server omits them.
     */
    class Breadcrumb2(
        val typename: String,
        /**
         * Name of breadcrumb
         */
        val name: String?,
        /**
         * Breadcrumb url
         */
        val url: String?
    ) {
        companion object {
            /**
             * The entries are built with the ResponseField.forString helper. Their order,
             * __typename, name and url, matches the indices 0, 1 and 2 that the mapper reads.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "name",
                    fieldName = "name",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "url",
                    fieldName = "url",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )
        }

        /**
         * Compares typename, name and url. Two null names or two null urls count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Breadcrumb2) return false
            val that = other
            if (this.typename != that.typename) return false
            if (this.name != that.name) return false
            if (this.url != that.url) return false

            return true
        }

        /**
         * Nullable properties contribute 0 when null, so hashing never dereferences a null.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            // For example, with name null and url hashing to 3, the result is 31*(31*h + 0) + 3,
            // where h is the typename hash.
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Breadcrumb(__typename=$typename, name=$name, url=$url)"
        }
    }

    /**
     * Parsed body of categoryProductList. Every property except typename is nullable. The list
     * properties may also contain null elements, so code that reads this must handle a missing
     * list and a missing entry separately.
     */
    class CategoryProductList(
        val typename: String,
        /**
         * Filter Groups
         */
        val filterGroups: List<FilterGroup2?>?,
        /**
         * Pagination
         */
        val pagination: Pagination2?,
        /**
         * Products
         */
        val products: List<Product2?>?,
        /**
         * Sort
         */
        val sorts: List<Sort2?>?,
        /**
         * Rmp Data
         */
        val rmpData: RmpData?,
        /**
         * List of breadcrumbs
         */
        val breadcrumbs: List<Breadcrumb2?>?,
        val categoryType: String?,
        val categoryName: String?
    ) {
        companion object {
            /**
             * Nine entries whose positions 0 to 8 are the indices that ResponseMapper reads, so
             * any reordering must be matched in the mapper. The sorts entry carries the fixed
             * argument sortBy STANDARD_PLP, which matches sorts(sortBy: STANDARD_PLP) in
             * QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "filterGroups",
                    fieldName = "filterGroups",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "pagination",
                    fieldName = "pagination",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "products",
                    fieldName = "products",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "sorts",
                    fieldName = "sorts",
                    arguments = mapOf(
                        "sortBy" to "STANDARD_PLP"
                    ),
                    optional = true,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "rmpData",
                    fieldName = "rmpData",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "breadcrumbs",
                    fieldName = "breadcrumbs",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "categoryType",
                    fieldName = "categoryType",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "categoryName",
                    fieldName = "categoryName",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )
        }

        /**
         * Compares all nine properties. Lists are compared element by element, so equality depends
         * on the wrapper and fragment classes' equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryProductList) return false
            val that = other
            if (this.typename != that.typename) return false
            if (this.filterGroups != that.filterGroups) return false
            if (this.pagination != that.pagination) return false
            if (this.products != that.products) return false
            if (this.sorts != that.sorts) return false
            if (this.rmpData != that.rmpData) return false
            if (this.breadcrumbs != that.breadcrumbs) return false
            if (this.categoryType != that.categoryType) return false
            if (this.categoryName != that.categoryName) return false

            return true
        }

        /**
         * Folds the nine property hashes in the same order as equals, with each null property
         * contributing 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (filterGroups?.hashCode() ?: 0)
            result = 31 * result + (pagination?.hashCode() ?: 0)
            result = 31 * result + (products?.hashCode() ?: 0)
            result = 31 * result + (sorts?.hashCode() ?: 0)
            result = 31 * result + (rmpData?.hashCode() ?: 0)
            result = 31 * result + (breadcrumbs?.hashCode() ?: 0)
            result = 31 * result + (categoryType?.hashCode() ?: 0)
            result = 31 * result + (categoryName?.hashCode() ?: 0)
            return result
        }

        /**
         * Debug text showing every property, including the nested lists and wrappers.
         */
        override fun toString(): String {
            return "CategoryProductList(__typename=$typename, filterGroups=$filterGroups, pagination=$pagination, products=$products, sorts=$sorts, rmpData=$rmpData, breadcrumbs=$breadcrumbs, categoryType=$categoryType, categoryName=$categoryName)"
        }
    }

    /**
     * Turns a response into Data by reading fields in the same nesting as the selections in
     * QUERY_DOCUMENT. It holds no fields, so one instance can be reused or a new one made per
     * parse.
     */
    class ResponseMapper : ResponseFieldMapper<Data> {
        /**
         * Each nested lambda gets a reader scoped to the object being read, and that parameter
         * shadows the outer reader. List fields use readList, whose item lambda calls readObject
         * for every element. Fields are looked up by position in RESPONSE_FIELDS arrays, and
         * fragment objects are built by passing values positionally to their constructors, so the
         * read order must match each constructor's parameter order. The only forced values are the
         * typenames and fragments of the top-level wrappers and breadcrumbs; a null there throws a
         * NullPointerException through !!.
         */
        override fun map(reader: ResponseReader): Data {
            // Inside: a filter group is three strings followed by its filters list, and each
            // filter reads isSelected as a boolean and count as a string. A product reads index 3
            // as a list of badges and indices 4, 12, 13, 14 and 15 as nested objects, and
            // priceRange nests maxPrice and minPrice. sponsoredCreative nests creativeCost and
            // rmpData, and that rmpData's typename and fragment are read without !!, so they may
            // be null.
            val categoryProductList = reader.readObject(Data.RESPONSE_FIELDS[0]) { reader ->
                CategoryProductList(
                    typename = reader.readString(CategoryProductList.RESPONSE_FIELDS[0])!!,
                    filterGroups = reader.readList(CategoryProductList.RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            FilterGroup2(
                                typename = reader.readString(FilterGroup2.RESPONSE_FIELDS[0])!!,
                                fragments = reader.readFragment(FilterGroup2.RESPONSE_FIELDS[1]) { reader ->
                                    FilterGroup2.FilterGroupFragments(
                                        filterGroupResponse = FilterGroupResponse(reader.readString(FilterGroupResponse.RESPONSE_FIELDS[0]), reader.readString(FilterGroupResponse.RESPONSE_FIELDS[1]), reader.readString(FilterGroupResponse.RESPONSE_FIELDS[2]), reader.readList(FilterGroupResponse.RESPONSE_FIELDS[3]) { reader ->
                                            reader.readObject { reader ->
                                                FilterGroupResponse.Filter(
                                                    __typename = reader.readString(FilterGroupResponse.Filter.RESPONSE_FIELDS[0]),
                                                    isSelected = reader.readBoolean(FilterGroupResponse.Filter.RESPONSE_FIELDS[1]),
                                                    shadeIconUrl = reader.readString(FilterGroupResponse.Filter.RESPONSE_FIELDS[2]),
                                                    count = reader.readString(FilterGroupResponse.Filter.RESPONSE_FIELDS[3]),
                                                    name = reader.readString(FilterGroupResponse.Filter.RESPONSE_FIELDS[4]),
                                                    code = reader.readString(FilterGroupResponse.Filter.RESPONSE_FIELDS[5])
                                                )
                                            }
                                        })
                                    )
                                }!!
                            )
                        }
                    },
                    pagination = reader.readObject(CategoryProductList.RESPONSE_FIELDS[2]) { reader ->
                        Pagination2(
                            typename = reader.readString(Pagination2.RESPONSE_FIELDS[0])!!,
                            fragments = reader.readFragment(Pagination2.RESPONSE_FIELDS[1]) { reader ->
                                Pagination2.PaginationFragments(
                                    paginationResponse = PaginationResponse(reader.readString(PaginationResponse.RESPONSE_FIELDS[0]), reader.readInt(PaginationResponse.RESPONSE_FIELDS[1]), reader.readInt(PaginationResponse.RESPONSE_FIELDS[2]), reader.readInt(PaginationResponse.RESPONSE_FIELDS[3]), reader.readInt(PaginationResponse.RESPONSE_FIELDS[4]))
                                )
                            }!!
                        )
                    },
                    products = reader.readList(CategoryProductList.RESPONSE_FIELDS[3]) { reader ->
                        reader.readObject { reader ->
                            Product2(
                                typename = reader.readString(Product2.RESPONSE_FIELDS[0])!!,
                                fragments = reader.readFragment(Product2.RESPONSE_FIELDS[1]) { reader ->
                                    Product2.ProductFragments(
                                        productResponse = ProductResponse(reader.readString(ProductResponse.RESPONSE_FIELDS[0]), reader.readDouble(ProductResponse.RESPONSE_FIELDS[1]), reader.readInt(ProductResponse.RESPONSE_FIELDS[2]), reader.readList(ProductResponse.RESPONSE_FIELDS[3]) { reader ->
                                            reader.readObject { reader ->
                                                ProductResponse.Badge(
                                                    __typename = reader.readString(ProductResponse.Badge.RESPONSE_FIELDS[0]),
                                                    uid = reader.readString(ProductResponse.Badge.RESPONSE_FIELDS[1]),
                                                    name = reader.readString(ProductResponse.Badge.RESPONSE_FIELDS[2]),
                                                    type = reader.readString(ProductResponse.Badge.RESPONSE_FIELDS[3])
                                                )
                                            }
                                        }, reader.readObject(ProductResponse.RESPONSE_FIELDS[4]) { reader ->
                                            ProductResponse.OptimumPoints(
                                                typename = reader.readString(ProductResponse.OptimumPoints.RESPONSE_FIELDS[0]),
                                                base = reader.readInt(ProductResponse.OptimumPoints.RESPONSE_FIELDS[1]),
                                                bonus = reader.readInt(ProductResponse.OptimumPoints.RESPONSE_FIELDS[2])
                                            )
                                        }, reader.readString(ProductResponse.RESPONSE_FIELDS[5]), reader.readString(ProductResponse.RESPONSE_FIELDS[6]), reader.readString(ProductResponse.RESPONSE_FIELDS[7]), reader.readBoolean(ProductResponse.RESPONSE_FIELDS[8]), reader.readBoolean(ProductResponse.RESPONSE_FIELDS[9]), reader.readString(ProductResponse.RESPONSE_FIELDS[10]), reader.readString(ProductResponse.RESPONSE_FIELDS[11]), reader.readObject(ProductResponse.RESPONSE_FIELDS[12]) { reader ->
                                            ProductResponse.Price(
                                                __typename = reader.readString(ProductResponse.Price.RESPONSE_FIELDS[0]),
                                                formattedPrice = reader.readString(ProductResponse.Price.RESPONSE_FIELDS[1]),
                                                numericalPrice = reader.readDouble(ProductResponse.Price.RESPONSE_FIELDS[2])
                                            )
                                        }, reader.readObject(ProductResponse.RESPONSE_FIELDS[13]) { reader ->
                                            ProductResponse.SalePrice(
                                                typename = reader.readString(ProductResponse.SalePrice.RESPONSE_FIELDS[0]),
                                                formattedPrice = reader.readString(ProductResponse.SalePrice.RESPONSE_FIELDS[1]),
                                                numericalPrice = reader.readDouble(ProductResponse.SalePrice.RESPONSE_FIELDS[2])
                                            )
                                        }, reader.readObject(ProductResponse.RESPONSE_FIELDS[14]) { reader ->
                                            ProductResponse.PriceRange(
                                                __typename = reader.readString(ProductResponse.PriceRange.RESPONSE_FIELDS[0]),
                                                maxPrice = reader.readObject(ProductResponse.PriceRange.RESPONSE_FIELDS[1]) { reader ->
                                                    ProductResponse.MaxPrice(
                                                        typename = reader.readString(ProductResponse.MaxPrice.RESPONSE_FIELDS[0]),
                                                        formattedPrice = reader.readString(ProductResponse.MaxPrice.RESPONSE_FIELDS[1]),
                                                        numericalPrice = reader.readDouble(ProductResponse.MaxPrice.RESPONSE_FIELDS[2])
                                                    )
                                                },
                                                minPrice = reader.readObject(ProductResponse.PriceRange.RESPONSE_FIELDS[2]) { reader ->
                                                    ProductResponse.MinPrice(
                                                        typename = reader.readString(ProductResponse.MinPrice.RESPONSE_FIELDS[0]),
                                                        formattedPrice = reader.readString(ProductResponse.MinPrice.RESPONSE_FIELDS[1]),
                                                        numericalPrice = reader.readDouble(ProductResponse.MinPrice.RESPONSE_FIELDS[2])
                                                    )
                                                }
                                            )
                                        }, reader.readObject(ProductResponse.RESPONSE_FIELDS[15]) { reader ->
                                            ProductResponse.SponsoredCreative(
                                                typename = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[0]),
                                                adFormatType = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[1]),
                                                creativeId = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[2]),
                                                creativeCampaignId = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[3]),
                                                creativeAdGroupId = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[4]),
                                                creativePlacementId = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[5]),
                                                creativeAdPlacementType = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[6]),
                                                matchType = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[7]),
                                                targetedKeyword = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[8]),
                                                creativeCost = reader.readObject(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[9]) { reader ->
                                                    ProductResponse.CreativeCost(
                                                        __typename = reader.readString(ProductResponse.CreativeCost.RESPONSE_FIELDS[0]),
                                                        costModel = reader.readString(ProductResponse.CreativeCost.RESPONSE_FIELDS[1]),
                                                        rate = reader.readInt(ProductResponse.CreativeCost.RESPONSE_FIELDS[2])
                                                    )
                                                },
                                                targetAdType = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[10]),
                                                target = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[11]),
                                                searchType = reader.readString(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[12]),
                                                rmpData = reader.readObject(ProductResponse.SponsoredCreative.RESPONSE_FIELDS[13]) { reader ->
                                                    ProductResponse.RmpData(
                                                        typename = reader.readString(ProductResponse.RmpData.RESPONSE_FIELDS[0]),
                                                        fragments = reader.readFragment(ProductResponse.RmpData.RESPONSE_FIELDS[1]) { reader ->
                                                            ProductResponse.RmpData.RmpDataFragments(
                                                                rmpDataResponse = RmpDataResponse(reader.readString(RmpDataResponse.RESPONSE_FIELDS[0]), reader.readString(RmpDataResponse.RESPONSE_FIELDS[1]), reader.readBoolean(RmpDataResponse.RESPONSE_FIELDS[2]), reader.readBoolean(RmpDataResponse.RESPONSE_FIELDS[3]))
                                                            )
                                                        }
                                                    )
                                                }
                                            )
                                        }, reader.readString(ProductResponse.RESPONSE_FIELDS[16]))
                                    )
                                }!!
                            )
                        }
                    },
                    sorts = reader.readList(CategoryProductList.RESPONSE_FIELDS[4]) { reader ->
                        reader.readObject { reader ->
                            Sort2(
                                typename = reader.readString(Sort2.RESPONSE_FIELDS[0])!!,
                                fragments = reader.readFragment(Sort2.RESPONSE_FIELDS[1]) { reader ->
                                    Sort2.SortFragments(
                                        sortResponse = SortResponse(reader.readString(SortResponse.RESPONSE_FIELDS[0]), reader.readString(SortResponse.RESPONSE_FIELDS[1]), reader.readBoolean(SortResponse.RESPONSE_FIELDS[2]))
                                    )
                                }!!
                            )
                        }
                    },
                    rmpData = reader.readObject(CategoryProductList.RESPONSE_FIELDS[5]) { reader ->
                        RmpData(
                            typename = reader.readString(RmpData.RESPONSE_FIELDS[0])!!,
                            fragments = reader.readFragment(RmpData.RESPONSE_FIELDS[1]) { reader ->
                                RmpData.RmpDataFragments(
                                    rmpDataResponse = RmpDataResponse(reader.readString(RmpDataResponse.RESPONSE_FIELDS[0]), reader.readString(RmpDataResponse.RESPONSE_FIELDS[1]), reader.readBoolean(RmpDataResponse.RESPONSE_FIELDS[2]), reader.readBoolean(RmpDataResponse.RESPONSE_FIELDS[3]))
                                )
                            }!!
                        )
                    },
                    breadcrumbs = reader.readList(CategoryProductList.RESPONSE_FIELDS[6]) { reader ->
                        reader.readObject { reader ->
                            Breadcrumb2(
                                typename = reader.readString(Breadcrumb2.RESPONSE_FIELDS[0])!!,
                                name = reader.readString(Breadcrumb2.RESPONSE_FIELDS[1]),
                                url = reader.readString(Breadcrumb2.RESPONSE_FIELDS[2])
                            )
                        }
                    },
                    categoryType = reader.readString(CategoryProductList.RESPONSE_FIELDS[7]),
                    categoryName = reader.readString(CategoryProductList.RESPONSE_FIELDS[8])
                )
            }
            // Wraps the result, possibly null, in the root Data object.
            return Data(categoryProductList = categoryProductList)
        }
    }

    /**
     * Declared inner so it can read the outer query's properties. It writes the same variables as
     * valueMap, in the same order and under the same defined checks, so the two views agree only
     * while both are edited together.
     */
    private inner class VariablesMarshaller : InputFieldMarshaller {
        /**
         * Writes each variable with the writer method for its declared GraphQL type: strings for
         * categoryId, queryParam and sort, ints for page and pageSize, and an object for
         * rmpUserData.
         */
        override fun marshal(writer: InputFieldWriter) {
            // categoryId is always written, matching its String! declaration in the document.
            writer.writeString("categoryId", categoryId)
            if (queryParam.defined) {
                writer.writeString("queryParam", queryParam.value)
            }
            if (page.defined) {
                // page.value is an Int? here. A defined Input holding null writes an explicit null
                // int.
                writer.writeInt("page", page.value)
            }
            if (pageSize.defined) {
                writer.writeInt("pageSize", pageSize.value)
            }
            if (sort.defined) {
                writer.writeString("sort", sort.value)
            }
            if (rmpUserData.defined) {
                // When the defined value is null, let gives null and a null object is written.
                // Otherwise RmpUserDataMarshaller wraps the value and writes its fields.
                writer.writeObject("rmpUserData", rmpUserData.value?.let { RmpUserDataMarshaller(it) })
            }
        }

    }

    /**
     * Constants shared by every instance. They are built once, when the companion is first used.
     */
    companion object {
        /**
         * Fixed identifier returned by operationId() for every instance. It is stored as a literal
         * and not computed from the document here.
         */
        val OPERATION_ID: String = "871c0a518af8513bc8156d1bb53a74d4a30aeeaf18027c960c07d46e0b9ba72c"
        /**
         * The full query text. trimMargin removes everything on each line up to and including the
         * leading pipe. ${'$'} puts a literal dollar sign into the raw string, so $categoryId and
         * the rest reach the server as GraphQL variables rather than Kotlin templates. The text
         * then goes through QueryDocuments.prepare. Every selection here must match a
         * RESPONSE_FIELDS entry and a mapper read; a field added only to the document gets no
         * Kotlin property.
         */
        val QUERY_DOCUMENT: String = QueryDocuments.prepare("""
        |query GetCategoryProductList(${'$'}categoryId: String!, ${'$'}queryParam: String, ${'$'}page: Int, ${'$'}pageSize: Int, ${'$'}sort: String, ${'$'}rmpUserData: RmpUserData) {
        |  categoryProductList(categoryId: ${'$'}categoryId, queryParam: ${'$'}queryParam, page: ${'$'}page, pageSize: ${'$'}pageSize, sort: ${'$'}sort, rmpUserData: ${'$'}rmpUserData) {
        |    __typename
        |    filterGroups {
        |      __typename
        |      ...filterGroupResponse
        |    }
        |    pagination {
        |      __typename
        |      ...paginationResponse
        |    }
        |    products {
        |      __typename
        |      ...productResponse
        |    }
        |    sorts(sortBy: STANDARD_PLP) {
        |      __typename
        |      ...sortResponse
        |    }
        |    rmpData {
        |      __typename
        |      ...rmpDataResponse
        |    }
        |    breadcrumbs {
        |      __typename
        |      name
        |      url
        |    }
        |    categoryType
        |    categoryName
        |  }
        |}
        |fragment filterGroupResponse on FilterGroup {
        |  __typename
        |  name
        |  code
        |  filters {
        |    __typename
        |    isSelected
        |    shadeIconUrl
        |    count
        |    name
        |    code
        |  }
        |}
        |fragment paginationResponse on Pagination {
        |  __typename
        |  currentPage
        |  pageSize
        |  totalPages
        |  totalResults
        |}
        |fragment productResponse on Product {
        |  __typename
        |  rating
        |  reviewCount
        |  badges {
        |    __typename
        |    uid
        |    name
        |    type
        |  }
        |  optimumPoints {
        |    __typename
        |    base
        |    bonus
        |  }
        |  brandName
        |  id
        |  smallThumbnail
        |  isOutOfStock
        |  isFavourite
        |  name
        |  holidayGiftValue
        |  price {
        |    __typename
        |    ...priceResponse
        |  }
        |  salePrice {
        |    __typename
        |    ...priceResponse
        |  }
        |  priceRange {
        |    __typename
        |    maxPrice {
        |      __typename
        |      ...priceResponse
        |    }
        |    minPrice {
        |      __typename
        |      ...priceResponse
        |    }
        |  }
        |  sponsoredCreative {
        |    __typename
        |    adFormatType
        |    creativeId
        |    creativeCampaignId
        |    creativeAdGroupId
        |    creativePlacementId
        |    creativeAdPlacementType
        |    matchType
        |    targetedKeyword
        |    creativeCost {
        |      __typename
        |      ...creativeCostResponse
        |    }
        |    targetAdType
        |    target
        |    searchType
        |    rmpData {
        |      __typename
        |      ...rmpDataResponse
        |    }
        |  }
        |  productType
        |}
        |fragment priceResponse on Price {
        |  __typename
        |  formattedPrice
        |  numericalPrice
        |}
        |fragment creativeCostResponse on CreativeCost {
        |  __typename
        |  costModel
        |  rate
        |}
        |fragment rmpDataResponse on RmpData {
        |  __typename
        |  adServingId
        |  adServingTimestamp
        |  enabled
        |  success
        |}
        |fragment sortResponse on Sort {
        |  __typename
        |  value
        |  name
        |  selected
        |}
        """.trimMargin())
        /**
         * Anonymous OperationName whose name matches the name after the query keyword in
         * QUERY_DOCUMENT. Both must change together.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Returns the same fixed string on every call.
            override fun name(): String {
                return "GetCategoryProductList"
            }
        }
    }
}
