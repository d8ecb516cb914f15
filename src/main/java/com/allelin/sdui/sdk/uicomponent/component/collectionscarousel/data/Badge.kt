/*
 * Describes a badge for the collections carousel. Only text has no default, so it is the one
 * property a caller must supply.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.Asset

/**
 * Moshi resolves its adapter for this class through this annotation, and BadgeJsonAdapter fills
 * that role. A new property here must also be added to that adapter's options, mask bits and
 * constructor signature.
 */
@JsonClass(generateAdapter = true)
data class Badge(
    val badgeClass: String? = null,
    val text: String,
    val icon: Asset? = null,
) : UiComponentData
