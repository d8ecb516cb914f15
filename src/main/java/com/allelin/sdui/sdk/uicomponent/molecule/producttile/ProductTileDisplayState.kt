/*
 * The two states a product tile can be in: LOADING or DISPLAY.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

enum class ProductTileDisplayState {
    LOADING,
    DISPLAY
}
