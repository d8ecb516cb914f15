/*
 * Turns one list element into a ContentfulProductsQuery Child by reading it as an object with
 * ChildReader; ContentfulEntryMapper uses it for children.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

internal object WrapperMapper : Function1<ResponseReader.ListItemReader, ContentfulProductsQuery.Child> {
  override fun invoke(reader: ResponseReader.ListItemReader): ContentfulProductsQuery.Child =
      reader.readObject<ContentfulProductsQuery.Child>(ChildReader)
}
