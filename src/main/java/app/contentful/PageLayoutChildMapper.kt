package app.contentful

import app.contentful.GetContentfulPageLayoutQuery.PageLayoutChild
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads by index, following PageLayoutChild.fieldDescriptors order. A missing __typename throws
 * through !!. id is declared as a CustomTypeField, hence the cast from the plain ResponseField
 * array type.
 */
object PageLayoutChildMapper : Function1<ResponseReader, PageLayoutChild> {
    override fun invoke(reader: ResponseReader) = PageLayoutChild(
        typename = reader.readString(PageLayoutChild.fieldDescriptors[0])!!,
        id = reader.readCustomType<String>(PageLayoutChild.fieldDescriptors[1] as ResponseField.CustomTypeField),
        title = reader.readString(PageLayoutChild.fieldDescriptors[2]),
        contentTypeId = reader.readString(PageLayoutChild.fieldDescriptors[3])
    )
}
