package app.contentful

import app.contentful.GetContentfulHeroBannerQuery.Child

internal object ChildFromCollectionMapper : Function1<z8.j_2.a_2, Child> {
  /**
   * Lets each element of a children list reuse the single-object ChildMapper.
   */
  override fun invoke(reader: z8.j_2.a_2): Child = reader.a<Child>(ChildMapper)
}
