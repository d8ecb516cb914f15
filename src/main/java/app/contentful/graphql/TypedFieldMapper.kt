/*
 * Builds a ProductResponse.Badge2 from Badge2.FIELDS read by position.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

class TypedFieldMapper : Function1<ResponseReader, ProductResponse.Badge2> {
    override fun invoke(responseReader: ResponseReader): ProductResponse.Badge2 {
        val fields = ProductResponse.Badge2.FIELDS
        // The second descriptor must be a CustomTypeField, or the cast throws; it is read as a
        // String, and the first two values throw on null through !!.
        return ProductResponse.Badge2(
            responseReader.readString(fields[0])!!,
            responseReader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
            responseReader.readString(fields[2]),
            responseReader.readString(fields[3])
        )
    }

    companion object {
        val INSTANCE = TypedFieldMapper()
    }
}
