/*
 * Gives the theme four Compose font families, each built from bundled font resources tagged with a
 * FontWeight and FontStyle. When text asks for a family with a given weight and style, Compose
 * picks the matching entry, or falls back by its own font-matching rules if there isn't one. The
 * families are read-only properties of a singleton object, so they are created once, when the
 * object is first accessed, and then shared by every caller. The listOf(*arrayOf(...)) wrapping
 * only turns each array of Font entries into the list that the FontFamily constructor takes.
 */
package com.allelin.sdui.sdk.theme.typography

import com.allelin.sdui.sdk.theme.R
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

// Each font entry is (resource, weight, style, default mask); style 0 is upright, 1 is italic.
object LdFont {

    /**
     * Twelve entries cover six weights, and each weight has an upright file and an italic file.
     * For example, a style with FontWeight.Bold and FontStyle.Italic resolves to
     * roboto_bolditalic. The roboto_black files are registered under FontWeight.ExtraBold (800),
     * not FontWeight.Black (900), so a request for ExtraBold selects them. A request for Black
     * finds no entry of that weight, so Compose's matching chooses among the listed weights.
     * ExtraLight and SemiBold also have no entry of their own here.
     */
    val roboto: FontFamily = FontFamily(
        listOf(
            *arrayOf<Font>(
                Font(R.font.roboto_thin, FontWeight.Thin, FontStyle.Normal),
                Font(R.font.roboto_thinitalic, FontWeight.Thin, FontStyle.Italic),
                Font(R.font.roboto_light, FontWeight.Light, FontStyle.Normal),
                Font(R.font.roboto_lightitalic, FontWeight.Light, FontStyle.Italic),
                Font(R.font.roboto_regular, FontWeight.Normal, FontStyle.Normal),
                Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
                Font(R.font.roboto_medium, FontWeight.Medium, FontStyle.Normal),
                Font(R.font.roboto_mediumitalic, FontWeight.Medium, FontStyle.Italic),
                Font(R.font.roboto_bold, FontWeight.Bold, FontStyle.Normal),
                Font(R.font.roboto_bolditalic, FontWeight.Bold, FontStyle.Italic),
                Font(R.font.roboto_black, FontWeight.ExtraBold, FontStyle.Normal),
                Font(R.font.roboto_blackitalic, FontWeight.ExtraBold, FontStyle.Italic)
            )
        )
    )

    /**
     * Only this family uses FontWeight.ExtraLight and FontWeight.Black, and its entries are not listed in the order of
     * their weight fields.
     */
    val gotham: FontFamily = FontFamily(
        listOf(
            *arrayOf<Font>(
                Font(R.font.gotham_xlight, FontWeight.ExtraLight, FontStyle.Normal),
                Font(R.font.gotham_xlightitalic, FontWeight.ExtraLight, FontStyle.Italic),
                Font(R.font.gotham_light, FontWeight.Light, FontStyle.Normal),
                Font(R.font.gotham_lightitalic, FontWeight.Light, FontStyle.Italic),
                Font(R.font.gotham_thin, FontWeight.Thin, FontStyle.Normal),
                Font(R.font.gotham_thinitalic, FontWeight.Thin, FontStyle.Italic),
                Font(R.font.gotham_book, FontWeight.Normal, FontStyle.Normal),
                Font(R.font.gotham_mediumitalic, FontWeight.Medium, FontStyle.Italic),
                Font(R.font.gotham_bold, FontWeight.Bold, FontStyle.Normal),
                Font(R.font.gotham_bolditalic, FontWeight.Bold, FontStyle.Italic),
                Font(R.font.gotham_ultra, FontWeight.Black, FontStyle.Normal),
                Font(R.font.gotham_ultraitalic, FontWeight.Black, FontStyle.Italic),
                Font(R.font.gotham_black, FontWeight.ExtraBold, FontStyle.Normal),
                Font(R.font.gotham_blackitalic, FontWeight.ExtraBold, FontStyle.Italic)
            )
        )
    )

    /**
     * Only this family uses FontWeight.SemiBold; its five weights are each listed upright first, then italic.
     */
    val noir: FontFamily = FontFamily(
        listOf(
            *arrayOf<Font>(
                Font(R.font.noirpro_light, FontWeight.Light, FontStyle.Normal),
                Font(R.font.noirpro_lightitalic, FontWeight.Light, FontStyle.Italic),
                Font(R.font.noirpro_regular, FontWeight.Normal, FontStyle.Normal),
                Font(R.font.noirpro_italic, FontWeight.Normal, FontStyle.Italic),
                Font(R.font.noirpro_medium, FontWeight.Medium, FontStyle.Normal),
                Font(R.font.noirpro_mediumitalic, FontWeight.Medium, FontStyle.Italic),
                Font(R.font.noirpro_semibold, FontWeight.SemiBold, FontStyle.Normal),
                Font(R.font.noirpro_semibolditalic, FontWeight.SemiBold, FontStyle.Italic),
                Font(R.font.noirpro_bold, FontWeight.Bold, FontStyle.Normal),
                Font(R.font.noirpro_bolditalic, FontWeight.Bold, FontStyle.Italic)
            )
        )
    )

    /**
     * The single entry keeps Font's default weight and style, unlike every other entry in this
     * object, which names a weight.
     */
    val futura: FontFamily = FontFamily(
        listOf(
            *arrayOf<Font>(
                Font(R.font.futura_bold)
            )
        )
    )
}
