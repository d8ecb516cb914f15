package com.allelin.shoppersdrugmart.app.ui.view

import androidx.annotation.StringRes

/** The title that a screen asks the navigation toolbar to show: given text or a string resource. */
sealed class ToolbarTitle {

    data class Text(val text: String) : ToolbarTitle()

    data class TextTitle(@StringRes val textRes: Int) : ToolbarTitle()
}
