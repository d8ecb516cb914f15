/*
 * Holds a bottom Y offset plus width and height as integers.
 */
package com.allelin.sdui.sdk.uicomponent.core.usecase

data class ViewArea(
    val bottomYOffset: Int,
    val width: Int,
    val height: Int,
)
