/*
 * Maps a base-product GraphQL query response to a result holding a BaseProduct built from the
 * returned id and breadcrumbs.
 */
package app.shop

import app.beauty.BaseProduct
import app.contentful.GetBaseProductQuery
import app.graphql.QueryResponse
import app.model.Result

object BaseProductMapper : Function1<QueryResponse<GetBaseProductQuery.Data>, Result<*>> {
    override fun invoke(baseProductResponse: QueryResponse<GetBaseProductQuery.Data>): Result<*> {
        // Missing data and a missing baseProduct give the same failure message, so callers cannot
        // tell the two cases apart.
        return baseProductResponse.data?.let {data ->
            data.baseProduct?.let {baseProduct->
                Result.Success(BaseProduct(baseProduct.id, baseProduct.breadCrumbs))
            }?: Result.Failure(Exception("Error fetching base product"))
        } ?: Result.Failure(Exception("Error fetching base product"))
    }
}
