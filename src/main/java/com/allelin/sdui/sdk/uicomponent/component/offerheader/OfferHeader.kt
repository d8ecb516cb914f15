/*
 * Draws an app-bar offer header that shows a points balance and an optional redeemable amount, and
 * turns taps into intents. OfferHeader collects the view model's state and hands it to
 * OfferHeaderUi. OfferHeaderUi picks the tall DefaultOfferHeader or the one-line
 * ScrolledOfferHeader from hasUserScrolled and animates the switch and the background colour. Both
 * layouts share RedeemableText, and every tap goes back up through the single onIntent callback.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerheader

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.LdThemeV2.ThemeType
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.offerheader.viewmodel.OfferHeaderViewModel
import com.allelin.sdui.sdk.uicomponent.component.offerheader.viewmodel.OfferHeaderViewModel.OfferHeaderIntent.OfferHeaderNavigationIntent
import com.allelin.sdui.sdk.uicomponent.component.offerheader.viewmodel.OfferHeaderViewModel.OfferHeaderIntent.OfferHeaderStampcardClicked
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferHeaderData
import com.allelin.sdui.sdk.uicomponent.data.OfferHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.OfferTileData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferHeaderUiState
import com.allelin.sdui.sdk.uicomponent.util.isNotNullOrBlank

/**
 * Tall layout: a row of header icons above the points balance. The modifier parameter is applied
 * to the icon Row only; the outer Column always starts from a fresh Modifier.
 */
@Composable
private fun DefaultOfferHeader(
    modifier: Modifier = Modifier,
    state: OfferHeaderUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val colors = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    // The Column owns the horizontal and vertical padding, so the icon row and the balance block
    // below it share the same insets.
    Column(
        modifier = Modifier
            .testTag(TestTag.OFFER_HEADER)
            .padding(
                horizontal = spacing.appBarPaddingHorizontal,
                vertical = spacing.elementLarge,
            ),
    ) {
        // Arrangement.End packs the icons to the right in source order: stampcard, then points,
        // then account.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The stampcard icon appears only when callToAction2 passes isNotNullOrBlank. It is
            // the only icon that emits OfferHeaderStampcardClicked; the other two emit
            // OfferHeaderNavigationIntent.
            if (state.callToAction2.isNotNullOrBlank()) {
                HeaderIcon(
                    link = state.callToAction2,
                    iconId = R.drawable.ic_stampcard,
                    onClick = {
                        onIntent(OfferHeaderStampcardClicked(it))
                    }
                )
            }
            // The points icon has no condition and is always drawn. Its link is the same
            // pointsTextLink used by the clickable balance row below.
            HeaderIcon(
                modifier = Modifier.testTag(TestTag.OFFER_HEADER_ICON),
                link = state.pointsTextLink,
                iconId = R.drawable.ic_pco_points_icon,
                onClick = {
                    onIntent(OfferHeaderNavigationIntent(it))
                }
            )
            // The account icon reuses the OFFER_HEADER_ICON test tag, so a test can match two
            // nodes with that tag when both icons are shown.
            if (state.callToAction1.isNotNullOrBlank()) {
                HeaderIcon(
                    modifier = Modifier.testTag(TestTag.OFFER_HEADER_ICON),
                    link = state.callToAction1,
                    iconId = R.drawable.ic_pco_account,
                    onClick = {
                        onIntent(OfferHeaderNavigationIntent(it))
                    }
                )
            }
        }
        Column {
            // Tapping anywhere on the balance row navigates to pointsTextLink, the same intent the
            // points icon sends.
            Row(
                modifier = Modifier.clickable {
                    onIntent(OfferHeaderNavigationIntent(state.pointsTextLink))
                },
                verticalAlignment = Alignment.Bottom,
            ) {
                // Two spans in one Text, separated by a plain space. With the mock data this reads
                // like "1,818,116 points", with the number and the label styled differently.
                Text(
                    text = buildAnnotatedString {
                        withStyle(typography.appBarPointsBalanceNumber.toSpanStyle()) {
                            append(state.pointsBalanceNumberText)
                        }
                        append(" ")
                        withStyle(typography.appBarPointsBalanceText.toSpanStyle()) {
                            append(state.pointsText)
                        }
                    },
                    modifier = Modifier.testTag(TestTag.OFFER_HEADER_POINTS_BALANCE),
                    color = colors.textDefault,
                )

                // The inline question-mark icon appears only when there is no redeemable text.
                // Otherwise RedeemableText below brings its own icon, so exactly one question mark
                // is drawn in either case.
                if (state.redeemableText.isNullOrEmpty()) {
                    Icon(
                        modifier = Modifier
                            .padding(
                                start = spacing.elementSmall,
                                bottom = spacing.elementMedium,
                            )
                            .size(sizing.appBarIconSmall)
                            .clip(RoundedCornerShape(sizing.appBarIconSmall)),
                        painter = painterResource(R.drawable.ic_questionmark),
                        contentDescription = null,
                        tint = colors.iconDefault,
                    )
                }
            }
            // This test is the exact opposite of the one above, so the icon and the redeemable
            // line never appear together. A whitespace-only string counts as present here.
            if (!state.redeemableText.isNullOrEmpty()) {
                RedeemableText(text = state.redeemableText)
            }
        }
    }
}

/**
 * Wraps an icon in an IconButton and passes its own link to onClick, so each caller's lambda
 * receives the link it supplied.
 */
@Composable
private fun HeaderIcon(
    modifier: Modifier = Modifier,
    link: String,
    iconId: Int,
    onClick: (String) -> Unit,
) {
    IconButton(
        onClick = { onClick(link) },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(iconId),
            tint = LdThemeV2.color.iconDefault,
            contentDescription = "",
        )
    }
}

/**
 * Entry point wired to the view model. collectAsStateWithLifecycle stops collecting while the
 * lifecycle is below its active state, and viewModel::onIntent receives every intent the UI
 * raises.
 */
@Composable
fun OfferHeader(viewModel: OfferHeaderViewModel) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    OfferHeaderUi(
        uiState = uiState,
        onIntent = viewModel::onIntent,
    )
}

/**
 * Sample data for the previews only. It contains both calls to action, so the default previews
 * show all three header icons.
 */
val mockOfferHeaderData = OfferHeaderData(
    "Redeemable for $180",
    "All 48 offers loaded",
    "points",
    OfferTileData.Cta(
        "1,818,116",
        "//points-page",
    ),
    null,
    OfferTileData.Cta(
        "Account",
        "//account",
    ),
    OfferTileData.Cta(
        "Stampcard",
        "//stampcard",
    )
)

@Preview(
    name = "Points and Redeemable Text",
    group = "Default Offer Header",
    showBackground = true,
)
/**
 * Default layout with the mock data as given.
 */
@Composable
fun OfferHeaderPreview01() {
    ThemeV2(type = ThemeType.PCO) {
        OfferHeaderUi(
            uiState = mockOfferHeaderData.mapToOfferHeaderUiState(),
            onIntent = {},
        )
    }
}

@Preview(
    name = "Points and no Redeemable Text",
    group = "Default Offer Header",
    showBackground = true,
)
/**
 * Sets redeemableValueText to an empty string before mapping, to show the default layout without a
 * redeemable line.
 */
@Composable
fun OfferHeaderPreview02() {
    ThemeV2(type = ThemeType.PCO) {
        OfferHeaderUi(
            uiState = mockOfferHeaderData.copy(
                redeemableValueText = "",
            ).mapToOfferHeaderUiState(),
            onIntent = {},
        )
    }
}

@Preview(
    name = "Points and Redeemable Text",
    group = "Scrolled Offer Header",
    showBackground = true,
)
/**
 * Forces the scrolled layout by copying the mapped UI state with hasUserScrolled = true, rather
 * than changing the source data.
 */
@Composable
fun OfferHeaderPreview03() {
    ThemeV2(type = ThemeType.PCO) {
        OfferHeaderUi(
            uiState = mockOfferHeaderData.mapToOfferHeaderUiState().copy(
                hasUserScrolled = true,
            ),
            onIntent = {},
        )
    }
}

@Preview(
    name = "Points and no Redeemable Text",
    group = "Scrolled Offer Header",
    showBackground = true,
)
/**
 * Combines a null redeemableValueText with the scrolled layout, so RedeemableText renders just its
 * icon.
 */
@Composable
fun OfferHeaderPreview04() {
    ThemeV2(type = ThemeType.PCO) {
        OfferHeaderUi(
            uiState = mockOfferHeaderData.copy(
                redeemableValueText = null,
            ).mapToOfferHeaderUiState().copy(
                hasUserScrolled = true,
            ),
            onIntent = {},
        )
    }
}

/**
 * Public stateless entry point. The same hasUserScrolled flag drives both the background colour
 * and which layout is shown, so they change together.
 */
@Composable
fun OfferHeaderUi(
    modifier: Modifier = Modifier,
    uiState: OfferHeaderUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val colors = LdThemeV2.color
    // The colour moves from surfaceDefault to backgroundAccent3 when scrolled and back again when
    // not. It uses the same 300 ms duration as the content fade.
    val containerColor by animateColorAsState(
        targetValue = if (uiState.hasUserScrolled) colors.backgroundAccent3 else colors.surfaceDefault,
        animationSpec = tween(
            durationMillis = OFFER_HEADER_ANIMATION_DURATION,
            easing = FastOutSlowInEasing
        ),
        label = "",
    )
    // The colour is read inside drawBehind, so each animation frame only redraws.
    // animateContentSize smooths the height jump between the tall and one-line layouts.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
            .drawBehind { drawRect(containerColor) },
    ) {
        // The tween is attached only to fadeIn and fadeOut. slideInVertically and
        // slideOutVertically keep their default animation spec, so slide and fade timings can
        // differ.
        AnimatedContent(
            targetState = uiState.hasUserScrolled,
            transitionSpec = {
                (slideInVertically() + fadeIn(
                    animationSpec = tween(
                        durationMillis = OFFER_HEADER_ANIMATION_DURATION,
                        easing = FastOutSlowInEasing,
                    )
                )) togetherWith (slideOutVertically() + fadeOut(
                    animationSpec = tween(
                        durationMillis = OFFER_HEADER_ANIMATION_DURATION,
                        easing = LinearOutSlowInEasing,
                    )
                ))
            },
            label = "OfferHeader",
        ) { hasUserScrolled ->
            if (hasUserScrolled) {
                ScrolledOfferHeader(
                    state = uiState,
                    onIntent = onIntent,
                )
            } else {
                DefaultOfferHeader(
                    state = uiState,
                    onIntent = onIntent,
                )
            }
        }
    }
}

/**
 * With a null or empty text only the question-mark icon is drawn. The icon is unconditional and
 * always sits after the text.
 */
@Composable
private fun RedeemableText(modifier: Modifier = Modifier, text: String? = null) {
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The given modifier applies to the text only, not to the icon.
        if (!text.isNullOrEmpty()) {
            Text(
                modifier = modifier.testTag(TestTag.OFFER_HEADER_REDEEMABLE_TEXT),
                text = text,
                style = LdThemeV2.typography.appBarRedeemableValue,
                color = LdThemeV2.color.textDeemphasized,
            )
        }
        // The icon always gets elementSmall start padding, even when no text precedes it.
        Icon(
            modifier = Modifier
                .padding(
                    start = spacing.elementSmall,
                )
                .size(sizing.appBarIconSmall)
                .clip(RoundedCornerShape(sizing.appBarIconSmall)),
            painter = painterResource(R.drawable.ic_questionmark),
            contentDescription = null,
            tint = LdThemeV2.color.iconDefault,
        )
    }
}

/**
 * One-line layout without header icons, so the stampcard and account actions can't be reached
 * while scrolled. The whole row navigates to pointsTextLink.
 */
@Composable
private fun ScrolledOfferHeader(
    modifier: Modifier = Modifier,
    state: OfferHeaderUiState,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing
    val typography = LdThemeV2.typography
    val colors = LdThemeV2.color
    // Padding is applied before clickable, so taps on the padding fall outside the click area. The
    // vertical padding reuses appBarPaddingHorizontal.
    Row(
        modifier = modifier
            .padding(
                horizontal = spacing.appBarPaddingHorizontal,
                vertical = spacing.appBarPaddingHorizontal,
            )
            .clickable {
                onIntent(OfferHeaderNavigationIntent(state.pointsTextLink))
            }
            .testTag(TestTag.OFFER_HEADER_SCROLLED),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A single plain string with one style, unlike the two-span balance in the default layout.
        Text(
            text = "${state.pointsBalanceNumberText} ${state.pointsText}",
            style = typography.appBarPointsBalance,
            color = colors.textAccent1,
        )
        // The passed padding reaches only the redeemable text. When the text is absent, the icon
        // keeps its own elementSmall start padding and sits closer to the balance.
        RedeemableText(
            modifier = Modifier.padding(
                start = spacing.elementMedium,
            ),
            text = state.redeemableText,
        )
    }
}

/**
 * Duration in milliseconds, shared by the colour animation, fadeIn and fadeOut.
 */
const val OFFER_HEADER_ANIMATION_DURATION: Int = 300
