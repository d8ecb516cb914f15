/*
 * Enum of modal targets, each flagging whether the toolbar shows.
 */
package com.allelin.shoppersdrugmart.app.ui.model

import androidx.annotation.Keep

@Keep
enum class ModalDestination(val isToolbarVisible: Boolean) {
    WEBVIEW(true)
}
