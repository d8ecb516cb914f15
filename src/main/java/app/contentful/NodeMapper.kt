/*
 * Builds an AdUnitFragment by passing the reader unchanged to AdUnitFragment.Mapper.map.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.graphql.AdUnitFragment

internal object NodeMapper : Function1<ResponseReader, AdUnitFragment> {
  override fun invoke(reader: ResponseReader): AdUnitFragment = AdUnitFragment.Mapper.map(reader)
}
