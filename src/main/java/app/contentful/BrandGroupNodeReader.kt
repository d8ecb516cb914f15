/*
 * Builds a BrandGroup from a response object, reading its non-null __typename and its brandGroup
 * object through the aliased graphql-package reader.
 */
package app.contentful

import app.contentful.graphql.BrandGroup
import app.contentful.graphql.BrandGroupNodeReader as BrandGroupDetailsReader
import com.apollographql.apollo.api.internal.ResponseReader

object BrandGroupNodeReader : (ResponseReader) -> BrandGroup {
    override fun invoke(reader: ResponseReader): BrandGroup {
        // run puts BrandGroup's companion in scope, so fields refers to its field array.
        return BrandGroup.run {
            BrandGroup(
                __typename = reader.readString(fields[0])!!,
                brandGroup = reader.readObject(fields[1], BrandGroupDetailsReader)
            )
        }
    }
}
