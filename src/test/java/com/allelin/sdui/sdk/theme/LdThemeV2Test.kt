package com.allelin.sdui.sdk.theme

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.allelin.sdui.sdk.theme.LdThemeV2.ThemeType
import com.allelin.sdui.sdk.theme.generated.DesignTokenDataParent
import com.allelin.sdui.sdk.theme.generated.jf.JfTextStyleData
import com.allelin.sdui.sdk.theme.generated.pco.PcoTextStyleData
import com.allelin.sdui.sdk.theme.generated.sdm.SdmTextStyleData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LdThemeV2Test {

    @After
    fun restoreDefaultTokens() = updateTheme(DesignTokenDataParent())

    @Test
    fun downloadedTokensReachTheBrandsTheme() {
        val tokens = DesignTokenDataParent()
        tokens.pcoDesignTokenV2.pcoSpacingV2Data.spacingSp04 = 20
        tokens.sdmDesignTokenV2.sdmTypographyV2Data.navTabText =
            SdmTextStyleData("Gotham Book", "Bold", 20, 15, 0.5, "underline")
        tokens.jfDesignTokenV2.jfTypographyV2Data.body3BoldRegular =
            JfTextStyleData("Roboto", "Bold", 22, 18, 0.0, "none")

        updateTheme(tokens)

        assertEquals(20.dp, getTheme(ThemeType.PCO).spacing.spacingSp04)
        assertEquals(12.dp, getTheme(ThemeType.PCX).spacing.spacingSp04)
        val navTab = getTheme(ThemeType.SDM).typography.navTabText
        assertEquals(15.sp, navTab.fontSize)
        assertEquals(20.sp, navTab.lineHeight)
        assertEquals(FontWeight.Bold, navTab.fontWeight)
        assertEquals(TextDecoration.Underline, navTab.textDecoration)
        // JF maps its nav tab onto the Body3Bold entry of the downloaded type scale.
        assertEquals(18.sp, getTheme(ThemeType.JF).typography.navTabText.fontSize)
    }

    /** A downloaded style whose weight names Medium with Italic is medium and italic. */
    @Test
    fun aMediumItalicWeightStaysMedium() {
        val tokens = DesignTokenDataParent()
        tokens.pcoDesignTokenV2.pcoTypographyV2Data.body1BoldItalic = PcoTextStyleData("Roboto", "Medium Italic", 20, 15, 0.0, "none")
        updateTheme(tokens)
        val style = getTheme(ThemeType.PCO).typography.body1BoldItalic
        assertEquals(FontWeight.Medium, style.fontWeight)
        assertEquals(FontStyle.Italic, style.fontStyle)
    }

    @Test
    fun themeNamesPickTheirBrandAndUnknownOnesPcx() {
        assertEquals(ThemeType.PCO, ThemeType.getThemeType("pco-android"))
        assertEquals(ThemeType.JF, ThemeType.getThemeType("JF"))
        assertEquals(ThemeType.PCX, ThemeType.getThemeType("pco"))
        assertEquals(ThemeType.PCX, ThemeType.getThemeType(null))
    }
}
