/*
 * Reads a RestrictionsList as a required __typename followed by one required fragment. The
 * fragment is parsed by CarouselFragmentParser, which reaches this parser through
 * RestrictionsListItemParser from the ad details list.
 */
package app.contentful.graphql

import app.contentful.graphql.AdUnit.RestrictionsList
import app.contentful.graphql.AdUnit.RestrictionsList.RestrictionsListFragments
import com.apollographql.apollo.api.internal.ResponseReader

object RestrictionsListParser :
    Function1<ResponseReader, RestrictionsList> {
    override fun invoke(reader: ResponseReader): RestrictionsList =
        readRestrictionsListFields(reader)

    private fun readRestrictionsListFields(reader: ResponseReader): RestrictionsList {
        val responseFields = RestrictionsList.FIELDS
        // A null __typename fails here with a NullPointerException.
        val typename = reader.readString(responseFields[0])!!
        val fragments = readRestrictionsListFragments(reader)
        return RestrictionsList(typename, fragments)
    }

    private fun readRestrictionsListFragments(reader: ResponseReader): RestrictionsListFragments {
        val responseFields = RestrictionsListFragments.FIELDS
        // A null fragment result also throws, so RestrictionsListFragments never holds a null
        // restriction list.
        val restrictionList = reader.readFragment(responseFields[0], CarouselFragmentParser)!!
        return RestrictionsListFragments(restrictionList)
    }
}
