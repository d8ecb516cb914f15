/*
 * Supplies another LdTypographyDimen that names twenty styles on a display, headline, title, body
 * and label scheme. It passes fontSize, lineHeight and letterSpacing in sp. The numeric triples
 * follow the same order and values as PcoFontDimen. For example, displaySmall matches largeTitle
 * at 34/40sp with 0.41sp spacing, and labelXSmall matches nanoLabel at 10/11sp. Only dimensDefault
 * sets values; the two larger tiers are built with no arguments.
 */
package com.allelin.sdui.sdk.theme.typography.dimens.lob

import androidx.compose.ui.unit.sp
import com.allelin.sdui.sdk.theme.typography.LdFontDimen
import com.allelin.sdui.sdk.theme.typography.LdFontSize
import com.allelin.sdui.sdk.theme.typography.LdTypographyDimen

/**
 * Some pairs are full duplicates. titleLarge and bodyLarge are both 17/20sp at -0.41sp, headline
 * and body1Regular are both 17/22sp, and headlineSmall and title3 are both 20/24sp at 0.38sp. A
 * change to one does not carry to its twin. headlineMedium and titleRegular share 22sp and 0.35sp
 * but differ in line height, 26sp versus 28sp.
 */
internal class PcxFontDimen : LdTypographyDimen {
    /**
     * Styles with equal font size still differ in spacing. titleLarge and body1Regular are both
     * 17sp, yet their lines sit 20sp versus 22sp apart. labelLarge matches titleLarge's 17/20sp but spreads
     * glyphs by +0.41sp instead of -0.41sp. Swapping one style for another changes layout height
     * or width.
     */
    override val dimensDefault: LdFontDimen = LdFontDimen(
        displaySmall = LdFontSize(
            fontSize = 34.sp, lineHeight = 40.sp, letterSpacing = 0.41.sp
        ),
        headlineLarge = LdFontSize(
            fontSize = (28).sp, lineHeight = (34).sp, letterSpacing = (0.34).sp
        ),
        headlineMedium = LdFontSize(
            fontSize = (22).sp, lineHeight = (26).sp, letterSpacing = (0.35).sp
        ),
        headlineSmall = LdFontSize(
            fontSize = (20).sp, lineHeight = (24).sp, letterSpacing = (0.38).sp
        ),
        headline = LdFontSize(
            fontSize = (17).sp, lineHeight = (22).sp, letterSpacing = (-0.41).sp
        ),
        titleLarge = LdFontSize(
            fontSize = (17).sp, lineHeight = (20).sp, letterSpacing = (-0.41).sp
        ),
        titleRegular = LdFontSize(
            fontSize = (22).sp, lineHeight = (28).sp, letterSpacing = (0.35).sp
        ),
        title3 = LdFontSize(
            fontSize = (20).sp, lineHeight = (24).sp, letterSpacing = (0.38).sp
        ),
        bodyLarge = LdFontSize(
            fontSize = (17).sp, lineHeight = (20).sp, letterSpacing = (-0.41).sp
        ),
        bodyMedium = LdFontSize(
            fontSize = (16).sp, lineHeight = (19).sp, letterSpacing = (-0.24).sp
        ),
        bodyRegular = LdFontSize(
            fontSize = (16).sp, lineHeight = (21).sp, letterSpacing = (-0.24).sp
        ),
        bodySmall = LdFontSize(
            fontSize = (15).sp, lineHeight = (18).sp, letterSpacing = (-0.23).sp
        ),
        body1Regular = LdFontSize(
            fontSize = (17).sp, lineHeight = (22).sp, letterSpacing = (-0.41).sp
        ),
        body3Regular = LdFontSize(
            fontSize = (15).sp, lineHeight = (20).sp, letterSpacing = (-0.23).sp
        ),
        bodyXSmall = LdFontSize(
            fontSize = (12).sp, lineHeight = (14).sp, letterSpacing = (0).sp
        ),
        body2XSmall = LdFontSize(
            fontSize = (11).sp, lineHeight = (13).sp, letterSpacing = (0.06).sp
        ),
        labelLarge = LdFontSize(
            fontSize = (17).sp, lineHeight = (20).sp, letterSpacing = (0.41).sp
        ),
        labelMedium = LdFontSize(
            fontSize = (13).sp, lineHeight = (15).sp, letterSpacing = (0.24).sp
        ),
        labelSmall = LdFontSize(
            fontSize = (11).sp, lineHeight = (12).sp, letterSpacing = (0).sp
        ),
        labelXSmall = LdFontSize(
            fontSize = (10).sp, lineHeight = (11).sp, letterSpacing = (0).sp
        ),
    )

    /**
     * Constructed with no arguments, so every style here is the LdFontDimen default rather than a
     * value from dimensDefault.
     */
    override val dimens600dp: LdFontDimen = LdFontDimen()

    /**
     * Same as the 600dp set: no explicit sizes, and edits to dimensDefault do not reach it.
     */
    override val dimens720dp: LdFontDimen = LdFontDimen()
}
