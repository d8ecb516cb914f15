package app.contentful

import app.contentful.GetContentfulHeroBannerQuery.ContentfulEntryById
import com.apollographql.apollo.api.ResponseField

internal object ContentfulEntryByIdMapper : Function1<z8.j_2, ContentfulEntryById> {
  /**
   * Field 1 is declared as a CustomTypeField in RESPONSE_FIELDS, so the cast holds. Reordering
   * that array would make it throw ClassCastException.
   */
  override fun invoke(reader: z8.j_2): ContentfulEntryById {
    val __typename = reader.d(ContentfulEntryById.RESPONSE_FIELDS[0])!!
    val id = reader.a<String>(ContentfulEntryById.RESPONSE_FIELDS[1] as
        ResponseField.CustomTypeField)
    val contentTypeId = reader.d(ContentfulEntryById.RESPONSE_FIELDS[2])
    val title = reader.d(ContentfulEntryById.RESPONSE_FIELDS[3])
    val children = reader.f(ContentfulEntryById.RESPONSE_FIELDS[4], ChildFromCollectionMapper)
    return ContentfulEntryById(
      __typename = __typename,
      id = id,
      contentTypeId = contentTypeId,
      title = title,
      children = children
    )
  }
}
