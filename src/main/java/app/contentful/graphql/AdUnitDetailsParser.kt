/*
 * Builds an AdUnitDetails from a response reader, one field at a time in AdUnitDetails.FIELDS
 * order. The restrictions list is delegated to RestrictionsListItemParser, one call per element.
 */
package app.contentful.graphql

import app.contentful.graphql.AdUnit.AdUnitDetails
import com.apollographql.apollo.api.internal.ResponseReader

object AdUnitDetailsParser :
    Function1<ResponseReader, AdUnitDetails> {
    override fun invoke(reader: ResponseReader): AdUnitDetails =
        readAdUnitFields(reader)

    private fun readAdUnitFields(reader: ResponseReader): AdUnitDetails {
        val responseFields = AdUnitDetails.FIELDS

        val responseFields0 = responseFields[0]
        // __typename is non-optional, so a missing value fails here with a NullPointerException
        // instead of producing a partial object.
        val typename = reader.readString(responseFields0)!!
        val slot = reader.readString(responseFields[1])
        val adPosition = reader.readString(responseFields[2])
        val sizeList = reader.readString(responseFields[3])
        val adRefreshRate = reader.readInt(responseFields[4])
        val lazyload = reader.readBoolean(responseFields[5])
        val rowPlacementMobile = reader.readInt(responseFields[6])
        val rowPlacementTablet = reader.readInt(responseFields[7])

        // The list is read last, at index 8, and each element is turned into a RestrictionsList by
        // RestrictionsListItemParser. The list and its elements may be null.
        return AdUnitDetails(
            typename,
            slot,
            adPosition,
            sizeList,
            adRefreshRate,
            lazyload,
            rowPlacementMobile,
            rowPlacementTablet,
            reader.readList(responseFields[8], RestrictionsListItemParser)
        )

    }
}
