/*
 * Reads each children list element as an object, handing its fields to ChildReader.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object BrandGroupReader : (ResponseReader.ListItemReader) -> GetContentfulFeatureTilesQuery.Child  {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ChildReader)
}
