/*
 * Builds ContentfulProductsQuery's ContentfulEntryById, reading children through WrapperMapper and
 * products through ContentRefWrapperMapper.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.ContentfulProductsQuery.ContentfulEntryById
import com.apollographql.apollo.api.ResponseField

internal object ContentfulEntryMapper : Function1<ResponseReader, ContentfulEntryById> {
  override fun invoke(reader: ResponseReader): ContentfulEntryById {
    val __typename = reader.readString(ContentfulEntryById.FIELDS[0])!!
    val id = reader.readCustomType<String>(ContentfulEntryById.FIELDS[1] as ResponseField.CustomTypeField)
    // Here title comes before contentTypeId, matching indices 2 and 3 of this type's FIELDS, which
    // is the reverse of the hero banner entry's order.
    val title = reader.readString(ContentfulEntryById.FIELDS[2])
    val contentTypeId = reader.readString(ContentfulEntryById.FIELDS[3])
    // Neither list goes through map with !!, so elements come back exactly as the list reader
    // returns them.
    val children = reader.readList(ContentfulEntryById.FIELDS[4], WrapperMapper)
    val products = reader.readList(ContentfulEntryById.FIELDS[5], ContentRefWrapperMapper)
    return ContentfulEntryById(
      __typename = __typename,
      id = id,
      title = title,
      contentTypeId = contentTypeId,
      children = children,
      products = products
    )
  }
}
