/*
 * Turns one list element into a Child by reading it as an object with ChildMapper;
 * ContentfulEntryByIdMapper uses it for the children list.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.GetContentfulHeroBannerQuery.Child

internal object ChildFromCollectionMapper : Function1<ResponseReader.ListItemReader, Child> {
  override fun invoke(reader: ResponseReader.ListItemReader): Child = reader.readObject<Child>(ChildMapper)
}
