/*
 * Converts between the typed AdComponents model and a loose JsonComponent that holds a component
 * id and a raw map. When reading, it picks a data class from the id and converts the map into that
 * class through a JSON string. When writing, it converts the data object back to a map the same
 * way.
 */
package com.allelin.shoppersdrugmart.app.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.DefaultComponentIds
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.IabBannerData
import com.allelin.sdui.sdk.uicomponent.data.ShoppableDisplayData
import com.allelin.shoppersdrugmart.app.network.models.AdComponents

class AdsUiComponentAdapter {
    /**
     * A separate Moshi instance with no adapters added performs these inner conversions.
     */
    val moshi = Moshi.Builder().build()

    @FromJson
    fun fromJson(json: JsonComponent): AdComponents {
        val dataType = when (json.componentId) {
            DefaultComponentIds.SHOPPABLE_DISPLAY.identifier -> ShoppableDisplayData::class
            DefaultComponentIds.IAB_BANNER.identifier -> IabBannerData::class
            else -> null
        }

        // The raw map is written back to JSON and read again as the typed data object.
        val dataStr = moshi.adapter(Map::class.java).toJson(json.data)
        // An unrecognised id, or a null result from parsing, gives an AdData with ON_ERROR status
        // instead of failing.
        val typedData = dataType?.let { moshi.adapter(it.java).fromJson(dataStr) }
            ?: AdData(status = ComponentMessage.ProgressStatus.ON_ERROR)

        return AdComponents(
            componentId = json.componentId,
            data = typedData as AdData
        )
    }

    @ToJson
    fun toJson(component: AdComponents): JsonComponent {
        // The runtime class is used, so the adapter for the concrete subtype writes that subtype's
        // fields.
        val data = (component.data as Any).javaClass

        // The typed data object is written to JSON and read again as a plain map.
        val dataStr = moshi.adapter(data).toJson(component.data)
        val map = dataStr?.let {
            moshi.adapter(Map::class.java).fromJson(it)
        }

        return JsonComponent(
            componentId = component.componentId,
            data = map
        )
    }

    @JsonClass(generateAdapter = true)
    data class JsonComponent(
        val componentId: String? = null,
        val data: Map<*, *>? = null,
    )
}
