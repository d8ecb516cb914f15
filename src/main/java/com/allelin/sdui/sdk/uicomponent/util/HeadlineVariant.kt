/*
 * Headline size variants: two large, one medium and one small.
 */
package com.allelin.sdui.sdk.uicomponent.util

enum class HeadlineVariant {
    LARGE_01,
    LARGE_02,
    MEDIUM_03,
    SMALL_04
}
