/*
 * Draws one star icon, chosen from an exact rating of 1, 0.5 or 0 as filled, half or outline, and
 * tinted with the given colour. The remaining composables show a full, a half and an empty star at
 * several sizes, all in the theme's star colour.
 */
@file:JvmName("RatingStarKt")

package com.allelin.sdui.sdk.uicomponent.molecule.ratingbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R

/**
 * These values are matched by exact float equality, so only these three values select an icon.
 */
private const val EMPTY_STAR = 0F
private const val FULL_STAR = 1F
private const val HALF_STAR = 0.5F

@Composable
internal fun RatingStar(
    modifier: Modifier = Modifier,
    rating: Float,
    color: Color,
) {
    // A value like 0.49 or 0.75 matches no branch and falls to else.
    val drawable =
        when (rating) {
            FULL_STAR -> {
                R.drawable.ic_star_filled
            }

            HALF_STAR -> {
                R.drawable.ic_star_half
            }

            EMPTY_STAR -> {
                R.drawable.ic_star_outline
            }

            else -> {
                // Returns without emitting an Image, so an unmatched rating draws nothing and
                // takes up no space.
                return
            }
        }
    Image(
        painter = painterResource(id = drawable),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(color),
    )
}

@Composable
fun FullRatingStarPreview() {
    RatingStar(modifier = Modifier.size(30.dp), rating = 1f, color = LdThemeV2.color.iconStar)
}

@Composable
fun PartialRatingStarPreview() {
    RatingStar(modifier = Modifier.size(20.dp), rating = 0.5f, color = LdThemeV2.color.iconStar)
}

@Composable
fun EmptyRatingStarPreview() {
    RatingStar(modifier = Modifier.size(10.dp), rating = 0f, color = LdThemeV2.color.iconStar)
}

@Composable
fun HighlightedWithBorderColorPreview() {
    // Same half star as the partial preview, drawn at 16dp.
    RatingStar(modifier = Modifier.size(16.dp), rating = .5f, color = LdThemeV2.color.iconStar)
}
