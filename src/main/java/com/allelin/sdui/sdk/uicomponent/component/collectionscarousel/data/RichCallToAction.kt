/*
 * Holds the server-sent content for a call to action that opens a modal: link text, modal and
 * content text, and up to two nested CallToAction entries. Every field is optional and defaults to
 * null.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichCallToAction(
    val linkText: String? = null,
    val modalTitle: String? = null,
    val modalSupertext: String? = null,
    val contentTitle: String? = null,
    val contentSubtitle: String? = null,
    val contentText: String? = null,
    val callToAction1: CallToAction? = null,
    val callToAction2: CallToAction? = null
) : UiComponentData
