package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


//Read platform restrictions
val AsPropertiesPlatformRestrictionReader: (ResponseReader) -> RestrictionList.AsPropertiesPlatformRestriction = { reader: ResponseReader ->
    val fields = RestrictionList.AsPropertiesPlatformRestriction.fields
    RestrictionList.AsPropertiesPlatformRestriction(
        reader.readString(fields[0])!!,
        reader.readString(fields[1]),
        reader.readString(fields[2]),
        reader.readList(fields[3], CategoryNameReader)
    )

}
