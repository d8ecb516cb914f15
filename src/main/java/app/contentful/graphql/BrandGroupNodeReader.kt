/*
 * Builds a BrandGroupNode from its fields in index order, requiring a non-null type name and
 * reading list items with BrandNameReader.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


val BrandGroupNodeReader: (ResponseReader) -> BrandGroup.BrandGroupNode = { reader: ResponseReader ->
    val fields = BrandGroup.BrandGroupNode.fields
    BrandGroup.BrandGroupNode(
        reader.readString(fields[0])!!,
        reader.readString(fields[1]),
        reader.readList(fields[2], BrandNameReader)
    )
}
