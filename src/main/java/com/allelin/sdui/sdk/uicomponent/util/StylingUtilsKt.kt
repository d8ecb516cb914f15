/*
 * Maps margin-spacing identifiers to theme dimensions in two steps. A string from a payload first
 * becomes a ComponentMarginSpacing value, which is then resolved inside composition to a Dp from
 * LdThemeV2.spacing.
 */
package com.allelin.sdui.sdk.uicomponent.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.theme.LdThemeV2

@Composable
internal fun getMarginSpacing(spacing: ComponentMarginSpacing?): Dp =
    when (spacing) {
        ComponentMarginSpacing.EXTRA_SMALL -> LdThemeV2.spacing.componentMarginExtraSmall
        ComponentMarginSpacing.EXTRA_LARGE -> LdThemeV2.spacing.componentMarginExtraLarge
        ComponentMarginSpacing.SMALL -> LdThemeV2.spacing.componentMarginSmall
        ComponentMarginSpacing.MEDIUM -> LdThemeV2.spacing.componentMarginMedium
        ComponentMarginSpacing.LARGE -> LdThemeV2.spacing.componentMarginLarge
        else -> LdThemeV2.spacing.componentMarginNone
    }

/**
 * Matching is exact and case-sensitive, so "medium" or an unknown id becomes NONE.
 */
fun getComponentMarginSpacingId(id: String): ComponentMarginSpacing =
    when (id) {
        "MEDIUM" -> ComponentMarginSpacing.MEDIUM
        "LARGE" -> ComponentMarginSpacing.LARGE
        "SMALL" -> ComponentMarginSpacing.SMALL
        "EXTRA_LARGE" -> ComponentMarginSpacing.EXTRA_LARGE
        "EXTRA_SMALL" -> ComponentMarginSpacing.EXTRA_SMALL
        else -> ComponentMarginSpacing.NONE
    }
