package app.contentful.graphql

import z8.j_2

//Read categories restrictions
val AsPropertiesCategoriesRestrictionReader: (j_2) -> RestrictionList.AsPropertiesCategoriesRestriction = { reader: j_2 ->
    val fields = RestrictionList.AsPropertiesCategoriesRestriction.fields
    RestrictionList.AsPropertiesCategoriesRestriction(
        reader.d(fields[0])!!,
        reader.d(fields[1]),
        reader.b(fields[2]),
        reader.f(fields[3], FragmentsReader)
    )

}
