/*
 * Reads a RestrictionList from a response reader: a required __typename plus two fragment parts,
 * one for categories restrictions and one for platform restrictions.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CarouselFragmentParser :
    Function1<ResponseReader, RestrictionList> {
    override fun invoke(reader: ResponseReader): RestrictionList =
        readRestrictionListFields(reader)

    private fun readRestrictionListFields(reader: ResponseReader): RestrictionList {
        val responseFields = RestrictionList.fields
        // Only the typename is forced non-null. Either fragment reader may return null, and that
        // null is passed to the constructor as is.
        return RestrictionList(
            reader.readString(responseFields[0])!!,
            reader.readFragment(responseFields[1], AsPropertiesCategoriesRestrictionReader),
            reader.readFragment(responseFields[2], AsPropertiesPlatformRestrictionReader)
        )
    }
}
