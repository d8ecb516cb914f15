/*
 * Supplies an LdTypographyDimen whose dimensDefault repeats PcoFontDimen entry for entry, with the
 * same twenty style names and the same sp values. dimens600dp and dimens720dp are built with no
 * arguments and so carry only the LdFontDimen defaults. The two classes hold separate instances,
 * so changing sizes in one leaves the other as it is.
 */
package com.allelin.sdui.sdk.theme.typography.dimens.lob

import androidx.compose.ui.unit.sp
import com.allelin.sdui.sdk.theme.typography.LdFontDimen
import com.allelin.sdui.sdk.theme.typography.LdFontSize
import com.allelin.sdui.sdk.theme.typography.LdTypographyDimen

internal class SdmFontDimen : LdTypographyDimen {
    /**
     * Sizes run from 34sp for largeTitle down to 10sp for nanoLabel. Letter spacing is negative,
     * which tightens glyphs, for headline, body, heading3, paragraph, callout, subhead, bodyLarge
     * and footnote. It is zero or positive for every other style, including specialLarge, which
     * matches body's 17/20sp but uses +0.41sp.
     */
    override val dimensDefault: LdFontDimen = LdFontDimen(
        largeTitle = LdFontSize(
            font_size = 34.sp, line_height = 40.sp, letter_spacing = 0.41.sp
        ),
        title1 = LdFontSize(
            font_size = (28).sp, line_height = (34).sp, letter_spacing = (0.34).sp
        ),
        title2 = LdFontSize(
            font_size = (22).sp, line_height = (26).sp, letter_spacing = (0.35).sp
        ),
        title3 = LdFontSize(
            font_size = (20).sp, line_height = (24).sp, letter_spacing = (0.38).sp
        ),
        headline = LdFontSize(
            font_size = (17).sp, line_height = (22).sp, letter_spacing = (-0.41).sp
        ),
        body = LdFontSize(
            font_size = (17).sp, line_height = (20).sp, letter_spacing = (-0.41).sp
        ),
        heading1 = LdFontSize(
            font_size = (22).sp, line_height = (28).sp, letter_spacing = (0.35).sp
        ),
        heading2 = LdFontSize(
            font_size = (20).sp, line_height = (24).sp, letter_spacing = (0.38).sp
        ),
        heading3 = LdFontSize(
            font_size = (17).sp, line_height = (20).sp, letter_spacing = (-0.41).sp
        ),
        paragraph = LdFontSize(
            font_size = (16).sp, line_height = (19).sp, letter_spacing = (-0.24).sp
        ),
        callout = LdFontSize(
            font_size = (16).sp, line_height = (21).sp, letter_spacing = (-0.24).sp
        ),
        subhead = LdFontSize(
            font_size = (15).sp, line_height = (18).sp, letter_spacing = (-0.23).sp
        ),
        bodyLarge = LdFontSize(
            font_size = (17).sp, line_height = (22).sp, letter_spacing = (-0.41).sp
        ),
        footnote = LdFontSize(
            font_size = (15).sp, line_height = (20).sp, letter_spacing = (-0.23).sp
        ),
        caption1 = LdFontSize(
            font_size = (12).sp, line_height = (14).sp, letter_spacing = (0).sp
        ),
        caption2 = LdFontSize(
            font_size = (11).sp, line_height = (13).sp, letter_spacing = (0.06).sp
        ),
        specialLarge = LdFontSize(
            font_size = (17).sp, line_height = (20).sp, letter_spacing = (0.41).sp
        ),
        specialSmall = LdFontSize(
            font_size = (13).sp, line_height = (15).sp, letter_spacing = (0.24).sp
        ),
        specialExtraSmall = LdFontSize(
            font_size = (11).sp, line_height = (12).sp, letter_spacing = (0).sp
        ),
        nanoLabel = LdFontSize(
            font_size = (10).sp, line_height = (11).sp, letter_spacing = (0).sp
        ),
    )

    /**
     * No arguments, so each style here falls back to the LdFontDimen parameter default.
     */
    override val dimens600dp: LdFontDimen = LdFontDimen()

    /**
     * Same empty construction as the 600dp set.
     */
    override val dimens720dp: LdFontDimen = LdFontDimen()
}
