/*
 * Lists the button's three states; AddToCartButtonUiState starts at EMPTY.
 */
package com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.ui

enum class ButtonState {
    EMPTY,
    ADDED,
    CHECKED
}
