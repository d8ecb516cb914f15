package app.contentful.graphql

import z8.j_2

//Read platform restrictions
val AsPropertiesPlatformRestrictionReader: (j_2) -> RestrictionList.AsPropertiesPlatformRestriction = { reader: j_2 ->
    val fields = RestrictionList.AsPropertiesPlatformRestriction.fields
    RestrictionList.AsPropertiesPlatformRestriction(
        reader.d(fields[0])!!,
        reader.d(fields[1]),
        reader.d(fields[2]),
        reader.f(fields[3], CategoryNameReader)
    )

}
