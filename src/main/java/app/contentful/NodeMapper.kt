package app.contentful

import app.contentful.graphql.AdUnitFragment

internal object NodeMapper : Function1<z8.j_2, AdUnitFragment> {
  /**
   * Delegates entirely to AdUnitFragment.Mapper and adds no null checks of its own.
   */
  override fun invoke(reader: z8.j_2): AdUnitFragment = AdUnitFragment.Mapper.map(reader)
}
