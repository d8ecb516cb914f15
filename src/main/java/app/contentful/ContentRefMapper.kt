package app.contentful

import app.contentful.ContentfulProductsQuery.Product2
import app.contentful.graphql.AdUnitFragment

internal object ContentRefMapper : Function1<z8.j_2, Product2> {
  override fun invoke(reader: z8.j_2): Product2 {
    val __typename = reader.d(Product2.FIELDS[0])!!
    // The fragment is required, so a null result throws rather than building Product2 without it.
    val adUnitFragment =
        reader.g<AdUnitFragment>(Product2.Fragments.FIELDS[0], AdUnitFragmentMapper)!!
    return Product2(
      __typename = __typename,
      fragments = Product2.Fragments(
        adUnitFragment = adUnitFragment
      )
    )
  }
}
