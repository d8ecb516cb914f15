/*
 * Draws a product badge as a rounded Surface holding a row with an optional icon and a text, with
 * background, text and icon colours taken from the theme. The colours are chosen by matching the
 * badge class token first and the badge id second. One Coil painter and one shared loading state
 * are created here; the painter's listener updates that state, and RenderIcon enqueues the
 * painter's request and draws the image only once the state reads LOADED. The text goes through
 * generateEllipsizedText, and a remembered overflow flag, set from the first multi-line layout,
 * turns its last space into a line break.
 */
package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.data.IconAsset.IconPlacement
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.molecule.ImageLoadingState
import com.allelin.sdui.sdk.uicomponent.util.generateEllipsizedText
import com.allelin.sdui.sdk.uicomponent.util.replaceLast

/**
 * Maximum number of text lines the badge text can occupy.
 */
const val BadgeMaxLines = 2

const val MaxTextLength = 20

const val EllipsizeLimit = 17

/**
 * Renders a product badge component based on the provided ProductBadge configuration.
 *
 * This component displays a badge with optional icon and text content,
 * coloured according to the badge class or badge id.
 *
 * @param modifier Modifier to be applied to the badge container.
 * @param badge [ProductBadge] the data model.
 */
@Composable
fun LdProductBadge(
    modifier: Modifier = Modifier,
    badge: ProductBadge? = null,
) {
    val colors = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    val radius = LdThemeV2.radius
    // Starts as LOADING and is written only by the image request listener below; RenderIcon reads
    // it, so the same instance is passed down instead of being created there.
    val imageLoadState = remember { mutableStateOf(ImageLoadingState.LOADING) }
    val textStyle = LdThemeV2.typography.badgeText
    val badgeClass = badge?.badgeClass
    val badgeId = badge?.badgeId
    // Class tokens are tested before ids, so a badge with class BADGE_05 and id "NEW" gets
    // badgeBadge05Bg, not the BADGE_02 colour; a null badge or one that matches nothing gets a
    // transparent background.
    val backgroundColor = when {
        badgeClass == ProductBadge.BadgeClass.BADGE_01.token -> colors.badgeBadge01Bg
        badgeClass == ProductBadge.BadgeClass.BADGE_02.token -> colors.badgeBadge02Bg
        badgeClass == ProductBadge.BadgeClass.BADGE_03.token -> colors.badgeBadge03Bg
        badgeClass == ProductBadge.BadgeClass.BADGE_04.token -> colors.badgeBadge04Bg
        badgeClass == ProductBadge.BadgeClass.BADGE_05.token -> colors.badgeBadge05Bg
        badgeClass == ProductBadge.BadgeClass.BADGE_06.token -> colors.badgeBadge06Bg
        badgeClass == ProductBadge.BadgeClass.BADGE_07.token -> colors.badgeBadge07Bg
        badgeClass == ProductBadge.BadgeClass.BADGE_08.token -> colors.badgeBadge08Bg
        // Three spellings of the previously purchased id share the BADGE_03 colours; all
        // comparisons are exact and case-sensitive, so "new" falls through to the else branch.
        badgeId == "PREVIOUSLY_PURCHASED" || badgeId == "PREVIOUS" || badgeId == "PREVIOUSLYPURCHASED" -> colors.badgeBadge03Bg
        badgeId == "NEW" -> colors.badgeBadge02Bg
        badgeId == "SPONSORED" -> colors.badgeBadge01Bg
        else -> Color.Transparent
    }
    // Follows the same class-then-id order as the background, so the text colour always belongs to
    // the same badge style; unmatched badges use textDefault.
    val textColor = when {
        badgeClass == ProductBadge.BadgeClass.BADGE_01.token -> colors.badgeBadge01Text
        badgeClass == ProductBadge.BadgeClass.BADGE_02.token -> colors.badgeBadge02Text
        badgeClass == ProductBadge.BadgeClass.BADGE_03.token -> colors.badgeBadge03Text
        badgeClass == ProductBadge.BadgeClass.BADGE_04.token -> colors.badgeBadge04Text
        badgeClass == ProductBadge.BadgeClass.BADGE_05.token -> colors.badgeBadge05Text
        badgeClass == ProductBadge.BadgeClass.BADGE_06.token -> colors.badgeBadge06Text
        badgeClass == ProductBadge.BadgeClass.BADGE_07.token -> colors.badgeBadge07Text
        badgeClass == ProductBadge.BadgeClass.BADGE_08.token -> colors.badgeBadge08Text
        badgeId == "PREVIOUSLY_PURCHASED" || badgeId == "PREVIOUS" || badgeId == "PREVIOUSLYPURCHASED" -> colors.badgeBadge03Text
        badgeId == "NEW" -> colors.badgeBadge02Text
        badgeId == "SPONSORED" -> colors.badgeBadge01Text
        else -> colors.textDefault
    }
    // Same order again, with iconOnPrimary as the fallback tint when nothing matches.
    val iconColor = when {
        badgeClass == ProductBadge.BadgeClass.BADGE_01.token -> colors.badgeBadge01Icon
        badgeClass == ProductBadge.BadgeClass.BADGE_02.token -> colors.badgeBadge02Icon
        badgeClass == ProductBadge.BadgeClass.BADGE_03.token -> colors.badgeBadge03Icon
        badgeClass == ProductBadge.BadgeClass.BADGE_04.token -> colors.badgeBadge04Icon
        badgeClass == ProductBadge.BadgeClass.BADGE_05.token -> colors.badgeBadge05Icon
        badgeClass == ProductBadge.BadgeClass.BADGE_06.token -> colors.badgeBadge06Icon
        badgeClass == ProductBadge.BadgeClass.BADGE_07.token -> colors.badgeBadge07Icon
        badgeClass == ProductBadge.BadgeClass.BADGE_08.token -> colors.badgeBadge08Icon
        badgeId == "PREVIOUSLY_PURCHASED" || badgeId == "PREVIOUS" || badgeId == "PREVIOUSLYPURCHASED" -> colors.badgeBadge03Icon
        badgeId == "NEW" -> colors.badgeBadge02Icon
        badgeId == "SPONSORED" -> colors.badgeBadge01Icon
        else -> colors.iconOnPrimary
    }

    // A null badge or icon gives the request null data. The listener writes into imageLoadState,
    // and that state change recomposes RenderIcon so the image can appear.
    val iconPainter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(badge?.icon?.url)
            .listener(
                onSuccess = { _, _ -> imageLoadState.value = ImageLoadingState.LOADED },
                onError = { _, _ -> imageLoadState.value = ImageLoadingState.ERROR }
            )
            .build()
    )

    // The caller's modifier is applied to the Surface, so any size or placement it sets covers the
    // whole badge, including its shaped background.
    Surface(
        modifier = modifier,
        shape = radius.badgeBorderRadius,
        color = backgroundColor
    ) {
        // This starts false and is reset whenever the badge text changes. After the first layout
        // reports more than one line, the line break stays in place for that text.
        var isOverflow by remember(badge?.text) { mutableStateOf(false) }
        // A null badge or null text renders as an empty string.
        val rawText = badge?.text ?: ""
        val displayText = generateEllipsizedText(rawText)
        Row(
            modifier = Modifier
                .padding(horizontal = spacing.badgePaddingHorizontal, vertical = spacing.badgePaddingVertical)
                .wrapContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The equality check against LEFT can only succeed when badge and icon are non-null,
            // which lets badge.icon be used without a safe call here. A null placement, or one
            // that is neither LEFT nor RIGHT, shows no icon.
            if (badge?.icon?.placementId == IconPlacement.LEFT) {
                RenderIcon(badge.icon.url, iconPainter, iconColor, imageLoadState, IconPlacement.LEFT)
            }
            // Once the text wraps, the last space becomes an explicit line break.
            val spacedBadgeText = if (isOverflow) displayText.replaceLast(" ", "\n") else displayText
            // When the first layout reports more than one line, isOverflow becomes true and the
            // text recomposes with the newline in it. The flag is only ever set to true, so the
            // text does not switch back for the same badge text. maxLines caps the result at two
            // lines.
            Text(
                text = spacedBadgeText,
                modifier = Modifier,
                color = textColor,
                maxLines = BadgeMaxLines,
                onTextLayout = { textLayoutResult ->
                    if (textLayoutResult.lineCount > 1) {
                        isOverflow = true
                    }
                },
                style = textStyle
            )

            // Mirrors the left case; the icon comes after the text and gets its spacing on the
            // start side.
            if (badge?.icon?.placementId == IconPlacement.RIGHT) {
                RenderIcon(badge.icon.url, iconPainter, iconColor, imageLoadState, IconPlacement.RIGHT)
            }
        }
    }
}

/**
 * Renders the badge icon once its image has loaded, spaced on the side facing the text.
 *
 * @param iconUrl URL of the icon to be displayed.
 * @param iconColor Color value to be used for the icon.
 */
@Composable
fun RenderIcon(
    iconUrl: String?,
    imagePainter: AsyncImagePainter,
    iconColor: Color,
    imageLoadState: MutableState<ImageLoadingState>,
    iconPlacement: IconPlacement,
) {

    // Without a URL nothing is drawn and no request is enqueued.
    if (iconUrl == null) return
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing

    // Enqueues the painter's request on Coil's shared loader each time this composes; the listener
    // attached to that request is what moves the state away from LOADING.
    Coil.imageLoader(LocalContext.current).enqueue(imagePainter.request)
    // While loading, or after an error, nothing is drawn and no space is reserved, so the badge
    // shows only its text.
    if (imageLoadState.value == ImageLoadingState.LOADED) {
        // The padding goes on the side that faces the text: a LEFT icon gets end padding and a
        // RIGHT icon gets start padding. The tint recolours the image with the colour chosen for
        // this badge.
        Image(
            painter = imagePainter,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = if (iconPlacement == IconPlacement.LEFT) 0.dp else spacing.elementSmall,
                    end = if (iconPlacement == IconPlacement.LEFT) spacing.elementSmall else 0.dp
                )
                .size(sizing.badgeIconSize),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(iconColor)
        )
    }
}

