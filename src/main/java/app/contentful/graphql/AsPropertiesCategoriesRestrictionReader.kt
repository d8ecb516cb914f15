package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


//Read categories restrictions
val AsPropertiesCategoriesRestrictionReader: (ResponseReader) -> RestrictionList.AsPropertiesCategoriesRestriction = { reader: ResponseReader ->
    val fields = RestrictionList.AsPropertiesCategoriesRestriction.fields
    RestrictionList.AsPropertiesCategoriesRestriction(
        reader.readString(fields[0])!!,
        reader.readString(fields[1]),
        reader.readBoolean(fields[2]),
        reader.readList(fields[3], FragmentsReader)
    )

}
