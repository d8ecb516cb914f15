/*
 * Lists the button's focus targets; AddToCartButtonUiState defaults to ADD.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui

enum class ButtonFocus {
    SUBTRACT,
    ADD,
    DEFAULT
}
