/*
 * Holds a fixed table of named text styles as one mutable object with no constructor parameters
 * and no methods. Each property is built from six positional arguments: a font name, a weight or
 * face string, two integers, a decimal and a decoration keyword. Many properties come in sets of
 * four (Regular, Underline, Strikethrough, Italic) that share the two integers and the decimal.
 * Those sets differ only in the decoration keyword, or in the face string with " Italic" appended.
 * Every initializer stands alone and reads no other property, so the declaration order is free and
 * reordering them changes nothing.
 */
package com.allelin.sdui.sdk.theme.generated.jf

/**
 * Each new instance runs every initializer again and gets its own set of JfTextStyleData objects.
 * Reassigning a property on one instance therefore never touches another instance. Entries with
 * identical arguments are still separate objects. For example, headlineRegular, body1BoldRegular,
 * buttonText and markdownHeading4 all pass ("Roboto", "SemiBold", 22, 17, -0.41, "none"), so
 * repointing one of them leaves the rest as they were. Because the arguments are positional, and
 * four of the six are strings, a change to the parameter order of JfTextStyleData can still
 * compile while moving values into the wrong slots. An edit to one entry must keep the same order
 * of font, face, integer, integer, decimal and keyword.
 */
class JfTypographyV2Data {

    // ─── AccordionTitleText ──────────────────────────────────────────────────────────────
    var accordionTitleText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── AccordionBodyText ──────────────────────────────────────────────────────────────
    var accordionBodyText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── IconButtonDefaultText ──────────────────────────────────────────────────────────────
    var iconButtonDefaultText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.06, "none"
    )

    // ─── Headline.Regular ──────────────────────────────────────────────────────────────
    var headlineRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── Headline.Underline ──────────────────────────────────────────────────────────────
    var headlineUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "underline"
    )

    // ─── Headline.Strikethrough ──────────────────────────────────────────────────────────────
    var headlineStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "line-through"
    )

    // ─── Headline.Italic ──────────────────────────────────────────────────────────────
    var headlineItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 22, 17, -0.41, "none"
    )

    // ─── LargeTitle.Regular ──────────────────────────────────────────────────────────────
    var largeTitleRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 41, 34, 0.41, "none"
    )

    // ─── LargeTitle.Underline ──────────────────────────────────────────────────────────────
    var largeTitleUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 41, 34, 0.41, "underline"
    )

    // ─── LargeTitle.Strikethrough ──────────────────────────────────────────────────────────────
    var largeTitleStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 41, 34, 0.41, "line-through"
    )

    // ─── LargeTitle.Italic ──────────────────────────────────────────────────────────────
    var largeTitleItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 41, 34, 0.41, "none"
    )

    // ─── Title1.Regular ──────────────────────────────────────────────────────────────
    var title1Regular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 34, 28, 0.34, "none"
    )

    // ─── Title1.Underline ──────────────────────────────────────────────────────────────
    var title1Underline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 34, 28, 0.34, "underline"
    )

    // ─── Title1.Strikethrough ──────────────────────────────────────────────────────────────
    var title1Strikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 34, 28, 0.34, "line-through"
    )

    // ─── Title1.Italic ──────────────────────────────────────────────────────────────
    var title1Italic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 34, 28, 0.34, "none"
    )

    // ─── Title2.Regular ──────────────────────────────────────────────────────────────
    var title2Regular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 28, 22, 0.35, "none"
    )

    // ─── Title2.Underline ──────────────────────────────────────────────────────────────
    var title2Underline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 28, 22, 0.35, "underline"
    )

    // ─── Title2.Strikethrough ──────────────────────────────────────────────────────────────
    var title2Strikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 28, 22, 0.35, "line-through"
    )

    // ─── Title2.Italic ──────────────────────────────────────────────────────────────
    var title2Italic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 28, 22, 0.35, "none"
    )

    // ─── Title3.Regular ──────────────────────────────────────────────────────────────
    var title3Regular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── Title3.Underline ──────────────────────────────────────────────────────────────
    var title3Underline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "underline"
    )

    // ─── Title3.Strikethrough ──────────────────────────────────────────────────────────────
    var title3Strikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "line-through"
    )

    // ─── Title3.Italic ──────────────────────────────────────────────────────────────
    var title3Italic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 24, 20, 0.38, "none"
    )

    // ─── Body1.bold.Regular ──────────────────────────────────────────────────────────────
    var body1BoldRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── Body1.bold.Underline ──────────────────────────────────────────────────────────────
    var body1BoldUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "underline"
    )

    // ─── Body1.bold.Strikethrough ──────────────────────────────────────────────────────────────
    var body1BoldStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "line-through"
    )

    // ─── Body1.bold.Italic ──────────────────────────────────────────────────────────────
    var body1BoldItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 22, 17, -0.41, "none"
    )

    // ─── Body1.regular.Regular ──────────────────────────────────────────────────────────────
    var body1RegularRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "none"
    )

    // ─── Body1.regular.Underline ──────────────────────────────────────────────────────────────
    var body1RegularUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "underline"
    )

    // ─── Body1.regular.Strikethrough ──────────────────────────────────────────────────────────────
    var body1RegularStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "line-through"
    )

    // ─── Body1.regular.Italic ──────────────────────────────────────────────────────────────
    var body1RegularItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular Italic", 22, 17, -0.41, "none"
    )

    // ─── Body2.bold.Regular ──────────────────────────────────────────────────────────────
    var body2BoldRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── Body2.bold.Underline ──────────────────────────────────────────────────────────────
    var body2BoldUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "underline"
    )

    // ─── Body2.bold.Strikethrough ──────────────────────────────────────────────────────────────
    var body2BoldStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "line-through"
    )

    // ─── Body2.bold.Italic ──────────────────────────────────────────────────────────────
    var body2BoldItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 21, 16, -0.32, "none"
    )

    // ─── Body2.regular.Regular ──────────────────────────────────────────────────────────────
    var body2RegularRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── Body2.regular.Underline ──────────────────────────────────────────────────────────────
    var body2RegularUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "underline"
    )

    // ─── Body2.regular.Strikethrough ──────────────────────────────────────────────────────────────
    var body2RegularStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "line-through"
    )

    // ─── Body2.regular.Italic ──────────────────────────────────────────────────────────────
    var body2RegularItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular Italic", 21, 16, -0.24, "none"
    )

    // ─── Body3.bold.Regular ──────────────────────────────────────────────────────────────
    var body3BoldRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── Body3.bold.Underline ──────────────────────────────────────────────────────────────
    var body3BoldUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "underline"
    )

    // ─── Body3.bold.Strikethrough ──────────────────────────────────────────────────────────────
    var body3BoldStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "line-through"
    )

    // ─── Body3.bold.Italic ──────────────────────────────────────────────────────────────
    var body3BoldItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 20, 15, -0.23, "none"
    )

    // ─── Body3.regular.Regular ──────────────────────────────────────────────────────────────
    var body3RegularRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── Body3.regular.Underline ──────────────────────────────────────────────────────────────
    var body3RegularUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "underline"
    )

    // ─── Body3.regular.Strikethrough ──────────────────────────────────────────────────────────────
    var body3RegularStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "line-through"
    )

    // ─── Body3.regular.Italic ──────────────────────────────────────────────────────────────
    var body3RegularItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular Italic", 20, 15, -0.23, "none"
    )

    // ─── Body4.regular.Regular ──────────────────────────────────────────────────────────────
    var body4RegularRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── Body4.regular.Underline ──────────────────────────────────────────────────────────────
    var body4RegularUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "underline"
    )

    // ─── Body4.regular.Strikethrough ──────────────────────────────────────────────────────────────
    var body4RegularStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "line-through"
    )

    // ─── Body4.regular.Italic ──────────────────────────────────────────────────────────────
    var body4RegularItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular Italic", 18, 13, 0.0, "none"
    )

    // ─── Body4.bold.Regular ──────────────────────────────────────────────────────────────
    var body4BoldRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── Body4.bold.Underline ──────────────────────────────────────────────────────────────
    var body4BoldUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "underline"
    )

    // ─── Body4.bold.Strikethrough ──────────────────────────────────────────────────────────────
    var body4BoldStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "line-through"
    )

    // ─── Body4.bold.Italic ──────────────────────────────────────────────────────────────
    var body4BoldItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 18, 13, 0.0, "none"
    )

    // ─── Body5.regular.Regular ──────────────────────────────────────────────────────────────
    var body5RegularRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── Body5.regular.Underline ──────────────────────────────────────────────────────────────
    var body5RegularUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "underline"
    )

    // ─── Body5.regular.Strikethrough ──────────────────────────────────────────────────────────────
    var body5RegularStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "line-through"
    )

    // ─── Body5.regular.Italic ──────────────────────────────────────────────────────────────
    var body5RegularItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular Italic", 16, 12, 0.0, "none"
    )

    // ─── Body5.bold.Regular ──────────────────────────────────────────────────────────────
    var body5BoldRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 16, 12, 0.0, "none"
    )

    // ─── Body5.bold.Underline ──────────────────────────────────────────────────────────────
    var body5BoldUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 16, 12, 0.0, "underline"
    )

    // ─── Body5.bold.Strikethrough ──────────────────────────────────────────────────────────────
    var body5BoldStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 16, 12, 0.0, "line-through"
    )

    // ─── Body5.bold.Italic ──────────────────────────────────────────────────────────────
    var body5BoldItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 16, 12, 0.0, "none"
    )

    // ─── Body6.regular.Regular ──────────────────────────────────────────────────────────────
    var body6RegularRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── Body6.regular.Underline ──────────────────────────────────────────────────────────────
    var body6RegularUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "underline"
    )

    // ─── Body6.regular.Strikethrough ──────────────────────────────────────────────────────────────
    var body6RegularStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "line-through"
    )

    // ─── Body6.regular.Italic ──────────────────────────────────────────────────────────────
    var body6RegularItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular Italic", 13, 11, 0.06, "none"
    )

    // ─── Link.link01 ──────────────────────────────────────────────────────────────
    var linkLink01: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 17, 0.0, "underline"
    )

    // ─── Link.link02 ──────────────────────────────────────────────────────────────
    var linkLink02: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, 0.0, "underline"
    )

    // ─── Link.link03 ──────────────────────────────────────────────────────────────
    var linkLink03: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "underline"
    )

    // ─── StarRatingText ──────────────────────────────────────────────────────────────
    var starRatingText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── StarRatingLargeText ──────────────────────────────────────────────────────────────
    var starRatingLargeText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── Body6.bold.Regular ──────────────────────────────────────────────────────────────
    var body6BoldRegular: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.06, "none"
    )

    // ─── Body6.bold.Italic ──────────────────────────────────────────────────────────────
    var body6BoldItalic: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold Italic", 13, 11, 0.06, "none"
    )

    // ─── Body6.bold.Strikethrough ──────────────────────────────────────────────────────────────
    var body6BoldStrikethrough: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.41, "line-through"
    )

    // ─── Body6.bold.Underline ──────────────────────────────────────────────────────────────
    var body6BoldUnderline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.06, "underline"
    )

    // ─── AlertTitle ──────────────────────────────────────────────────────────────
    var alertTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── AlertBody ──────────────────────────────────────────────────────────────
    var alertBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── AlertLink ──────────────────────────────────────────────────────────────
    var alertLink: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "underline"
    )

    // ─── AlertTitleText ──────────────────────────────────────────────────────────────
    var alertTitleText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── AlertBodyText ──────────────────────────────────────────────────────────────
    var alertBodyText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── AlertLinkText ──────────────────────────────────────────────────────────────
    var alertLinkText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "underline"
    )

    // ─── SearchQueryItemTyped ──────────────────────────────────────────────────────────────
    var searchQueryItemTyped: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── SearchQueryItemSuggested ──────────────────────────────────────────────────────────────
    var searchQueryItemSuggested: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── QueryItemTyped ──────────────────────────────────────────────────────────────
    var queryItemTyped: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── QueryItemSuggested ──────────────────────────────────────────────────────────────
    var queryItemSuggested: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── ActionSheetOfferQualificationText ──────────────────────────────────────────────────
    var actionSheetOfferQualificationText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── ActionSheetActionText ──────────────────────────────────────────────────────────────
    var actionSheetActionText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── ActionSheetOfferRewardText ──────────────────────────────────────────────────────────────
    var actionSheetOfferRewardText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── ActionSheetText ──────────────────────────────────────────────────────────────
    var actionSheetText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "none"
    )

    // ─── ActionSheetLink ──────────────────────────────────────────────────────────────
    var actionSheetLink: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── AtlDetailText ──────────────────────────────────────────────────────────────
    var atlDetailText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── AtlText ──────────────────────────────────────────────────────────────
    var atlText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── AtcQuantityText ──────────────────────────────────────────────────────────────
    var atcQuantityText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── AtcFullQuantityText ──────────────────────────────────────────────────────────────
    var atcFullQuantityText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── BannerTitleSmall ──────────────────────────────────────────────────────────────
    var bannerTitleSmall: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── BannerBodySmall ──────────────────────────────────────────────────────────────
    var bannerBodySmall: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── BannerTitleLarge ──────────────────────────────────────────────────────────────
    var bannerTitleLarge: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 28, 22, 0.35, "none"
    )

    // ─── BannerBodyLarge ──────────────────────────────────────────────────────────────
    var bannerBodyLarge: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "none"
    )

    // ─── BannerSuperheadline ──────────────────────────────────────────────────────────────
    var bannerSuperheadline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── BadgeBadgeText ──────────────────────────────────────────────────────────────
    var badgeBadgeText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── BadgeDealText ──────────────────────────────────────────────────────────────
    var badgeDealText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── ButtonButtonText ──────────────────────────────────────────────────────────────
    var buttonButtonText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── ButtonMenuButtonText ──────────────────────────────────────────────────────────────
    var buttonMenuButtonText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 16, 12, 0.0, "none"
    )

    // ─── ButtonViewAllText ──────────────────────────────────────────────────────────────
    var buttonViewAllText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── CanvasHeaderText ──────────────────────────────────────────────────────────────
    var canvasHeaderText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── CanvasHeaderCountdownText ──────────────────────────────────────────────────────────────
    var canvasHeaderCountdownText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 34, 28, 0.34, "none"
    )

    // ─── CardInfoCtaText ──────────────────────────────────────────────────────────────
    var cardInfoCtaText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── CardMiniInfoBody ──────────────────────────────────────────────────────────────
    var cardMiniInfoBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── CardInfoDisclaimer ──────────────────────────────────────────────────────────────
    var cardInfoDisclaimer: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── CardInfoBody ──────────────────────────────────────────────────────────────
    var cardInfoBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── CardInfoSubTitle ──────────────────────────────────────────────────────────────
    var cardInfoSubTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── CardInfoTitle ──────────────────────────────────────────────────────────────
    var cardInfoTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── CardMiniInfoTitle ──────────────────────────────────────────────────────────────
    var cardMiniInfoTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── CardCtaText ──────────────────────────────────────────────────────────────
    var cardCtaText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── CardLink ──────────────────────────────────────────────────────────────
    var cardLink: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "underline"
    )

    // ─── CardHorizontalBody ──────────────────────────────────────────────────────────────
    var cardHorizontalBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── CardHorizontalTitle ──────────────────────────────────────────────────────────────
    var cardHorizontalTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── CardVerticalBody ──────────────────────────────────────────────────────────────
    var cardVerticalBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── CardVerticalTitle ──────────────────────────────────────────────────────────────
    var cardVerticalTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── ControlLabel ──────────────────────────────────────────────────────────────
    var controlLabel: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── DialogBody ──────────────────────────────────────────────────────────────
    var dialogBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── DialogTitle ──────────────────────────────────────────────────────────────
    var dialogTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── FilterGroupLink ──────────────────────────────────────────────────────────────
    var filterGroupLink: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── FiltersLabelDefault ──────────────────────────────────────────────────────────────
    var filtersLabelDefault: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── FormErrorText ──────────────────────────────────────────────────────────────
    var formErrorText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── FormHelperText ──────────────────────────────────────────────────────────────
    var formHelperText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── FormInputText ──────────────────────────────────────────────────────────────
    var formInputText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "none"
    )

    // ─── FormLabelTextSm ──────────────────────────────────────────────────────────────
    var formLabelTextSm: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── FormLabelText ──────────────────────────────────────────────────────────────
    var formLabelText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── FulfillmentDisclaimerText ──────────────────────────────────────────────────────────────
    var fulfillmentDisclaimerText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── FulfillmentHeadlineText ──────────────────────────────────────────────────────────────
    var fulfillmentHeadlineText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── FulfillmentBodyTextEmphasized ──────────────────────────────────────────────────────────────
    var fulfillmentBodyTextEmphasized: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── FulfillmentBodyText ──────────────────────────────────────────────────────────────
    var fulfillmentBodyText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── ImageGalleryZoomCaptionText ──────────────────────────────────────────────────────────────
    var imageGalleryZoomCaptionText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── ImageGalleryZoomHeadlineText ──────────────────────────────────────────────────────────────
    var imageGalleryZoomHeadlineText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── MenutileLabelDefault ──────────────────────────────────────────────────────────────
    var menutileLabelDefault: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── NavChipText ──────────────────────────────────────────────────────────────
    var navChipText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── NavTabText ──────────────────────────────────────────────────────────────
    var navTabText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 16, 12, 0.0, "none"
    )

    // ─── OfferTileExpiryText ──────────────────────────────────────────────────────────────
    var offerTileExpiryText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── ProductTileTitleText ──────────────────────────────────────────────────────────────
    var productTileTitleText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── ProductTilePackageSizeText ──────────────────────────────────────────────────────────────
    var productTilePackageSizeText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── ProductTilePriceText ──────────────────────────────────────────────────────────────
    var productTilePriceText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "none"
    )

    // ─── ProductTileWasPriceText ──────────────────────────────────────────────────────────────
    var productTileWasPriceText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── ProductTilePcoCalloutText ──────────────────────────────────────────────────────────────
    var productTilePcoCalloutText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── ProductTitleBrandText ──────────────────────────────────────────────────────────────
    var productTitleBrandText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "underline"
    )

    // ─── ProductTitleBrandTextInactive ──────────────────────────────────────────────────────────────
    var productTitleBrandTextInactive: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── ProductTileTitle ──────────────────────────────────────────────────────────────
    var productTileTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── ProductTilePackageSize ──────────────────────────────────────────────────────────────
    var productTilePackageSize: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── ProductTilePcoCallout ──────────────────────────────────────────────────────────────
    var productTilePcoCallout: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── ProductTileBrandText ──────────────────────────────────────────────────────────────
    var productTileBrandText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── ProductTileMemberPrice ──────────────────────────────────────────────────────────────
    var productTileMemberPrice: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── ProductTileAddOnText ──────────────────────────────────────────────────────────────
    var productTileAddOnText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.06, "none"
    )

    // ─── ProductTileRecipientTitle ──────────────────────────────────────────────────────────────
    var productTileRecipientTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── ProductTileRecipientBody ──────────────────────────────────────────────────────────────
    var productTileRecipientBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── ProductTileFrameBadgeText ──────────────────────────────────────────────────────────────
    var productTileFrameBadgeText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── ProgressBarText ──────────────────────────────────────────────────────────────
    var progressBarText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── ProgressStampText ──────────────────────────────────────────────────────────────
    var progressStampText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── ProgressStampNumberText ──────────────────────────────────────────────────────────────
    var progressStampNumberText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── SheetHeaderTitle ──────────────────────────────────────────────────────────────
    var sheetHeaderTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── ShoppingListItemNameChecked ──────────────────────────────────────────────────────────────
    var shoppingListItemNameChecked: JfTextStyleData = JfTextStyleData(
        "Roboto", "Medium", 20, 15, 0.25, "line-through"
    )

    // ─── ShoppingListItemCurrentPriceExpired ──────────────────────────────────────────────────────────────
    var shoppingListItemCurrentPriceExpired: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── ShoppingListItemCurrentPrice ──────────────────────────────────────────────────────────────
    var shoppingListItemCurrentPrice: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── ShoppingListItemBrand ──────────────────────────────────────────────────────────────
    var shoppingListItemBrand: JfTextStyleData = JfTextStyleData(
        "Roboto", "Medium", 13, 11, 0.0, "none"
    )

    // ─── ShoppingListItemSubcopy ──────────────────────────────────────────────────────────────
    var shoppingListItemSubcopy: JfTextStyleData = JfTextStyleData(
        "Roboto", "Medium", 13, 11, 0.0, "none"
    )

    // ─── ShoppingListItemName ──────────────────────────────────────────────────────────────
    var shoppingListItemName: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "none"
    )

    // ─── ShoppingListItemRewardTextExpired ──────────────────────────────────────────────────────────────
    var shoppingListItemRewardTextExpired: JfTextStyleData = JfTextStyleData(
        "Roboto", "Bold", 13, 12, -0.32, "none"
    )

    // ─── ShoppingListItemRewardTextActive ──────────────────────────────────────────────────────────────
    var shoppingListItemRewardTextActive: JfTextStyleData = JfTextStyleData(
        "Roboto", "Bold", 13, 12, -0.32, "none"
    )

    // ─── SnackbarBody ──────────────────────────────────────────────────────────────
    var snackbarBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── StarRatingReviewText ──────────────────────────────────────────────────────────────
    var starRatingReviewText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── StarRatingLargeReviewText ──────────────────────────────────────────────────────────────
    var starRatingLargeReviewText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── StoreIdentifierStoreName ──────────────────────────────────────────────────────────────
    var storeIdentifierStoreName: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── SwapAndSaveSubcopy ──────────────────────────────────────────────────────────────
    var swapAndSaveSubcopy: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── SwapAndSaveSavingsHeadline ──────────────────────────────────────────────────────────────
    var swapAndSaveSavingsHeadline: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── SwapAndSaveProductName ──────────────────────────────────────────────────────────────
    var swapAndSaveProductName: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 22, 17, -0.41, "none"
    )

    // ─── SwapAndSavePrice ──────────────────────────────────────────────────────────────
    var swapAndSavePrice: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── SwapAndSaveCurrentHeadline ──────────────────────────────────────────────────────────────
    var swapAndSaveCurrentHeadline: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── AppBarSearchPlaceholder ──────────────────────────────────────────────────────────────
    var appBarSearchPlaceholder: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── AppBarPageTitle ──────────────────────────────────────────────────────────────
    var appBarPageTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── AppBarCartNumber ──────────────────────────────────────────────────────────────
    var appBarCartNumber: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── AppBarOffersLoaded ──────────────────────────────────────────────────────────────
    var appBarOffersLoaded: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── AppBarPointsBalanceText ──────────────────────────────────────────────────────────────
    var appBarPointsBalanceText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Bold", 22, 16, 0.34, "none"
    )

    // ─── AppBarPointsBalanceErrorText ──────────────────────────────────────────────────────────────
    var appBarPointsBalanceErrorText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── AppBarPointsBalanceNumber ──────────────────────────────────────────────────────────────
    var appBarPointsBalanceNumber: JfTextStyleData = JfTextStyleData(
        "Roboto", "ExtraBold", 34, 34, 0.35, "none"
    )

    // ─── AppBarPointsBalance ──────────────────────────────────────────────────────────────
    var appBarPointsBalance: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── AppBarRedeemableValue ──────────────────────────────────────────────────────────────
    var appBarRedeemableValue: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── BannerTitle ──────────────────────────────────────────────────────────────
    var bannerTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── BannerBody ──────────────────────────────────────────────────────────────
    var bannerBody: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── ButtonText ──────────────────────────────────────────────────────────────
    var buttonText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── ButtonUtilityText ──────────────────────────────────────────────────────────────
    var buttonUtilityText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── MenuButtonText ──────────────────────────────────────────────────────────────
    var menuButtonText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 16, 12, 0.0, "none"
    )

    // ─── TableEmphasizedText ──────────────────────────────────────────────────────────────
    var tableEmphasizedText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── TableDefaultText ──────────────────────────────────────────────────────────────
    var tableDefaultText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── OrderSummaryDefault ──────────────────────────────────────────────────────────────
    var orderSummaryDefault: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── OrderSummarySmall ──────────────────────────────────────────────────────────────
    var orderSummarySmall: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "none"
    )

    // ─── OrderSummaryBold ──────────────────────────────────────────────────────────────
    var orderSummaryBold: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── OrderSummaryWasPrice ──────────────────────────────────────────────────────────────
    var orderSummaryWasPrice: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "line-through"
    )

    // ─── OfferTileHeaderText ──────────────────────────────────────────────────────────────
    var offerTileHeaderText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── OfferTileRewardText ──────────────────────────────────────────────────────────────
    var offerTileRewardText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── OfferTileTitleText ──────────────────────────────────────────────────────────────
    var offerTileTitleText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── OfferTileQualificationText ──────────────────────────────────────────────────────────────
    var offerTileQualificationText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Medium", 18, 13, 0.0, "undefined"
    )

    // ─── OfferTileSubcopyText ──────────────────────────────────────────────────────────────
    var offerTileSubcopyText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── OfferTileLink ──────────────────────────────────────────────────────────────
    var offerTileLink: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "underline"
    )

    // ─── OfferTileProductText ──────────────────────────────────────────────────────────────
    var offerTileProductText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── OfferTileImageErrorText ──────────────────────────────────────────────────────────────
    var offerTileImageErrorText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 20, 15, -0.23, "none"
    )

    // ─── OfferTileInternalLink ──────────────────────────────────────────────────────────────
    var offerTileInternalLink: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "underline"
    )

    // ─── OfferTileRewardTextWas ──────────────────────────────────────────────────────────────
    var offerTileRewardTextWas: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.41, "line-through"
    )

    // ─── PriceText ──────────────────────────────────────────────────────────────
    var priceText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 18, 13, 0.0, "none"
    )

    // ─── PriceTextSmall ──────────────────────────────────────────────────────────────
    var priceTextSmall: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 16, 12, 0.0, "none"
    )

    // ─── PriceTextXSmallDeem ──────────────────────────────────────────────────────────────
    var priceTextXSmallDeem: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── PriceTextXSmall ──────────────────────────────────────────────────────────────
    var priceTextXSmall: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.06, "none"
    )

    // ─── PriceBigDeal ──────────────────────────────────────────────────────────────
    var priceBigDeal: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── PriceWasText ──────────────────────────────────────────────────────────────
    var priceWasText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "line-through"
    )

    // ─── PriceTextPrimary ──────────────────────────────────────────────────────────────
    var priceTextPrimary: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 28, 22, 0.35, "none"
    )

    // ─── PriceWasTextPrimary ──────────────────────────────────────────────────────────────
    var priceWasTextPrimary: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "line-through"
    )

    // ─── PriceDescriptor ──────────────────────────────────────────────────────────────
    var priceDescriptor: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 18, 13, 0.0, "none"
    )

    // ─── PriceTextSecondary ──────────────────────────────────────────────────────────────
    var priceTextSecondary: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── PriceWasTextSecondary ──────────────────────────────────────────────────────────────
    var priceWasTextSecondary: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── PriceInfoTitle ──────────────────────────────────────────────────────────────
    var priceInfoTitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.06, "none"
    )

    // ─── PriceInfoSubtitle ──────────────────────────────────────────────────────────────
    var priceInfoSubtitle: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── PriceInfoDetails ──────────────────────────────────────────────────────────────
    var priceInfoDetails: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── PriceCtaText ──────────────────────────────────────────────────────────────
    var priceCtaText: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 13, 11, 0.06, "none"
    )

    // ─── PriceUnitText ──────────────────────────────────────────────────────────────
    var priceUnitText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── PriceWasTextSmall ──────────────────────────────────────────────────────────────
    var priceWasTextSmall: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 16, 12, 0.0, "line-through"
    )

    // ─── PriceWasTextXSmall ──────────────────────────────────────────────────────────────
    var priceWasTextXSmall: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "line-through"
    )

    // ─── PcoBasePointsText ──────────────────────────────────────────────────────────────
    var pcoBasePointsText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── BadgeText ──────────────────────────────────────────────────────────────
    var badgeText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── DealBadgeText ──────────────────────────────────────────────────────────────
    var dealBadgeText: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 13, 11, 0.06, "none"
    )

    // ─── MarkdownHeading1 ──────────────────────────────────────────────────────────────
    var markdownHeading1: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 34, 28, 0.34, "none"
    )

    // ─── MarkdownHeading2 ──────────────────────────────────────────────────────────────
    var markdownHeading2: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 28, 22, 0.35, "none"
    )

    // ─── MarkdownHeading3 ──────────────────────────────────────────────────────────────
    var markdownHeading3: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 24, 20, 0.38, "none"
    )

    // ─── MarkdownHeading4 ──────────────────────────────────────────────────────────────
    var markdownHeading4: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 22, 17, -0.41, "none"
    )

    // ─── MarkdownHeading5 ──────────────────────────────────────────────────────────────
    var markdownHeading5: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 21, 16, -0.32, "none"
    )

    // ─── MarkdownHeading6 ──────────────────────────────────────────────────────────────
    var markdownHeading6: JfTextStyleData = JfTextStyleData(
        "Roboto", "SemiBold", 20, 15, -0.23, "none"
    )

    // ─── MarkdownParagraph ──────────────────────────────────────────────────────────────
    var markdownParagraph: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )

    // ─── MarkdownListItem ──────────────────────────────────────────────────────────────
    var markdownListItem: JfTextStyleData = JfTextStyleData(
        "Roboto", "Regular", 21, 16, -0.24, "none"
    )
}
