/*
 * Lists the two utility button variants, DEFAULT and COMPACT.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

enum class UtilityButtonVariant {
    DEFAULT,
    COMPACT
}
