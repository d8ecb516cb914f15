package com.allelin.sdui.sdk.theme.generated.jf

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The base type scale that JfTypographyV2 maps each component style onto, read from the brand's
 * token data (the bundled defaults, or the tokens downloaded by ThemeTokenService). The companion
 * holds the bundled scale, so `TypographyTokens` alone names the default set. The short names
 * (Body2Bold, Body3, Body4Strike, ...) are the regular-decoration entries of their size.
 */
open class TypographyTokens(data: JfTypographyV2Data = JfTypographyV2Data()) {
    val LargeTitleRegular: TextStyle = data.largeTitleRegular.toTextStyle()
    val LargeTitleUnderline: TextStyle = data.largeTitleUnderline.toTextStyle()
    val LargeTitleStrikeThrough: TextStyle = data.largeTitleStrikethrough.toTextStyle()
    val LargeTitleItalic: TextStyle = data.largeTitleItalic.toTextStyle()
    val Title1Bold: TextStyle = data.title1Regular.toTextStyle().copy(fontWeight = FontWeight.Bold)
    val Title1Regular: TextStyle = data.title1Regular.toTextStyle()
    val Title1Underline: TextStyle = data.title1Underline.toTextStyle()
    val Title1StrikeThrough: TextStyle = data.title1Strikethrough.toTextStyle()
    val Title1Italic: TextStyle = data.title1Italic.toTextStyle()
    val Title2Regular: TextStyle = data.title2Regular.toTextStyle()
    val Title2Underline: TextStyle = data.title2Underline.toTextStyle()
    val Title2StrikeThrough: TextStyle = data.title2Strikethrough.toTextStyle()
    val Title2Italic: TextStyle = data.title2Italic.toTextStyle()
    val Title3Regular: TextStyle = data.title3Regular.toTextStyle()
    val Title3Underline: TextStyle = data.title3Underline.toTextStyle()
    val Title3StrikeThrough: TextStyle = data.title3Strikethrough.toTextStyle()
    val Title3Italic: TextStyle = data.title3Italic.toTextStyle()
    val HeadlineRegular: TextStyle = data.headlineRegular.toTextStyle()
    val HeadlineUnderline: TextStyle = data.headlineUnderline.toTextStyle()
    val HeadlineStrikeThrough: TextStyle = data.headlineStrikethrough.toTextStyle()
    val HeadlineItalic: TextStyle = data.headlineItalic.toTextStyle()
    val Body1BoldRegular: TextStyle = data.body1BoldRegular.toTextStyle()
    val Body1BoldUnderline: TextStyle = data.body1BoldUnderline.toTextStyle()
    val Body1BoldStrikeThrough: TextStyle = data.body1BoldStrikethrough.toTextStyle()
    val Body1BoldItalic: TextStyle = data.body1BoldItalic.toTextStyle()
    val Body1RegularRegular: TextStyle = data.body1RegularRegular.toTextStyle()
    val Body1RegularUnderline: TextStyle = data.body1RegularUnderline.toTextStyle()
    val Body1RegularStrikeThrough: TextStyle = data.body1RegularStrikethrough.toTextStyle()
    val Body1RegularItalic: TextStyle = data.body1RegularItalic.toTextStyle()
    val Body1Bold: TextStyle = Body1BoldRegular
    val Body1Regular: TextStyle = Body1RegularRegular
    val Body2BoldRegular: TextStyle = data.body2BoldRegular.toTextStyle()
    val Body2BoldUnderline: TextStyle = data.body2BoldUnderline.toTextStyle()
    val Body2BoldStrikeThrough: TextStyle = data.body2BoldStrikethrough.toTextStyle()
    val Body2BoldItalic: TextStyle = data.body2BoldItalic.toTextStyle()
    val Body2RegularRegular: TextStyle = data.body2RegularRegular.toTextStyle()
    val Body2RegularUnderline: TextStyle = data.body2RegularUnderline.toTextStyle()
    val Body2RegularStrikeThrough: TextStyle = data.body2RegularStrikethrough.toTextStyle()
    val Body2RegularItalic: TextStyle = data.body2RegularItalic.toTextStyle()
    val Body2Bold: TextStyle = Body2BoldRegular
    val Body2Regular: TextStyle = Body2RegularRegular
    val Body3BoldRegular: TextStyle = data.body3BoldRegular.toTextStyle()
    val Body3BoldUnderline: TextStyle = data.body3BoldUnderline.toTextStyle()
    val Body3BoldStrikeThrough: TextStyle = data.body3BoldStrikethrough.toTextStyle()
    val Body3BoldItalic: TextStyle = data.body3BoldItalic.toTextStyle()
    val Body3RegularRegular: TextStyle = data.body3RegularRegular.toTextStyle()
    val Body3RegularUnderline: TextStyle = data.body3RegularUnderline.toTextStyle()
    val Body3RegularStrikeThrough: TextStyle = data.body3RegularStrikethrough.toTextStyle()
    val Body3RegularItalic: TextStyle = data.body3RegularItalic.toTextStyle()
    val Body3Bold: TextStyle = Body3BoldRegular
    val Body3Regular: TextStyle = Body3RegularRegular
    val Body4BoldRegular: TextStyle = data.body4BoldRegular.toTextStyle()
    val Body4BoldUnderline: TextStyle = data.body4BoldUnderline.toTextStyle()
    val Body4BoldStrikeThrough: TextStyle = data.body4BoldStrikethrough.toTextStyle()
    val Body4BoldItalic: TextStyle = data.body4BoldItalic.toTextStyle()
    val Body4RegularRegular: TextStyle = data.body4RegularRegular.toTextStyle()
    val Body4RegularUnderline: TextStyle = data.body4RegularUnderline.toTextStyle()
    val Body4RegularStrikeThrough: TextStyle = data.body4RegularStrikethrough.toTextStyle()
    val Body4RegularItalic: TextStyle = data.body4RegularItalic.toTextStyle()
    val Body4Bold: TextStyle = Body4BoldRegular
    val Body4Regular: TextStyle = Body4RegularRegular
    val Body5BoldRegular: TextStyle = data.body5BoldRegular.toTextStyle()
    val Body5BoldUnderline: TextStyle = data.body5BoldUnderline.toTextStyle()
    val Body5BoldStrikeThrough: TextStyle = data.body5BoldStrikethrough.toTextStyle()
    val Body5BoldItalic: TextStyle = data.body5BoldItalic.toTextStyle()
    val Body5RegularRegular: TextStyle = data.body5RegularRegular.toTextStyle()
    val Body5RegularUnderline: TextStyle = data.body5RegularUnderline.toTextStyle()
    val Body5RegularStrikeThrough: TextStyle = data.body5RegularStrikethrough.toTextStyle()
    val Body5RegularItalic: TextStyle = data.body5RegularItalic.toTextStyle()
    val Body5Bold: TextStyle = Body5BoldRegular
    val Body5Regular: TextStyle = Body5RegularRegular
    val Body6BoldRegular: TextStyle = data.body6BoldRegular.toTextStyle()
    val Body6BoldUnderline: TextStyle = data.body6BoldUnderline.toTextStyle()
    val Body6BoldStrikeThrough: TextStyle = data.body6BoldStrikethrough.toTextStyle()
    val Body6BoldItalic: TextStyle = data.body6BoldItalic.toTextStyle()
    val Body6RegularRegular: TextStyle = data.body6RegularRegular.toTextStyle()
    val Body6RegularUnderline: TextStyle = data.body6RegularUnderline.toTextStyle()
    val Body6RegularStrikeThrough: TextStyle = data.body6RegularStrikethrough.toTextStyle()
    val Body6RegularItalic: TextStyle = data.body6RegularItalic.toTextStyle()
    val Body6Bold: TextStyle = Body6BoldRegular
    val Body6Regular: TextStyle = Body6RegularRegular
    val Body3: TextStyle = Body3RegularRegular
    val Body4: TextStyle = Body4RegularRegular
    val Body3Emphasised: TextStyle = Body3BoldRegular
    val Body2StrikeThrough: TextStyle = Body2RegularStrikeThrough
    val Body4Strike: TextStyle = Body4RegularStrikeThrough
    val Body5Strike: TextStyle = Body5RegularStrikeThrough
    val Body5Underline: TextStyle = Body5RegularUnderline
    val Link01: TextStyle = data.linkLink01.toTextStyle()
    val Link02: TextStyle = data.linkLink02.toTextStyle()
    val Link03: TextStyle = data.linkLink03.toTextStyle()

    companion object : TypographyTokens()
}

private fun JfTextStyleData.toTextStyle(): TextStyle = TextStyle(
    fontFamily = getFontFamily(fontFamily),
    fontWeight = getFontWeight(fontWeight),
    fontStyle = FontStyle(getFontStyle(fontWeight)),
    fontSize = fontSize.sp,
    lineHeight = lineHeight.sp,
    letterSpacing = letterSpacing.sp,
    textDecoration = getTextDecoration(textDecoration)
)
