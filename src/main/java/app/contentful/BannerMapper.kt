/*
 * Builds a PageLayoutEntry by reading indexes 0 to 6 of PageLayoutEntry.fieldDescriptors in order.
 * The children list is read item by item through HeadlineWrapperMapper.
 */
package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object BannerMapper : (ResponseReader) -> GetContentfulPageLayoutQuery.PageLayoutEntry {
    override fun invoke(reader: ResponseReader): GetContentfulPageLayoutQuery.PageLayoutEntry {
        val fields = GetContentfulPageLayoutQuery.PageLayoutEntry.fieldDescriptors
        // Each index must line up with its descriptor. A missing __typename throws from the !!,
        // and fields[1] must be a CustomTypeField or the cast throws.
        return GetContentfulPageLayoutQuery.PageLayoutEntry(
            typename = reader.readString(fields[0])!!,
            id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
            contentTypeId = reader.readString(fields[2]),
            title = reader.readString(fields[3]),
            variant = reader.readString(fields[4]),
            sectionHeading = reader.readString(fields[5]),
            children = reader.readList(fields[6], HeadlineWrapperMapper)
        )
    }

}
