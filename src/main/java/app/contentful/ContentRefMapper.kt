/*
 * Builds a ContentfulProductsQuery Product2 from its type name plus an AdUnitFragment, which is
 * read through AdUnitFragmentMapper and wrapped in Product2.Fragments.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.ContentfulProductsQuery.Product2
import app.contentful.graphql.AdUnitFragment

internal object ContentRefMapper : Function1<ResponseReader, Product2> {
  override fun invoke(reader: ResponseReader): Product2 {
    val __typename = reader.readString(Product2.FIELDS[0])!!
    // The fragment is required, so the !! throws if reading it yields null.
    val adUnitFragment =
        reader.readFragment<AdUnitFragment>(Product2.Fragments.FIELDS[0], AdUnitFragmentMapper)!!
    return Product2(
      __typename = __typename,
      fragments = Product2.Fragments(
        adUnitFragment = adUnitFragment
      )
    )
  }
}
