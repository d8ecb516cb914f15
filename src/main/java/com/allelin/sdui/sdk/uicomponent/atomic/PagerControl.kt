/*
 * Draws a carousel page control: a rounded, shadowed panel holding a back chevron button, a row of
 * page indicator dots and a next chevron button. PagerControl reads the current page and whether
 * the pager can scroll from a PagerState, and on a button press it reports the target page through
 * onPageChange, wrapping at either end when loopCarousel is set; it does not scroll the pager
 * itself. PagerIndicator draws a dot per page, and withinWindow limits the shown dots to a sliding
 * window of indicatorCount pages around the selected one. getAlpha fades dots in and out of that
 * window, getSize shrinks dots by their distance from the selected page, and getBackgroundColor
 * colors the selected dot.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.ThemePreviews
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * Default number of dots shown at once; both the panel width and the indicator window are sized
 * from it.
 */
private const val INDICATOR_DISPLAY_MAX = 5

/**
 * Duration of the indicator row's width animation as dots enter or leave the window.
 */
private const val ANIMATION_DURATION_WIDTH = 500

private const val ANIMATION_DURATION_SIZE = 100

/**
 * Target alpha for dots outside the window; a dot that reaches it is no longer composed and takes
 * no width.
 */
private const val ALPHA_INVISIBLE = 0f

private const val ANIMATION_DURATION_ALPHA = 250

private const val ALPHA_VISIBLE = 1f

/**
 * Only calls onPageChange with the requested index, so the pager moves only if the caller scrolls
 * it, and with the default empty callback the buttons have no effect.
 */
@Composable
fun PagerControl(
    modifier: Modifier = Modifier,
    pageCount: Int,
    pagerState: PagerState,
    indicatorCount: Int = INDICATOR_DISPLAY_MAX,
    activeColor: Color = LdThemeV2.color.interactiveSelected,
    inactiveColor: Color = LdThemeV2.color.iconDeemphasized,
    loopCarousel: Boolean = false,
    onPageChange: (Int) -> Unit = {},
) {
    // Theme tokens are read once per composition and shared by the size math and the panel
    // modifier below.
    val sizing = LdThemeV2.sizing
    val spacing = LdThemeV2.spacing
    val color = LdThemeV2.color
    val border = LdThemeV2.borderWidth
    val elevation = LdThemeV2.elevation
    val radius = LdThemeV2.radius
    val coroutineScope = rememberCoroutineScope()
    // The click lambdas capture this value, so they use the page as of the last recomposition.
    val currentPagePosition = pagerState.currentPage
    // With looping, both buttons stay enabled because the click handlers wrap past the first and
    // last page.
    val enabledBackPage = if (loopCarousel) {
        true
    } else {
        pagerState.canScrollBackward
    }
    val enableNextPage = if (loopCarousel) {
        true
    } else {
        pagerState.canScrollForward
    }
    // Width taken by the indicator dots plus the gaps between them and the panel's inner margins
    val indicatorsWidth = sizing.pageControlNavDotLarge * min(pageCount, indicatorCount)
    // Example with 10 pages and the default of 5: five large dots, four small gaps and two medium
    // margins, one on each side.
    val panelWidth = spacing.elementSmall * (min(pageCount, indicatorCount) - 1) + indicatorsWidth +
        spacing.elementMedium * 2
    // The modifier order draws the shadow, then the border, then the fill, all in the same panel
    // shape; the intrinsic minimum width lets the panel shrink to the width its children need.
    val componentModifier = modifier
        .shadow(
            elevation = elevation.pageControlElevation,
            shape = radius.pageControlPanelRadius,
        )
        .border(
            width = border.pageControlBorderWidth,
            color = color.borderPageControl,
            shape = radius.pageControlPanelRadius,
        )
        .background(
            color = color.surfaceDefault,
            shape = radius.pageControlPanelRadius,
        )
        .width(IntrinsicSize.Min)
        .height(sizing.pageControlButton)
        .padding(spacing.elementSmall)

    Row(
        modifier = componentModifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children overlap in this Box, so the back button sits at the start edge and the
        // indicators are centered between the two buttons.
        Box(
            contentAlignment = Alignment.CenterStart,
        ) {
            // Indicators
            PagerIndicator(
                modifier = Modifier.align(Alignment.Center),
                totalPageCount = pageCount,
                pagerState = pagerState,
                indicatorCount = indicatorCount,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                spacedBy = spacing.elementSmall,
            )

            // Back
            PageControlButton(
                modifier = Modifier.align(Alignment.CenterStart),
                icon = painterResource(id = R.drawable.ic_chevron_left),
                enable = enabledBackPage,
                contentDescription = stringResource(id = R.string.previous_content_description),
                onClick = {
                    coroutineScope.launch {
                        // In loop mode, on page 0 prevPage becomes pageCount, so the call below
                        // reports pageCount - 1, the last page; otherwise it reports the current
                        // page minus one.
                        var prevPage = if (loopCarousel) {
                            if (currentPagePosition - 1 < 0) pageCount else currentPagePosition
                        } else {
                            currentPagePosition
                        }
                        // Without looping, this runs only while the back button is enabled, that
                        // is, while the pager can scroll backward.
                        onPageChange(prevPage - 1)
                    }
                },
            )

            // Next
            PageControlButton(
                modifier = Modifier
                    .padding(
                        start = sizing.pageControlButtonIcon + panelWidth,
                    )
                    .align(Alignment.CenterEnd),
                icon = painterResource(id = R.drawable.ic_chevron_right),
                enable = enableNextPage,
                contentDescription = stringResource(id = R.string.next_content_description),
                onClick = {
                    coroutineScope.launch {
                        // Example with 10 pages: on page 9, looping reports 0; without looping it
                        // reports 10, but the button is then disabled because the pager cannot
                        // scroll forward.
                        val nextPage = if (loopCarousel) {
                            if (currentPagePosition + 1 >= pageCount) 0 else currentPagePosition + 1
                        } else {
                            currentPagePosition + 1
                        }
                        onPageChange(nextPage)
                    }
                },
            )
        }
    }
}

/**
 * Circular icon button whose icon tint and background follow its press state, with the disabled
 * colors taking priority over both whenever enable is false.
 */
@Composable
private fun PageControlButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    iconColorEnabled: Color = LdThemeV2.color.iconDefault,
    iconColorPressed: Color = LdThemeV2.color.iconDefault,
    iconColorDisabled: Color = LdThemeV2.color.iconDeemphasized,
    enable: Boolean = true,
    backgroundEnabled: Color = LdThemeV2.color.interactiveBackgroundDefault,
    backgroundPressed: Color = LdThemeV2.color.interactiveBackgroundPressed,
    backgroundDisabled: Color = LdThemeV2.color.paletteNone,
    contentDescription: String? = null,
    onClick: () -> Unit = {},
) {
    val sizing = LdThemeV2.sizing
    // The button and this function share one interaction source, so the press state collected here
    // matches the presses the IconButton receives.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Press state only picks between the enabled and pressed colors; the disabled case is applied
    // where the colors are used.
    val iconColor = if (isPressed) {
        iconColorPressed
    } else {
        iconColorEnabled
    }
    val background = if (isPressed) {
        backgroundPressed
    } else {
        backgroundEnabled
    }
    // The background is drawn behind the button in a circle, one button-icon size wide.
    IconButton(
        modifier = modifier
            .background(
                if (enable) {
                    background
                } else {
                    backgroundDisabled
                },
                CircleShape,
            )
            .size(sizing.pageControlButtonIcon),
        onClick = onClick,
        enabled = enable,
        interactionSource = interactionSource,
    ) {
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            tint = if (enable) {
                iconColor
            } else {
                iconColorDisabled
            },
        )
    }
}

/**
 * Draws a dot per page, but only the dots inside the window from withinWindow are fully visible,
 * and a row of dots resizes as the window slides.
 */
@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    totalPageCount: Int,
    pagerState: PagerState,
    indicatorCount: Int = INDICATOR_DISPLAY_MAX,
    activeColor: Color = LdThemeV2.color.interactiveSelected,
    inactiveColor: Color = LdThemeV2.color.iconDeemphasized,
    spacedBy: Dp = LdThemeV2.spacing.elementSmall,
) {
    val sizing = LdThemeV2.sizing
    val radius = LdThemeV2.radius
    val totalPages = totalPageCount
    // Minimum row width: the visible dots at their largest size plus the gaps between them
    val indicatorsWidth = sizing.pageControlNavDotLarge * min(totalPageCount, indicatorCount)
    // Example with 10 pages and 5 indicators: five large dot widths plus four gaps, so the row
    // keeps room for a full window even while dots fade.
    val rowWidth = (min(totalPageCount, indicatorCount) - 1) * spacedBy + indicatorsWidth

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The row's width changes as dots join or leave it, and animateContentSize smooths that
        // change over ANIMATION_DURATION_WIDTH milliseconds.
        Row(
            modifier = Modifier
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = ANIMATION_DURATION_WIDTH,
                        easing = LinearEasing,
                    ),
                )
                .widthIn(min = rowWidth)
                .wrapContentWidth()
                .height(sizing.pageControlNavDotLarge),
            horizontalArrangement = Arrangement.spacedBy(spacedBy),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Index of the last page, the form that withinWindow expects.
            val totalIndexes = totalPageCount - 1

            // getAlpha runs for every page each composition, so a dot leaving the window keeps its
            // place while it fades out.
            repeat(totalPages) { page ->
                val alpha = getAlpha(page, pagerState.currentPage, totalIndexes, indicatorCount).value

                // Dots at zero alpha are skipped entirely, so they occupy no space in the row.
                if (alpha > 0f) {
                    // A dot counts as selected only when it is fully opaque, meaning it is in the
                    // window and its fade-in has finished; fading dots get the small size.
                    val isSelected = alpha == ALPHA_VISIBLE
                    val indicatorSize = getSize(page, pagerState.currentPage, isSelected)

                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(indicatorSize.value)
                            .alpha(alpha)
                            .background(
                                color = getBackgroundColor(
                                    currentIndex = page,
                                    currentPage = pagerState.currentPage,
                                    activeColor = activeColor,
                                    inactiveColor = inactiveColor,
                                ),
                                shape = radius.pageControlPanelRadius,
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Full Circle that will depend on if they are within the current selected page or not.
 * Center is the selected item.
 */
@Composable
fun getSize(
    currentIndex: Int,
    currentPage: Int,
    isSelected: Boolean,
): State<Dp> {
    // Size depends on the distance from the current page. Example with current page 5 and a window
    // of 2 to 6: dot 5 is large, dots 4 and 6 medium, dot 3 small, and dot 2 the last size.
    val sizing = LdThemeV2.sizing
    return animateDpAsState(
        targetValue = if (isSelected) {
            when (abs(currentIndex - currentPage)) {
                0 -> {
                    sizing.pageControlNavDotLarge
                }

                1 -> {
                    sizing.pageControlNavDotMed
                }

                2 -> {
                    sizing.pageControlNavDotSmall
                }

                else -> {
                    sizing.pageControlNavDotLast
                }
            }
        } else {
            // Dots that are still fading in or out use the small size.
            sizing.pageControlNavDotSmall
        },
        animationSpec = androidx.compose.animation.core.tween(
            durationMillis = ANIMATION_DURATION_SIZE,
            easing = LinearEasing,
        ),
        label = "indicatorDotAnimation_$currentIndex",
    )
}

/**
 * Background color of the pager indicator. Default is the primary color if selected otherwise
 * the inactive icon color.
 */
@Composable
fun getBackgroundColor(
    currentIndex: Int,
    currentPage: Int,
    activeColor: Color = LdThemeV2.color.interactiveSelected,
    inactiveColor: Color = LdThemeV2.color.iconDeemphasized,
) =
    if (currentIndex != currentPage) {
        // Only the dot whose index equals the current page gets the active color.
        inactiveColor
    } else {
        activeColor
    }

/**
 * Animates the transition of items in and out to reduce numbers shown in the pager.
 */
@Composable
fun getAlpha(
    currentIndex: Int,
    currentPage: Int,
    totalIndexes: Int,
    indicatorCount: Int,
): State<Float> {
    // Each dot's alpha animates toward its target over ANIMATION_DURATION_ALPHA milliseconds
    // rather than switching at once.
    return animateFloatAsState(
        targetValue = if (withinWindow(currentIndex, currentPage, totalIndexes, indicatorCount)) {
            ALPHA_VISIBLE
        } else {
            ALPHA_INVISIBLE
        },
        animationSpec = androidx.compose.animation.core.tween(
            durationMillis = ANIMATION_DURATION_ALPHA,
            easing = LinearEasing,
        ),
        label = "indicatorDotAlphaAnimation_$currentIndex",
    )
}

// Whether the indicator at currentIndex falls inside the window of dots shown around the selected one
fun withinWindow(
    currentIndex: Int,
    selectedIndex: Int,
    totalIndexes: Int,
    indicatorCount: Int,
): Boolean {
    // Branch boundary for the start of the list; with the default of 5 indicators it is ceil(2.5)
    // = 3.
    val midPosition = ceil(indicatorCount.toDouble() / 2)
    // When pageCount is at most indicatorCount, every dot is in the window, for example 5 pages
    // with 5 indicators, where totalIndexes is 4.
    return if (totalIndexes < indicatorCount) {
        true
    } else if (selectedIndex == totalIndexes) {
        abs(currentIndex - selectedIndex) < indicatorCount
    } else if (selectedIndex < midPosition) {
        currentIndex < indicatorCount
    } else if (currentIndex < selectedIndex) {
        (selectedIndex - (indicatorCount - 2)) <= currentIndex
    } else {
        (selectedIndex + 1) >= currentIndex
    }
}

/**
 * Preview with 3 pages in the PCO theme, where every dot is shown.
 */
@ThemePreviews
@Composable
fun PagerControlPCOPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        PagerControl(
            pageCount = 3,
            pagerState = rememberPagerState { 3 },
        )
    }
}
/**
 * Preview with 10 pages starting on page 0, so the window covers the first five dots.
 */
@ThemePreviews
@Composable
fun PagerControlPreview2(){
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        PagerControl(
            pageCount = 10,
            pagerState = rememberPagerState { 10 },
        )
    }
}
/**
 * Preview starting on page 5 of 10, which shows the sliding window of pages 2 to 6.
 */
@ThemePreviews
@Composable
fun PagerControlPreview3() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        PagerControl(
            pageCount = 10,
            pagerState = rememberPagerState(initialPage = 5) { 10 },
        )
    }
}
/**
 * Preview of the 3-page control in the PCX theme.
 */
@ThemePreviews
@Composable
fun PagerControlPCXPreview() {
    ThemeV2(LdThemeV2.ThemeType.PCX) {
        PagerControl(
            pageCount = 3,
            pagerState = rememberPagerState { 3 },
        )
    }
}
/**
 * Preview with looping on, so the back button is enabled on the first page.
 */
@ThemePreviews
@Composable
fun PagerControlPreview4() {
    ThemeV2(LdThemeV2.ThemeType.PCO) {
        PagerControl(
            pageCount = 10,
            pagerState = rememberPagerState { 10 },
            loopCarousel = true,
        )
    }
}
