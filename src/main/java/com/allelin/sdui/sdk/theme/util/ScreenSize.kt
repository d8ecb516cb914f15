/*
 * Names three screen size tiers, each paired with an integer size.
 */
package com.allelin.sdui.sdk.theme.util

enum class ScreenSize(val size: Int) {
    SCREEN_SIZE_DEFAULT(0),
    SCREEN_SIZE_600(600),
    SCREEN_SIZE_720(720)
}
