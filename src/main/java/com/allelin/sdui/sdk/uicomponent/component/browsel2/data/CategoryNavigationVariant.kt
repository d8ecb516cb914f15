/*
 * Two fixed variants, HIGHLIGHTED_FILTER and DEFAULT, with no fields or behavior.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

enum class CategoryNavigationVariant {
    HIGHLIGHTED_FILTER,
    DEFAULT
}
