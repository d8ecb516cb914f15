/*
 * Pairs a nullable product id with breadcrumbs of type GetBaseProductQuery.BreadCrumb; both the
 * list and its elements are nullable.
 */
package app.beauty

import app.contentful.GetBaseProductQuery
import com.google.gson.annotations.SerializedName

data class BaseProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("breadCrumb") val breadCrumb: List<GetBaseProductQuery.BreadCrumb?>?
)
