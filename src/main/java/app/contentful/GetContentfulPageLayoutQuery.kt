/*
 * Describes the GetContentfulPageLayout GraphQL query: a single componentId variable, while the
 * other arguments of contentfulEntry are fixed both in the document text and in the list
 * descriptor. The reply is read into PageLayoutData, a nullable list of PageLayoutEntry, and each
 * entry carries scalar fields and a nullable list of PageLayoutChild. Each class's marshaller
 * indexes its fieldDescriptors array by position, so the order of the descriptors, the order of
 * the writes and the field order in the document must agree. Reading goes through
 * BannerWrapperMapper, and writing walks the same tree back through nested marshaller calls.
 */
package app.contentful

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.internal.ResponseReader

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

class GetContentfulPageLayoutQuery(
    @JvmField
    val componentId: String
) : ContentfulQuery<GetContentfulPageLayoutQuery.PageLayoutData> {
    /**
     * Built once per query and kept out of Java serialization; componentId is always written
     * because it is non-null and the document declares it required.
     */
    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller() = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("componentId", componentId)
            }
        }

        // Must list the same keys as the marshaller above, which here is only componentId.
        override fun valueMap() = mutableMapOf<String, Any?>().also {
            it["componentId"] = componentId
        }
    }

    override fun name() = OPERATION_NAME

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Identity wrap: the parsed PageLayoutData, null included, is the operation's result.
     */
    override fun wrapData(data: PageLayoutData?) = data

    override fun operationId() = OPERATION_ID

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Reads descriptor 0 and converts each entry with BannerWrapperMapper.
     */
    override fun responseFieldMapper() = object : ResponseFieldMapper<PageLayoutData> {
        override fun map(reader: ResponseReader) = PageLayoutData(
            reader.readList(PageLayoutData.fieldDescriptors[0], BannerWrapperMapper)
        )
    }

    /**
     * Only componentId tells two page layout queries apart, because every other argument is fixed;
     * equals compares the same field, so equal queries share a hash.
     */
    override fun hashCode() = componentId.hashCode()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is GetContentfulPageLayoutQuery -> false
        componentId != other.componentId -> false
        else -> true
    }

    override fun toString() = "GetContentfulPageLayoutQuery(componentId=$componentId)"

    override fun variables(): Operation.Variables = variables

    /**
     * One page layout entry from the contentfulEntry list; only typename is non-null, and every
     * other field may be missing from the reply.
     */
    class PageLayoutEntry(
        @JvmField
        val typename: String,
        @JvmField
        val id: String?,
        @JvmField
        val contentTypeId: String?,
        @JvmField
        val title: String?,
        @JvmField
        val variant: String?,
        @JvmField
        val sectionHeading: String?,
        @JvmField
        val children: List<PageLayoutChild?>?
    ) {
        /**
         * A 31-multiplier fold in which each null field contributes 0; for example, a typename
         * hash of 5 with every other field null gives 5 * 31^6, which wraps as Int arithmetic
         * does.
         */
        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + typename.hashCode()
            result = result * 31 + (id?.hashCode() ?: 0)
            result = result * 31 + (contentTypeId?.hashCode() ?: 0)
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (variant?.hashCode() ?: 0)
            result = result * 31 + (sectionHeading?.hashCode() ?: 0)
            result = result * 31 + (children?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is PageLayoutEntry -> false
            typename != other.typename -> false
            id != other.id -> false
            contentTypeId != other.contentTypeId -> false
            title != other.title -> false
            variant != other.variant -> false
            sectionHeading != other.sectionHeading -> false
            children != other.children -> false
            else -> true
        }

        /**
         * Writes the fields in descriptor order 0 to 6; the id descriptor is cast to
         * CustomTypeField because it was built with forCustomType, and writeCustom needs that type
         * to apply the ID scalar adapter.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fieldDescriptors[0], typename)
            writer.writeCustom(fieldDescriptors[1] as ResponseField.CustomTypeField, id)
            writer.writeString(fieldDescriptors[2], contentTypeId)
            writer.writeString(fieldDescriptors[3], title)
            writer.writeString(fieldDescriptors[4], variant)
            writer.writeString(fieldDescriptors[5], sectionHeading)
            // A null children list goes to writeList unchanged, and each null child is passed on
            // as a null marshaller rather than dropped.
            writer.writeList(fieldDescriptors[6], children) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        override fun toString() =
            "ContentfulEntry(__typename=$typename, id=$id, contentTypeId=$contentTypeId, title=$title, variant=$variant, sectionHeading=$sectionHeading, children=$children)"

        companion object {
            /**
             * The marshaller indexes this array 0 through 6 in this order; only __typename is
             * marked non-optional, and id uses the ID custom scalar.
             */
            @JvmField
            val fieldDescriptors = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", emptyMap(), true, CustomType.ID, emptyList()),
                ResponseField.forString("contentTypeId", "contentTypeId", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("variant", "variant", null, true, null),
                ResponseField.forString("sectionHeading", "sectionHeading", null, true, null),
                ResponseField.forList("children", "children", null, true, null)
            )
        }
    }

    /**
     * A child reference inside an entry: its typename plus optional id, title and contentTypeId,
     * with no further nesting.
     */
    class PageLayoutChild(
        @JvmField
        val typename: String,
        @JvmField
        val id: String?,
        @JvmField
        val title: String?,
        @JvmField
        val contentTypeId: String?
    ) {
        /**
         * Same null-as-0 fold as PageLayoutEntry, over the four fields that equals compares.
         */
        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + typename.hashCode()
            result = result * 31 + (id?.hashCode() ?: 0)
            result = result * 31 + (title?.hashCode() ?: 0)
            result = result * 31 + (contentTypeId?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is PageLayoutChild -> false
            typename != other.typename -> false
            id != other.id -> false
            title != other.title -> false
            contentTypeId != other.contentTypeId -> false
            else -> true
        }

        /**
         * Indexes fieldDescriptors 0 to 3 in declaration order; here title comes before
         * contentTypeId, the opposite of PageLayoutEntry, so indexes are not interchangeable
         * between the two classes.
         */
        fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fieldDescriptors[0], typename)
            writer.writeCustom(fieldDescriptors[1] as ResponseField.CustomTypeField, id)
            writer.writeString(fieldDescriptors[2], title)
            writer.writeString(fieldDescriptors[3], contentTypeId)
        }

        override fun toString() =
            "Child(__typename=$typename, id=$id, title=$title, contentTypeId=$contentTypeId)"

        companion object {
            /**
             * PageLayoutChildMapper reads these by index, so reordering them means changing that mapper
             * too.
             */
            @JvmField
            val fieldDescriptors = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", emptyMap(), true, CustomType.ID, emptyList()),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("contentTypeId", "contentTypeId", null, true, null)
            )
        }
    }

    /**
     * Root of the page layout reply; the entry list and each entry may be null.
     */
    class PageLayoutData(
        @JvmField
        val contentfulEntry: List<PageLayoutEntry?>?
    ) : Operation.Data {
        /**
         * A null list hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int {
            return contentfulEntry.hashCode()
        }

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is PageLayoutData -> false
            contentfulEntry != other.contentfulEntry -> false
            else -> true
        }

        /**
         * A null list is passed to writeList as is, and each null entry becomes a null marshaller
         * passed to writeObject.
         */
        override fun marshaller() = ResponseFieldMarshaller.invoke { writer ->
            writer.writeList(fieldDescriptors[0], contentfulEntry) { items, listWriter ->
                items?.forEach { listWriter.writeObject(it?.marshaller()) }
            }
        }

        override fun toString() = "Data(contentfulEntry=$contentfulEntry)"

        companion object {
            /**
             * Only componentId refers to a variable; contentTypeId, screen and isLayout are
             * literal values that mirror the constants written into QUERY_DOCUMENT.
             */
            @JvmField
            val fieldDescriptors = arrayOf(
                ResponseField.forList("contentfulEntry", "contentfulEntry", mapOf(
                        "contentTypeId" to "pageBuilder",
                        "componentId" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "componentId"
                        ),
                        "screen" to "_b3_",
                        "isLayout" to "true"
                    ), true, emptyList())
            )
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId; the composer uses it when queries are sent as
         * persisted queries.
         */
        const val OPERATION_ID = "3d32697a5bb705db08d31caebe93b6110b6e1fac18e32573e1e959f7405a017e"

        /**
         * The literal arguments embedded here must stay in step with the argument map in
         * PageLayoutData.fieldDescriptors, because the reply is read against that descriptor.
         */
        @JvmField
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query GetContentfulPageLayout(\$componentId: String!) {\n  contentfulEntry(contentTypeId: \"pageBuilder\", componentId: \$componentId, screen: \"_b3_\", isLayout: true) {\n    __typename\n    id\n    contentTypeId\n    title\n    variant\n    sectionHeading\n    children {\n      __typename\n      id\n      title\n      contentTypeId\n    }\n  }\n}"
        )
        /**
         * Name returned by name(), matching the operation name in QUERY_DOCUMENT.
         */
        @JvmField
        val OPERATION_NAME = object : OperationName {
            override fun name() = "GetContentfulPageLayout"
        }
    }
}
