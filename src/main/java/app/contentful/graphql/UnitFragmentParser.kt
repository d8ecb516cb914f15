/*
 * Reads a MaxPrice as a required __typename followed by one price fragment. The fragment is parsed
 * with PriceResponseMapper.INSTANCE using the field entry from MaxPrice.MaxPriceFragments.FIELDS.
 */
package app.contentful.graphql

import app.contentful.graphql.ProductResponse.MaxPrice
import com.apollographql.apollo.api.internal.ResponseReader

object UnitFragmentParser :
    Function1<ResponseReader, MaxPrice> {
    override fun invoke(reader: ResponseReader): MaxPrice =
        readMaxPriceFields(reader)

    private fun readMaxPriceFields(reader: ResponseReader): MaxPrice {
        val responseFields = MaxPrice.FIELDS
        val typename = reader.readString(responseFields[0])!!
        val fragments = readMaxPriceFragments(reader)
        return MaxPrice(typename, fragments)
    }

    private fun readMaxPriceFragments(reader: ResponseReader): MaxPrice.MaxPriceFragments {
        val responseFields = MaxPrice.MaxPriceFragments.FIELDS
        // Forces a non-null fragment, so a null result stops parsing with a NullPointerException
        // instead of building a MaxPrice without a price.
        val priceResponse = reader.readFragment(responseFields[0], PriceResponseMapper.INSTANCE)!!
        return MaxPrice.MaxPriceFragments(priceResponse)
    }
}
