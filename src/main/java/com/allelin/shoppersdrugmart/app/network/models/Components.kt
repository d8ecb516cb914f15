package com.allelin.shoppersdrugmart.app.network.models

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

/** The components of one section of a server-driven page. */
@JsonClass(generateAdapter = true)
data class Components(
    val components: List<UiComponent<UiComponentData>>,
)
