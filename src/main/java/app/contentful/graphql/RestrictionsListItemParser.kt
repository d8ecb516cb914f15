/*
 * Reads each restrictions list element as an object, delegating its fields to
 * RestrictionsListParser.
 */
package app.contentful.graphql

import app.contentful.graphql.AdUnit.RestrictionsList
import com.apollographql.apollo.api.internal.ResponseReader

object RestrictionsListItemParser :
    Function1<ResponseReader.ListItemReader, RestrictionsList> {
    override fun invoke(reader: ResponseReader.ListItemReader): RestrictionsList =
        reader.readObject(RestrictionsListParser)
}
