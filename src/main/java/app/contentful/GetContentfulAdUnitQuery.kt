/*
 * Describes the GetContentfulAdUnit GraphQL query for the Apollo client: its three variables, the
 * minified document text, the operation name and id, and how the reply is read and written back.
 * The constructor values feed both the variables object and equals/hashCode, so two queries built
 * with the same arguments compare equal. The response mapper reads the single contentfulEntry list
 * through ChildrenMapper into AdUnitData. AdUnitData.marshaller walks the same list back, handing
 * each entry's marshaller to the list writer. The optional screen argument is sent only when its
 * Input is defined.
 */
package app.contentful

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.graphql.AdUnit
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class GetContentfulAdUnitQuery(
    @JvmField
    val contentTypeId: String,
    @JvmField
    val componentId: String,
    @JvmField
    val screen: Input<String>
) : ContentfulQuery<GetContentfulAdUnitQuery.AdUnitData> {
    /**
     * Kept out of Java serialization and built once per query; it reads the constructor fields
     * each time it is asked to marshal or list its values.
     */
    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller() = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("contentTypeId", contentTypeId)
                writer.writeString("componentId", componentId)
                // An undefined Input leaves the screen key out entirely, while a defined Input
                // whose value is null still passes screen to the writer with a null value.
                if (screen.defined) {
                    writer.writeString("screen", screen.value)
                }
            }
        }

        // Mirrors the marshaller above key for key, so the two must be changed together; screen is
        // again left out when its Input is undefined.
        override fun valueMap() = mutableMapOf<String, Any?>().also {
            it["contentTypeId"] = contentTypeId
            it["componentId"] = componentId
            if (screen.defined)
                it["screen"] = screen.value
        }
    }

    override fun name() = OPERATION_NAME

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * No wrapping: the parsed AdUnitData, null included, is returned unchanged as the operation's
     * result.
     */
    override fun wrapData(data: AdUnitData?) = data

    override fun operationId() = OPERATION_ID

    /**
     * Delegates to Apollo's composer, which builds the request body from this operation's name, id
     * and variables and, depending on the two flags, the query text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Reads the contentfulEntry list through descriptor 0, whose arguments bind the three
     * variables, and converts each element with ChildrenMapper.
     */
    override fun responseFieldMapper() = object : ResponseFieldMapper<AdUnitData> {
        override fun map(reader: ResponseReader) = AdUnitData(
            reader.readList(AdUnitData.fieldDescriptors[0], ChildrenMapper)
        )
    }

    /**
     * Standard 31-multiplier fold over the three arguments that equals compares; for example, if
     * each hash were 1 the steps give 1, then 32, then 31*32+1 = 993.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + contentTypeId.hashCode()
        result = 31 * result + componentId.hashCode()
        result = 31 * result + screen.hashCode()
        return result
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is GetContentfulAdUnitQuery -> false
        contentTypeId != other.contentTypeId -> false
        componentId != other.componentId -> false
        screen != other.screen -> false
        else -> true
    }

    override fun toString() =
        "GetContentfulAdUnitQuery(contentTypeId=$contentTypeId, componentId=$componentId, screen=$screen)"

    /**
     * Returns the single variables instance created above rather than a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * One element of the contentfulEntry list: the GraphQL __typename plus the AdUnit fragment
     * held in AdUnitFragments.
     */
    class AdUnitEntry(
        @JvmField
        val typename: String,
        @JvmField
        val fragments: AdUnitFragments
    ) {
        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + typename.hashCode()
            result = result * 31 + fragments.hashCode()
            return result
        }

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is AdUnitEntry -> false
            typename != other.typename -> false
            fragments != other.fragments -> false
            else -> true
        }

        /**
         * Writes __typename first and then lets the AdUnit fragment write its own fields into the
         * same writer, so the fragment's fields sit beside __typename instead of under a nested
         * object.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fieldDescriptors[0], typename)
            fragments.adUnit.marshaller().marshal(writer)
        }

        override fun toString() =
            "ContentfulEntry(__typename=$typename, fragments=$fragments)"

        /**
         * Holds the AdUnit fragment for one entry; equality and hash come from the fragment alone.
         */
        class AdUnitFragments(
            @JvmField
            val adUnit: AdUnit
        ) {
            override fun hashCode() = adUnit.hashCode()

            override fun equals(other: Any?) = when {
                this === other -> true
                other !is AdUnitFragments -> false
                adUnit != other.adUnit -> false
                else -> true
            }

            override fun toString() = "Fragments(adUnit=$adUnit)"

            companion object {
                @JvmField
                val fieldDescriptors = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }
        }

        /**
         * The marshaller writes __typename through index 0 of this array.
         */
        companion object {
            @JvmField
            val fieldDescriptors = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Root of the reply; both the list and each of its elements may be null.
     */
    class AdUnitData(
        @JvmField
        val contentfulEntry: List<AdUnitEntry?>?
    ) : Operation.Data {
        /**
         * A null list hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int {
            return contentfulEntry.hashCode()
        }

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is AdUnitData -> false
            contentfulEntry != other.contentfulEntry -> false
            else -> true
        }

        /**
         * A null list is passed to writeList as is; inside, a null element is passed on as a null
         * marshaller instead of being skipped.
         */
        override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(fieldDescriptors[0], contentfulEntry) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        override fun toString() = "Data(contentfulEntry=$contentfulEntry)"

        companion object {
            /**
             * Each argument here refers by name to the operation variable of the same name, so the
             * field's arguments are resolved from this query's variables rather than fixed values;
             * the list is marked optional.
             */
            @JvmField
            val fieldDescriptors = arrayOf(
                ResponseField.forList("contentfulEntry", "contentfulEntry", mapOf(
                        "contentTypeId" to mapOf("kind" to "Variable", "variableName" to "contentTypeId"),
                        "componentId" to mapOf("kind" to "Variable", "variableName" to "componentId"),
                        "screen" to mapOf("kind" to "Variable", "variableName" to "screen")
                    ), true, emptyList())
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId; the composer uses it when queries are sent as
         * persisted queries.
         */
        const val OPERATION_ID =
            "2a93139cbb8f68bc4e34d0320472e414eb98c5a77881a124cf94f663a776d81a"

        /**
         * Minified once when the class loads; String! makes contentTypeId and componentId required
         * while screen stays nullable, matching the non-null and Input constructor parameters.
         */
        @JvmField
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetContentfulAdUnit(\$contentTypeId: String!, \$componentId: String!, \$screen: String) {\n  contentfulEntry(contentTypeId: \$contentTypeId, componentId: \$componentId, screen: \$screen) {\n    __typename\n    ...AdUnit\n  }\n}\nfragment AdUnit on ContentfulEntry {\n  __typename\n  adUnit {\n    __typename\n    slot\n    adPosition\n    sizeList\n    adRefreshRate\n    lazyload\n    rowPlacementMobile\n    rowPlacementTablet\n    sizeList\n    restrictionsList {\n      __typename\n      ...RestrictionList\n    }\n  }\n}\nfragment RestrictionList on Restriction {\n  __typename\n  ... on PropertiesCategoriesRestriction {\n    id\n    showContent\n    categories\n  }\n  ... on PropertiesPlatformRestriction {\n    id\n    title\n    targetPlatform\n  }\n}"
        )
        /**
         * Name returned by name(), matching the operation name inside QUERY_DOCUMENT.
         */
        @JvmField
        val OPERATION_NAME = object : OperationName {
            override fun name() = "GetContentfulAdUnit"
        }
    }
}
