/*
 * Defines an Apollo GraphQL query that fetches one Contentful entry by id, with the screen
 * argument fixed in the query text, and returns the entry's title, its child blocks and its
 * products. The id constructor value reaches the request through the variables object, both as a
 * value map and through the marshaller. When a response arrives, responseFieldMapper reads the
 * single top-level field through ContentfulEntryByIdReader to build Data. The nested data classes
 * model the response shape, and each one's companion FIELDS array lists its fields in the same
 * order as its constructor parameters. composeRequestBody passes the operation to
 * OperationRequestBodyComposer, which serialises it for sending.
 */
package app.contentful

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import app.contentful.graphql.ProductResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

data class GetContentfulBrandSpotlightQuery(
        val id: kotlin.String
) : Query<GetContentfulBrandSpotlightQuery.Data, GetContentfulBrandSpotlightQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Minified once when the companion object is initialised, and returned unchanged by every
         * queryDocument() call. The fragment definitions must stay in this string because products
         * selects them with a spread. The screen value written here also appears in Data.FIELDS,
         * so a change to one has to be made to the other as well.
         */
        val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("query GetContentfulBrandSpotlight(\$id: ID!) {\n  contentfulEntryById(id: \$id, screen: \"_b3_\") {\n    __typename\n    id\n    title\n    contentTypeId\n    children {\n      __typename\n      id\n      title\n      contentTypeId\n      variant\n      headline {\n        __typename\n        headline\n      }\n      bodyCopy\n      images {\n        __typename\n        imageUrlRetina\n        altText\n      }\n      cta {\n        __typename\n        name\n        url\n      }\n    }\n    products {\n      __typename\n      ...productResponse\n    }\n  }\n}\nfragment productResponse on Product {\n  __typename\n  rating\n  reviewCount\n  badges {\n    __typename\n    uid\n    name\n    type\n  }\n  optimumPoints {\n    __typename\n    base\n    bonus\n  }\n  brandName\n  id\n  smallThumbnail\n  isOutOfStock\n  isFavourite\n  name\n  holidayGiftValue\n  price {\n    __typename\n    ...priceResponse\n  }\n  salePrice {\n    __typename\n    ...priceResponse\n  }\n  priceRange {\n    __typename\n    maxPrice {\n      __typename\n      ...priceResponse\n    }\n    minPrice {\n      __typename\n      ...priceResponse\n    }\n  }\n  sponsoredCreative {\n    __typename\n    adFormatType\n    creativeId\n    creativeCampaignId\n    creativeAdGroupId\n    creativePlacementId\n    creativeAdPlacementType\n    matchType\n    targetedKeyword\n    creativeCost {\n      __typename\n      ...creativeCostResponse\n    }\n    targetAdType\n    target\n    searchType\n    rmpData {\n      __typename\n      ...rmpDataResponse\n    }\n  }\n  productType\n}\nfragment priceResponse on Price {\n  __typename\n  formattedPrice\n  numericalPrice\n}\nfragment creativeCostResponse on CreativeCost {\n  __typename\n  costModel\n  rate\n}\nfragment rmpDataResponse on RmpData {\n  __typename\n  adServingId\n  adServingTimestamp\n  enabled\n  success\n}")

        /**
         * Returned as is by operationId(). Nothing at runtime derives it from QUERY_DOCUMENT, so
         * editing the query text leaves this value unchanged.
         */
        val OPERATION_ID: kotlin.String =
                "376443a0bbb89d4bae953b96adad819920c233d40e1a19549efa0963190308c2"

        /**
         * A single anonymous OperationName shared by every instance of the query, because it does
         * not depend on id.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): kotlin.String = "GetContentfulBrandSpotlight"
        }
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new one-entry map on each call, keyed "id" to match the $id variable declared
        // in QUERY_DOCUMENT.
        override fun valueMap(): Map<kotlin.String, Any> = mutableMapOf<kotlin.String, Any>().apply {
            put("id", id)
        }
        // Writes id with writeString, even though the document declares the variable as ID!. No
        // custom scalar adapter is involved on this write path.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("id", id)
        }
    }

    /**
     * Hands out the same variables instance every time rather than creating a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Reads only Data.FIELDS[0]. Because that field is optional, a null entry in the response
     * gives Data(null) instead of failing.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            val contentfulEntryById = reader.readObject<ContentfulEntryById>(Data.FIELDS[0], ContentfulEntryByIdReader)
            return Data(contentfulEntryById)
        }
    }

    override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

    /**
     * Data acts as both the operation's data type and its wrapped type, so wrapping passes the
     * value through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): kotlin.String = OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The two flags are passed straight to the composer, which uses them to choose whether the
     * body carries the persisted-query extension and the full QUERY_DOCUMENT text.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The root of the response. Its only property is nullable because the entry lookup is declared
     * optional.
     */
    data class Data(
            val contentfulEntryById: ContentfulEntryById?
    ) : Operation.Data {
        companion object {
            /**
             * The "id" argument is a variable reference in Apollo's kind/variableName form, which
             * is resolved against variables() rather than holding a literal value. "screen" is a
             * literal string.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("contentfulEntryById", "contentfulEntryById", mapOf(
                            "id" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "id"),
                            "screen" to "_b3_"), true, listOf())
            )
        }
    }

    /**
     * Only __typename is required. A response may omit any of the other properties, and each of
     * them then becomes null.
     */
    data class ContentfulEntryById(
            val __typename: kotlin.String,
            val id: kotlin.String?,
            val title: kotlin.String?,
            val contentTypeId: kotlin.String?,
            val children: List<Child>?,
            val products: List<Product>?
    ) {
        companion object {
            /**
             * id is declared with CustomType.ID, so reading it goes through the ID scalar mapping
             * instead of a plain string read. Children and products are list fields whose element
             * readers are supplied by the code that reads this array.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename",
                            arguments = mapOf(), optional = false, conditions = listOf()),
                    ResponseField.forCustomType("id", "id", mapOf(), true, CustomType.ID, listOf()),
                    ResponseField.forString(responseName = "title", fieldName = "title", arguments =
                    mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forString(responseName = "contentTypeId", fieldName =
                    "contentTypeId", arguments = mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forList(responseName = "children", fieldName = "children",
                            arguments = mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forList(responseName = "products", fieldName = "products",
                            arguments = mapOf(), optional = true, conditions = listOf())
            )
        }
    }

    /**
     * Holds the product's __typename together with the data selected by the productResponse
     * fragment, which is carried in fragments rather than as flat properties.
     */
    data class Product(
            val __typename: kotlin.String,
            val fragments: Fragments
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename",
                            arguments = mapOf(), optional = false, conditions = listOf()),
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename",
                            arguments = mapOf(), optional = false, conditions =
                    listOf())
            )
        }

        /**
         * Wraps the ProductResponse parsed from the same product object. It is non-null, so a
         * product always carries its fragment data.
         */
        data class Fragments(
                val productResponse: ProductResponse
        ) {
            companion object {
                /**
                 * The fragment field is keyed on __typename, which Apollo uses to match the
                 * response object against the fragment's type condition before reading the
                 * fragment.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf())
                )
            }
        }
    }

    /**
     * One block inside the entry. headline and cta are single nested objects, images is a list,
     * and every property other than __typename may be null.
     */
    data class Child(
            val __typename: kotlin.String,
            val id: kotlin.String?,
            val title: kotlin.String?,
            val contentTypeId: kotlin.String?,
            val variant: kotlin.String?,
            val headline: Headline?,
            val bodyCopy: kotlin.String?,
            val images: List<Image>?,
            val cta: Cta?
    ) {
        companion object {
            /**
             * BrandSpotlightChildReader reads these by index, so fields[5] is headline and fields[8] is cta.
             * Inserting a field shifts every later read.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename",
                            arguments = mapOf(), optional = false, conditions = listOf()),
                    ResponseField.forCustomType("id", "id", mapOf(), true, CustomType.ID, listOf()),
                    ResponseField.forString(responseName = "title", fieldName = "title", arguments =
                    mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forString(responseName = "contentTypeId", fieldName =
                    "contentTypeId", arguments = mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forString(responseName = "variant", fieldName = "variant",
                            arguments = mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forObject(responseName = "headline", fieldName = "headline",
                            arguments = mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forString(responseName = "bodyCopy", fieldName = "bodyCopy",
                            arguments = mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forList(responseName = "images", fieldName = "images", arguments =
                    mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forObject(responseName = "cta", fieldName = "cta", arguments =
                    mapOf(), optional = true, conditions = listOf())
            )
        }
    }

    /**
     * The headline text is wrapped in its own object, matching the nested headline selection in
     * QUERY_DOCUMENT, instead of being a plain string on Child.
     */
    data class Headline(
            val __typename: kotlin.String,
            val headline: kotlin.String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename",
                            arguments = mapOf(), optional = false, conditions = listOf()),
                    ResponseField.forString(responseName = "headline", fieldName = "headline",
                            arguments = mapOf(), optional = true, conditions = listOf())
            )
        }
    }

    /**
     * One image of a child block. Both the retina image URL and the alt text are optional.
     */
    data class Image(
            val __typename: kotlin.String,
            val imageUrlRetina: kotlin.String?,
            val altText: kotlin.String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename",
                            arguments = mapOf(), optional = false, conditions = listOf()),
                    ResponseField.forString(responseName = "imageUrlRetina", fieldName =
                    "imageUrlRetina", arguments = mapOf(), optional = true, conditions =
                    listOf()),
                    ResponseField.forString(responseName = "altText", fieldName = "altText",
                            arguments = mapOf(), optional = true, conditions = listOf())
            )
        }
    }

    /**
     * A call to action with a display name and a target URL, both nullable. It appears at most
     * once per child, because it is read as an object rather than a list.
     */
    data class Cta(
            val __typename: kotlin.String,
            val name: kotlin.String?,
            val url: kotlin.String?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename",
                            arguments = mapOf(), optional = false, conditions = listOf()),
                    ResponseField.forString(responseName = "name", fieldName = "name", arguments =
                    mapOf(), optional = true, conditions = listOf()),
                    ResponseField.forString(responseName = "url", fieldName = "url", arguments =
                    mapOf(), optional = true, conditions = listOf())
            )
        }
    }
}
