/*
 * Reads a MinPrice as a required __typename followed by one price fragment. The fragment is parsed
 * with PriceResponseAdapter.INSTANCE using the field entry from MinPrice.MinPriceFragments.FIELDS.
 */
package app.contentful.graphql

import app.contentful.graphql.ProductResponse.MinPrice
import com.apollographql.apollo.api.internal.ResponseReader

object SlotFragmentParser :
    Function1<ResponseReader, MinPrice> {
    override fun invoke(reader: ResponseReader): MinPrice =
        readMinPriceFields(reader)

    private fun readMinPriceFields(reader: ResponseReader): MinPrice {
        val responseFields = MinPrice.FIELDS
        val typename = reader.readString(responseFields[0])!!
        val fragments = readMinPriceFragments(reader)
        return MinPrice(typename, fragments)
    }

    private fun readMinPriceFragments(reader: ResponseReader): MinPrice.MinPriceFragments {
        val responseFields = MinPrice.MinPriceFragments.FIELDS
        // Forces a non-null fragment, so a null result stops parsing with a NullPointerException
        // instead of building a MinPrice without a price.
        val priceResponse = reader.readFragment(responseFields[0], PriceResponseAdapter.INSTANCE)!!
        return MinPrice.MinPriceFragments(priceResponse)
    }
}
