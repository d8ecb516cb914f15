package com.allelin.sdui.sdk.uicomponent.util

/**
 * This will define margin size between components in the Layout.
 */
enum class ComponentMarginSpacing {
    NONE,
    SMALL,
    /**
     * Declaration order is not size order, so ordinal comparisons do not rank sizes.
     */
    EXTRA_SMALL,
    MEDIUM,
    LARGE,
    EXTRA_LARGE
}
