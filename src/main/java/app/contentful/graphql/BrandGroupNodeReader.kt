package app.contentful.graphql

import z8.j_2

/**
 * The indexes follow BrandGroupNode.fields order. A missing __typename throws at the force-unwrap.
 */
val BrandGroupNodeReader: (j_2) -> BrandGroup.BrandGroupNode = { reader: j_2 ->
    val fields = BrandGroup.BrandGroupNode.fields
    BrandGroup.BrandGroupNode(
        reader.d(fields[0])!!,
        reader.d(fields[1]),
        reader.f(fields[2], BrandNameReader)
    )
}
