/*
 * Turns one list element into a Product2 by reading it as an object with ContentRefMapper;
 * ContentfulEntryMapper uses it for the products list.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.ContentfulProductsQuery.Product2

internal object ContentRefWrapperMapper : Function1<ResponseReader.ListItemReader, Product2> {
  override fun invoke(reader: ResponseReader.ListItemReader): Product2 =
      reader.readObject<Product2>(ContentRefMapper)
}
