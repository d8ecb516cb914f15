/*
 * A UiComponentData holding a button title, empty by default, with a Moshi-generated adapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class AppTourButtonData(val title: String = "") : UiComponentData
