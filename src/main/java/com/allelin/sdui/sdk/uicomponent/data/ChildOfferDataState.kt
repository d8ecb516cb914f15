/*
 * Describes a child offer's optional title, status and three theme colors. By default it is an
 * active offer with a plum border and text and a default-surface inner circle.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value

data class ChildOfferDataState(
    val title: String? = null,
    val status: StatusType = StatusType.ACTIVE,
    val borderColor: LdColorThemeV2Value = LdColorThemeV2Value.PALETTE_PLUM,
    val innerCircleColor: LdColorThemeV2Value = LdColorThemeV2Value.SURFACE_DEFAULT,
    val textColor: LdColorThemeV2Value = LdColorThemeV2Value.PALETTE_PLUM
) {

    enum class StatusType {
        EARNED,
        EXPIRED,
        UNEARNABLE,
        COMING_SOON,
        ACTIVE
    }
}
