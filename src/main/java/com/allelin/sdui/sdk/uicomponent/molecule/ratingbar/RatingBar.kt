/*
 * Draws a row of star icons for a product rating. A numeric rating can come before the stars and a
 * review-count label after them. When the bar is interactive, users can set the rating by tapping
 * or dragging. RatingBar rounds the incoming average, skips rendering when there is nothing to
 * show, converts theme spacing and star size to pixels, and passes tap and drag x positions to
 * RatingBarUtils.calculateStars. RenderStars splits the rating into per-star fill fractions, and
 * displayRatingCount picks the label text. The bar keeps no rating of its own, so callers must
 * pass each new value back through ratings to see it drawn.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.ratingbar

import android.content.Context
import android.view.MotionEvent
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable
import com.allelin.sdui.sdk.uicomponent.util.formatDisplayRating
import com.allelin.sdui.sdk.uicomponent.util.toRatingString
import com.allelin.sdui.sdk.uicomponent.util.toReviewCountString
import kotlin.math.roundToInt

/**
 * Star count used when callers don't pass numOfStars.
 */
const val DefaultRatingMax: Int = 5

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    ratings: ProductTileDetails.Ratings?,
    numOfStars: Int = DefaultRatingMax,
    ratingBarSize: RatingBarSize = RatingBarSize.SMALL,
    isIndicator: Boolean = true,
    stepSize: StepSize = StepSize.HALF,
    starColor: Color? = null,
    isPlus: Boolean = false,
    onValueChange: (Float) -> Unit = {},
    onRatingChanged: (Float) -> Unit = {},
) {
    // Nothing is drawn, not even an empty row, when ratings or its average is null.
    val ratingValueAverage = ratings?.averageRating ?: return
    // With HALF steps the average goes through getRating; otherwise it is rounded to the nearest
    // whole star, so 3.6 becomes 4.0 and 3.4 becomes 3.0.
    val ratingValue =
        if (stepSize == StepSize.HALF) ratingValueAverage.getRating() else ratingValueAverage.roundToInt().toFloat()

    // A read-only bar whose rating is below one step is hidden entirely, while an interactive bar
    // still renders so that a low or zero rating can be raised.
    if (ratingValue < stepSize.step && isIndicator) {
        return
    }

    val context = LocalContext.current
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val size = LdThemeV2.sizing
    val typography = LdThemeV2.typography

    // Measured row size, used to clamp pointer x before converting it to a rating; it stays
    // Size.Zero until the first layout pass.
    var rowSize by remember { mutableStateOf(Size.Zero) }
    // Keeps the most recent drag result so that onDragEnd, which receives no position, can report
    // it.
    var lastDraggedValue by remember { mutableStateOf(0f) }
    // The drag detector outlives recompositions, so it reads the latest callbacks through these.
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    val currentOnRatingChanged by rememberUpdatedState(onRatingChanged)
    val layoutDirection = LocalLayoutDirection.current
    val localDensity = LocalDensity.current
    val spaceBetween =
        when (ratingBarSize) {
            RatingBarSize.SMALL -> spacing.spacingSp00
            RatingBarSize.LARGE -> spacing.starSpacingDefault
        }
    // Converted again only when the size or density changes.
    val paddingInPx = remember(spaceBetween, localDensity) { with(localDensity) { spaceBetween.toPx() } }
    val starSize =
        when (ratingBarSize) {
            RatingBarSize.SMALL -> size.starSmall
            RatingBarSize.LARGE -> size.starLarge
        }
    val starSizeInPx = remember(starSize, localDensity) { with(localDensity) { starSize.toPx() } }

    // clearAndSetSemantics replaces the semantics of the stars and texts with one description
    // built from the rating and the review count (0 when absent), so screen readers announce the
    // bar as a single element.
    Row(
        modifier =
            modifier
                .testTag(TestTag.PRODUCT_TILE_RATING)
                .clearAndSetSemantics {
                    contentDescription = LdAccessibilityHelper.getRatingBarAccessibility(
                        context,
                        ratingValue,
                        ratings.reviewCount ?: 0,
                    )
                }
                .onSizeChanged {
                    rowSize = it.toSize()
                }
                // Drags update the value continuously and report the last one when the drag ends.
                // The detector restarts when a value it reads changes.
                .pointerInput(isIndicator, isPlus, numOfStars, stepSize, layoutDirection, paddingInPx, starSizeInPx) {
                    // Both handlers act only when the bar is interactive, meaning isIndicator and
                    // isPlus are both false.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            if (isIndicator.not() && isPlus.not()) currentOnRatingChanged(lastDraggedValue)
                        },
                        onHorizontalDrag = { change, _ ->
                            if (isIndicator.not() && isPlus.not()) {
                                // Consuming the change marks the horizontal movement as handled,
                                // so parent scroll handlers that check consumption do not also act
                                // on it.
                                change.consume()
                                // Positions past either edge are clamped to -1 and the row width
                                // before conversion, so overshooting the bar never gives
                                // calculateStars a coordinate outside that range.
                                val currentX = change.position.x
                                    .coerceIn(-1f, rowSize.width)
                                val calculatedRating = RatingBarUtils.calculateStars(
                                    currentX,
                                    paddingInPx,
                                    numOfStars,
                                    stepSize,
                                    starSizeInPx,
                                )
                                // Pointer x is measured from the left edge, so in right-to-left
                                // layouts the result is mirrored: with 5 stars, a raw 1.5 becomes
                                // 3.5.
                                val adjustedRating = if (layoutDirection == LayoutDirection.Rtl) {
                                    numOfStars - calculatedRating
                                } else {
                                    calculatedRating
                                }
                                currentOnValueChange(adjustedRating)
                                lastDraggedValue = adjustedRating
                            }
                        },
                    )
                }
                // A single tap sets the rating immediately.
                .pointerInteropFilter { motionEvent ->
                    if (isIndicator.not() && isPlus.not()) {
                        // Only ACTION_DOWN changes the rating, and it reports the value to both
                        // callbacks at once instead of waiting for a release.
                        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                            val currentX = motionEvent.x
                                .coerceIn(-1f, rowSize.width)
                            val calculatedRating = RatingBarUtils.calculateStars(
                                currentX,
                                paddingInPx,
                                numOfStars,
                                stepSize,
                                starSizeInPx,
                            )
                            val adjustedRating = if (layoutDirection == LayoutDirection.Rtl) {
                                numOfStars - calculatedRating
                            } else {
                                calculatedRating
                            }
                            onValueChange(adjustedRating)
                            onRatingChanged(adjustedRating)
                        }
                        // Returning true claims the touch stream while the bar is interactive;
                        // returning false leaves touches on read-only and plus bars to other
                        // handlers.
                        true
                    } else {
                        false
                    }
                },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textStyle = when (ratingBarSize) {
            RatingBarSize.SMALL -> typography.starRatingReviewText
            RatingBarSize.LARGE -> typography.starRatingLargeReviewText
        }
        // Plus bars show the numeric rating before the stars.
        if (isPlus) {
            Text(
                text = ratingValue.toString(),
                modifier =
                    Modifier.padding(
                        end = spacing.elementSmall,
                        bottom = spacing.spacingSp01,
                    ),
                style = textStyle,
                color = color.textDeemphasized,
            )
        }
        // starColor, when given, overrides the theme star color.
        RenderStars(
            rating = ratingValue,
            numOfStars = numOfStars,
            size = starSize,
            spaceBetween = spaceBetween,
            color = starColor ?: color.iconStar,
        )

        val reviewCount = ratings.reviewCount
        // The label is left out entirely when the review count is null, but a count of zero is
        // still shown.
        if (reviewCount != null) {
            val modifier = Modifier
                .testTag(TestTag.PRODUCT_TILE_RATING_TEXT)
                .padding(
                    start = if (isPlus) {
                        when (ratingBarSize) {
                            RatingBarSize.SMALL -> spacing.elementMedium
                            RatingBarSize.LARGE -> spacing.elementLarge
                        }
                    } else {
                        spacing.spacingSp00
                    },
                    bottom = spacing.spacingSp01,
                )
                .wrapContentSize()
                .clickable { onClick() }
            // isPlus is passed as the isIndicator argument, so when no display text applies, plus
            // bars get the review_count resource text and other bars get toRatingString.
            val displayText: String =
                displayRatingCount(
                    ratings.displayRating,
                    reviewCount,
                    context,
                    isPlus,
                )
            Text(
                text = displayText,
                modifier = modifier,
                style = textStyle,
                color = if (isPlus) color.textDefault else color.textDeemphasized,
            )
        }
    }
}

/**
 * Fills stars left to right, giving each star min(1, remaining rating) as its fraction and
 * subtracting that amount. A rating of 3.5 over 5 stars gives 1, 1, 1, 0.5 and 0, and a rating
 * above numOfStars fills every star. spacedBy places spaceBetween only between stars, not at the
 * ends.
 */
@Composable
fun RenderStars(
    rating: Float,
    numOfStars: Int,
    size: Dp,
    spaceBetween: Dp,
    color: Color,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(spaceBetween)) {
        var remainingRating = rating
        repeat(numOfStars) {
            val alpha = minOf(1f, remainingRating)
            RatingStar(
                Modifier.size(size),
                alpha,
                color,
            )
            remainingRating -= alpha
        }
    }
}

/**
 * Read-only plus bar built from only an average rating.
 */
@Preview(showBackground = true)
@Composable
fun RatingBarPlusPreview() {
    RatingBar(
        ratings = ProductTileDetails.Ratings(
            averageRating = 3.5f,
        ),
        isPlus = true,
    )
}

/**
 * Large read-only plus bar.
 */
@Preview(showBackground = true)
@Composable
fun RatingBarPlusLargePreview() {
    RatingBar(
        ratings = ProductTileDetails.Ratings(4.5f, null, 2478),
        ratingBarSize = RatingBarSize.LARGE,
        isPlus = true,
    )
}

/**
 * Read-only bar with the default small size and half steps.
 */
@Preview(showBackground = true)
@Composable
fun RatingBarSmallPreview() {
    RatingBar(
        ratings = ProductTileDetails.Ratings(
            averageRating = 3.5f,
        ),
    )
}

@Preview(showBackground = true)
@Composable
fun RatingBarLargePreview() {
    // Interactive preview that holds the rating in state, and onValueChange copies each new value
    // into it so the stars follow the finger. Seven stars and a custom star color are used, with a
    // starting value of 5.5.
    var ratings by remember { mutableStateOf(ProductTileDetails.Ratings(5.5f, null, 2)) }
    RatingBar(
        ratings = ratings,
        numOfStars = 7,
        ratingBarSize = RatingBarSize.LARGE,
        isIndicator = false,
        stepSize = StepSize.HALF,
        starColor = LdThemeV2.color.paletteBlack,
        onValueChange = { newRating -> ratings = ratings.copy(averageRating = newRating) },
        onRatingChanged = { newRating -> println("Rating value has changed too: $newRating") }
    )
}

/**
 * Returns the formatted displayRating text when textRes yields one; a null textRes or a null
 * formatDisplayRating result falls through to the review-count text.
 */
@Composable
fun displayRatingCount(
    textRes: String?,
    reviewCount: Int,
    context: Context,
    isIndicator: Boolean,
): String {
    val ratingOrGoodDealOrBadPrice = textRes?.formatDisplayRating()
    if (ratingOrGoodDealOrBadPrice != null) {
        return ratingOrGoodDealOrBadPrice
    }
    // When the parameter named isIndicator is true, the count goes through toReviewCountString
    // inside the review_count resource; otherwise the plain toRatingString of the count is
    // returned.
    return if (isIndicator) {
        UiString.StringResource(
            R.string.review_count,
            arrayOf(reviewCount.toReviewCountString(context)),
        ).asString()
    } else {
        reviewCount.toRatingString()
    }
}
