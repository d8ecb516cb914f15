/*
 * Selects the sheet content, and with DEFAULT LdBottomSheetUi sends no visibility intents.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.ui

enum class SheetDisplayState {
    FILTER,
    SORT,
    DEFAULT,
}
