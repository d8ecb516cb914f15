/*
 * Wraps one required AdRequestDataV2 as the media configuration, typed as UiComponentData.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppableDisplayConfigData(
    val mediaConfiguration: AdRequestDataV2
) : UiComponentData
