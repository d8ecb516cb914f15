/*
 * Holds one required AdRequestDataV2 as UiComponentData; @JsonClass asks Moshi for
 * PromoTileConfigDataJsonAdapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PromoTileConfigData(
  public val mediaConfiguration: AdRequestDataV2,
) : UiComponentData
