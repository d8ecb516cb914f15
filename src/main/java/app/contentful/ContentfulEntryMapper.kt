package app.contentful

import app.contentful.ContentfulProductsQuery.ContentfulEntryById
import com.apollographql.apollo.api.ResponseField

internal object ContentfulEntryMapper : Function1<z8.j_2, ContentfulEntryById> {
  /**
   * Reads title at index 2 and contentTypeId at 3, the reverse of ContentfulEntryByIdMapper. Each
   * mapper must follow its own FIELDS order, and index 1 must stay a CustomTypeField for the cast.
   */
  override fun invoke(reader: z8.j_2): ContentfulEntryById {
    val __typename = reader.d(ContentfulEntryById.FIELDS[0])!!
    val id = reader.a<String>(ContentfulEntryById.FIELDS[1] as ResponseField.CustomTypeField)
    val title = reader.d(ContentfulEntryById.FIELDS[2])
    val contentTypeId = reader.d(ContentfulEntryById.FIELDS[3])
    val children = reader.f(ContentfulEntryById.FIELDS[4], WrapperMapper)
    val products = reader.f(ContentfulEntryById.FIELDS[5], ContentRefWrapperMapper)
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
