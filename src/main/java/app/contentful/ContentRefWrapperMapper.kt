package app.contentful

import app.contentful.ContentfulProductsQuery.Product2

internal object ContentRefWrapperMapper : Function1<z8.j_2.a_2, Product2> {
  /**
   * List-item adapter: each element is read as an object through ContentRefMapper.
   */
  override fun invoke(reader: z8.j_2.a_2): Product2 =
      reader.a<Product2>(ContentRefMapper)
}
