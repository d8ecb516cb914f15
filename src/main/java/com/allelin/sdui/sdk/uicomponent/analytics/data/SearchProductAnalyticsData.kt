package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SearchSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.UserEventSchema

/**
 * Each list or schema may be null. Consumers must handle null separately from an empty list.
 */
data class SearchProductAnalyticsData(
    val userEventSchema: UserEventSchema,
    val listDsModelsSchemas: List<DsModelSchema>?,
    val searchSchema: SearchSchema?,
    val productListSchemas: List<ProductSchema>?
)
