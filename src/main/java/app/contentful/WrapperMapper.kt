package app.contentful

internal object WrapperMapper : Function1<z8.j_2.a_2, ContentfulProductsQuery.Child> {
  /**
   * Adapts a list-item reader so each element is read as an object by ChildReader.
   */
  override fun invoke(reader: z8.j_2.a_2): ContentfulProductsQuery.Child =
      reader.a<ContentfulProductsQuery.Child>(ChildReader)
}
