/*
 * Holds the text and up to two calls to action for a carousel link and its modal. Every property
 * is nullable and defaults to null.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * CallToActionLinkJsonAdapter serves this class. Adding or reordering properties needs matching
 * changes there.
 */
@JsonClass(generateAdapter = true)
data class CallToActionLink(
    val linkText: String? = null,
    val modalTitle: String? = null,
    val modalSupertext: String? = null,
    val contentTitle: String? = null,
    val contentSubtitle: String? = null,
    val callToAction1: CallToAction? = null,
    val callToAction2: CallToAction? = null
) : UiComponentData
