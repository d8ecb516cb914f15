/*
 * Reads a CreativeCost2 from a response reader as __typename followed by one fragment. The
 * fragment is read with SimpleValueMapper.INSTANCE through
 * CreativeCost2.CreativeCostFragments.FIELDS.
 */
package app.contentful.graphql

import app.contentful.graphql.ProductResponse.CreativeCost2
import com.apollographql.apollo.api.internal.ResponseReader

object BannerContainerParser :
    Function1<ResponseReader, CreativeCost2> {
    override fun invoke(reader: ResponseReader): CreativeCost2 =
        readCreativeCost2Fields(reader)

    private fun readCreativeCost2Fields(reader: ResponseReader): CreativeCost2 {
        val responseFields = CreativeCost2.FIELDS
        // A missing __typename throws a NullPointerException here.
        val typename = reader.readString(responseFields[0])!!
        val fragments = readCreativeCost2Fragments(reader)
        return CreativeCost2(typename, fragments)
    }

    private fun readCreativeCost2Fragments(reader: ResponseReader): CreativeCost2.CreativeCostFragments {
        val responseFields = CreativeCost2.CreativeCostFragments.FIELDS
        // A null fragment result also throws, so every CreativeCost2 built here carries a
        // fragment.
        val creativeCostResponse = reader.readFragment(responseFields[0], SimpleValueMapper.INSTANCE)!!
        return CreativeCost2.CreativeCostFragments(creativeCostResponse)
    }
}
