package com.allelin.sdui.sdk.uicomponent.atomic

/**
 * Checked and unchecked states, each also having a separate loading variant.
 */
enum class CheckBoxState {
    LOADING_CHECKED,
    LOADING_UNCHECKED,
    CHECKED,
    UNCHECKED
}
