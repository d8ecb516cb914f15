/*
 * Reads an RmpData as a required __typename plus one required fragment, parsed by AdPositionParser
 * into an RmpDataResponse.
 */
package app.contentful.graphql

import app.contentful.graphql.ProductResponse.RmpData
import app.contentful.graphql.ProductResponse.RmpData.RmpDataFragments
import com.apollographql.apollo.api.internal.ResponseReader

object SectionParser : Function1<ResponseReader, RmpData> {

    override fun invoke(reader: ResponseReader): RmpData {
        val responseFields = RmpData.FIELDS

        // The typename is read before the fragment, following the order of RmpData.FIELDS.
        return RmpData(
            reader.readString(responseFields[0])!!,
            readRmpDataFragments(reader)
        )
    }

    private fun readRmpDataFragments(reader: ResponseReader): RmpDataFragments {
        val responseFields = RmpDataFragments.FIELDS
        // The fragment reads through RmpDataFragments.FIELDS[0], and a null result throws a
        // NullPointerException.
        return RmpDataFragments(reader.readFragment(responseFields[0], AdPositionParser)!!)
    }
}
