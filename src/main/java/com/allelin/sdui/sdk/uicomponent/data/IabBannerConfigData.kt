/*
 * Wraps one AdRequestDataV2 value as UI component data, marked for Moshi adapter generation.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class IabBannerConfigData(
    val mediaConfiguration: AdRequestDataV2
) : UiComponentData {

}
