/*
 * Lists paragraph text variants; the enum holds no properties or behaviour of its own.
 */
package com.allelin.sdui.sdk.uicomponent.util

internal enum class ParagraphVariant {
    REGULAR_01,
    REGULAR_02,
    REGULAR_03,
    REGULAR_04,
    SMALL_03,
    SMALL_04,
    EXPLORE_MORE,
}
