/*
 * Reads an AdUnit: a required __typename from the first AdUnit.FIELDS entry, which throws if
 * absent, and details parsed by AdUnitDetailsParser from the second entry.
 */
package app.contentful

import app.contentful.graphql.AdUnit
import app.contentful.graphql.AdUnitDetailsParser
import com.apollographql.apollo.api.internal.ResponseReader

object ChildEntryMapper : (ResponseReader) -> AdUnit {
    override fun invoke(reader: ResponseReader): AdUnit {
        val fields = AdUnit.FIELDS
        return AdUnit(
            typename = reader.readString(fields[0])!!,
            details = reader.readObject(fields[1], AdUnitDetailsParser)
        )
    }
}
