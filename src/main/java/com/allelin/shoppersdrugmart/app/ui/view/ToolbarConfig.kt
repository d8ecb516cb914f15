package com.allelin.shoppersdrugmart.app.ui.view

import androidx.annotation.StringRes
import toolbar.ToolbarRightButton

/** What a screen asks of the navigation toolbar; SDMNavigationToolbar.updateToolbarStatus takes it. */
sealed class ToolbarConfig {

    /** The toolbar is not shown. */
    object Hidden : ToolbarConfig()

    /** The toolbar keeps what it shows. */
    object Unchanged : ToolbarConfig()

    data class Title(val title: ToolbarTitle) : ToolbarConfig()

    data class ViewConfigParams(
        val title: ToolbarTitle,
        val isBackButtonVisible: Boolean = false,
        val isCloseButtonVisible: Boolean = false,
        val interceptClose: Boolean = false,
        val deeplinkModel: Any? = null
    ) : ToolbarConfig()

    /** A screen pushed on top of a modal's start destination: it shows back as well as close. */
    data class DeeplinkViewConfigParams(
        val title: ToolbarTitle,
        val isCloseButtonVisible: Boolean = false,
        val deeplinkModel: Any? = null,
        val interceptClose: Boolean = false
    ) : ToolbarConfig()

    class ToolbarConfigImpl(
        val toolbar: ToolbarTitle?,
        val doesHaveNavigationButton: Boolean = false,
        val rightButton: ToolbarRightButton = ToolbarRightButton.Standard,
        val onNavigationClicked: (() -> Unit)? = null
    ) : ToolbarConfig() {
        /** A title from a string resource; 0 means no title. */
        constructor(@StringRes titleRes: Int) : this(if (titleRes == 0) null else ToolbarTitle.TextTitle(titleRes))
    }
}
