/*
 * Adapts ProductResponse.Mapper.map into a plain Kotlin function from a ResponseReader to a
 * ProductResponse, so it can be passed as a function value.
 */
package app.contentful

import app.contentful.graphql.ProductResponse
import com.apollographql.apollo.api.internal.ResponseReader

object AdUnitFragmentMapper : Function1<ResponseReader, ProductResponse> {
    override fun invoke(reader: ResponseReader): ProductResponse {
        return ProductResponse.Mapper.map(reader)
    }
}
