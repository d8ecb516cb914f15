/*
 * Builds the hero banner query's ContentfulEntryById from one response object. It reads fields by
 * index from RESPONSE_FIELDS and sends each element of children through ChildFromCollectionMapper.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.GetContentfulHeroBannerQuery.ContentfulEntryById
import com.apollographql.apollo.api.ResponseField

internal object ContentfulEntryByIdMapper : Function1<ResponseReader, ContentfulEntryById> {
  override fun invoke(reader: ResponseReader): ContentfulEntryById {
    val __typename = reader.readString(ContentfulEntryById.RESPONSE_FIELDS[0])!!
    // The cast holds because RESPONSE_FIELDS[1] is declared with forCustomType for CustomType.ID.
    val id = reader.readCustomType<String>(ContentfulEntryById.RESPONSE_FIELDS[1] as
        ResponseField.CustomTypeField)
    val contentTypeId = reader.readString(ContentfulEntryById.RESPONSE_FIELDS[2])
    val title = reader.readString(ContentfulEntryById.RESPONSE_FIELDS[3])
    // A null element in children makes the !! throw, while a missing list stays null.
    val children = reader.readList(ContentfulEntryById.RESPONSE_FIELDS[4], ChildFromCollectionMapper)?.map { it!! }
    return ContentfulEntryById(
      __typename = __typename,
      id = id,
      contentTypeId = contentTypeId,
      title = title,
      children = children
    )
  }
}
