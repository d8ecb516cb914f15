/*
 * Carries everything a header group screen can show: paragraph, headline, call to action, free
 * text, three image variants and three list icon strings.
 */
package com.allelin.sdui.sdk.uicomponent.component.headergroup.ui

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.FreeText
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Every property defaults to null, so HeaderGroupUiState() is a valid state with nothing set, and
 * being a data class it compares by value, letting copy change one field at a time.
 */
data class HeaderGroupUiState(
    val paragraph: Paragraph? = null,
    val callToAction: CallToAction? = null,
    val headline: Headline? = null,
    val desktopImage: ImageData? = null,
    val mobileImage: ImageData? = null,
    val tabletImage: ImageData? = null,
    val addListIcon: String? = null,
    val withinListIcon: String? = null,
    val loadingListIcon: String? = null,
    val freeTextCta: FreeText? = null
) : UiState
