/*
 * Shows product images as a swipeable carousel and opens a full-screen zoom view of them in a
 * bottom sheet. ImageViewerUi pages through an effectively endless pager and maps each page to an
 * image by modulo. It reports page changes as ImageChangedIntent and follows selectedImagePosition
 * back into the pager. ImageViewerZoomUi keeps a target scale and offset in remembered state and
 * animates toward them. Pinch, pan, double tap and an accessibility click all feed those targets,
 * and toggleZoomLevel holds the shared step-up-then-reset rule; a page change in the zoom view
 * resets both.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.MultiFunctionButton
import com.allelin.sdui.sdk.uicomponent.atomic.PagerControl
import com.allelin.sdui.sdk.uicomponent.component.productdetail.viewmodel.ProductDetailViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Upper bound for the target scale and for the drawn scale, and the divisor that turns the current
 * zoom into a pan-range fraction.
 */
private const val SCALE_MAX = 4.0f
private const val SCALE_DEFAULT = 1.0f
/**
 * Added per double tap; with a default of 1 and a maximum of 4, repeated taps go 1, 2, 3, 4 and
 * then back to 1.
 */
private const val SCALE_INCREMENT = 1.0f

@Composable
fun ImageViewerUi(
    modifier: Modifier = Modifier,
    uiState: ImageViewerUiState,
    bottomSheetHandler: BottomSheetHandler = BottomSheetHandler(),
    onIntent: (UiIntent) -> Unit,
) {
    // Returning early keeps imagePagerCount from being zero, since every page-to-image mapping
    // below uses it as a modulo divisor and Int % 0 throws ArithmeticException.
    if (uiState.images.isEmpty()) return

    val colorsV2Theme = LdThemeV2.color
    val spacingV2Theme = LdThemeV2.spacing
    val context = LocalContext.current

    val imagePagerCount = uiState.images.size
    // The pager loops over the images, so page indexes are mapped back with the image count
    val pagerState = rememberPagerState(
        initialPage = uiState.selectedImagePosition,
        pageCount = { Int.MAX_VALUE },
    )

    // Runs on the first composition and on each later page change, sending the image index rather
    // than the raw page; for example, page 7 with 3 images sends 1.
    LaunchedEffect(pagerState.currentPage) {
        onIntent(ProductDetailViewModel.Intent.ImageChangedIntent(pagerState.currentPage % imagePagerCount))
    }

    // Moves the pager when the selection changes from outside, such as from the zoom view's pager
    // control, staying in the current loop block: page 7, 3 images and selection 2 give 7 - 1 + 2
    // = 8. The inequality check skips the scroll when this pager already shows the selected image.
    LaunchedEffect(uiState.selectedImagePosition) {
        if (pagerState.currentPage % imagePagerCount != uiState.selectedImagePosition) {
            pagerState.scrollToPage(
                pagerState.currentPage - pagerState.currentPage % imagePagerCount + uiState.selectedImagePosition,
            )
        }
    }

    Column(
        modifier = modifier
            .background(colorsV2Theme.backgroundDefault)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box {
            HorizontalPager(
                state = pagerState,
            ) { page ->
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Width comes from uiState and height follows from aspectRatio. A click opens
                    // the zoom view with the same uiState and onIntent, so page changes there go
                    // through the same intent handler.
                    val imageModifier = with(TestTag) { Modifier.testTag(TestTag.IMAGE_VIEWER_IMAGE) }
                        .width(uiState.widthSize)
                        .aspectRatio(uiState.aspectRatio)
                        .clickable(onClickLabel = stringResource(R.string.open_full_size_image)) {
                            bottomSheetHandler.showBottomSheet(context, 1.0f, false, mutableStateOf(false)) {
                                ImageViewerZoomUi(
                                    uiState = uiState,
                                    bottomSheetHandler = bottomSheetHandler,
                                    onIntent = onIntent,
                                )
                            }
                        }
                    // Maps the looping page index back into the image list.
                    val item = uiState.images[page % imagePagerCount]
                    // A missing URL is passed on as an empty string instead of null.
                    LoadAndRenderImage(
                        imageUrl = item.url ?: "",
                        modifier = imageModifier,
                        contentDescription = item.altText,
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            // Drawn in the Box after the pager, so it sits over the images; it appears only when
            // its state is present, and a click sends TryItClickIntent only when that state
            // carries data.
            uiState.multiFunctionButtonUiState?.let { state ->
                MultiFunctionButton(
                    modifier = Modifier.padding(spacingV2Theme.contentSmall),
                    uiState = state,
                    onClick = {
                        state.data?.let { data ->
                            onIntent(
                                ProductDetailViewModel.Intent.TryItClickIntent(
                                    data.url,
                                    data.selverel,
                                ),
                            )
                        }
                    },
                )
            }
        }
        // The dots use the real image count while sharing the looping pagerState. Their page
        // change only sends the intent, so the pager moves through the selectedImagePosition
        // effect above if the resulting state changes that value.
        if (uiState.images.size > 1) {
            PagerControl(
                modifier = with(TestTag) { Modifier.testTag(TestTag.IMAGE_VIEWER_PAGER_CONTROL) }
                    .padding(top = spacingV2Theme.elementMedium),
                pageCount = imagePagerCount,
                pagerState = pagerState,
                activeColor = colorsV2Theme.interactiveSelected,
                inactiveColor = colorsV2Theme.iconDeemphasized,
                onPageChange = {
                    onIntent(ProductDetailViewModel.Intent.ImageChangedIntent(it))
                },
            )
        }
    }
}

/**
 * Full-screen zoom view of one image at a time; the page is changed only by the pager control, and
 * pinch, pan and double tap change the zoom.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImageViewerZoomUi(
    modifier: Modifier = Modifier,
    uiState: ImageViewerUiState,
    bottomSheetHandler: BottomSheetHandler? = null,
    onIntent: (UiIntent) -> Unit,
) {
    val colorsV2Theme = LdThemeV2.color
    val spacingV2Theme = LdThemeV2.spacing
    val sizingV2Theme = LdThemeV2.sizing
    val typographyV2Theme = LdThemeV2.typography
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // scaleState is the target written by gestures; scale is the animated value actually drawn,
    // easing toward each new target over 500 ms.
    val scaleState = remember { mutableFloatStateOf(SCALE_DEFAULT) }
    val scale by animateFloatAsState(
        targetValue = scaleState.floatValue,
        animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing),
        label = "scaleAnimation",
    )

    // The allowed pan range grows with the zoom level, up to the full image size at maximum zoom
    val offsetFactor = min(scaleState.floatValue, SCALE_MAX) / SCALE_MAX
    // Filled in by onSizeChanged; both stay 0 until the image is first laid out, so until then the
    // pan range is empty. For example, at target scale 2 the factor is 0.5, so an 800 px wide
    // image allows x offsets from -400 to 400.
    var imageWidth by remember { mutableFloatStateOf(0f) }
    var imageHeight by remember { mutableFloatStateOf(0f) }
    val offsetMin = Offset(-(imageWidth * offsetFactor), -(imageHeight * offsetFactor))
    val offsetMax = Offset(imageWidth * offsetFactor, imageHeight * offsetFactor)

    // Target pan offset written by gestures; offset is the animated value applied as translation.
    val offsetSate = remember { mutableStateOf(Offset.Zero) }
    val offset by animateOffsetAsState(
        targetValue = offsetSate.value,
        animationSpec = tween(durationMillis = 500, easing = LinearOutSlowInEasing),
        label = "offsetAnimation",
    )

    // Pinch multiplies the target scale, which is kept within 1..SCALE_MAX. While zoomed in, each
    // axis applies its pan step only if the new offset stays strictly inside the allowed range or
    // moves back toward the centre; otherwise that axis's step is dropped, not clamped.
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        scaleState.floatValue = (scaleState.floatValue * zoomChange).coerceIn(SCALE_DEFAULT, SCALE_MAX)
        // Back at scale 1 the offset is reset so an unzoomed image is always centred.
        if (scaleState.floatValue > SCALE_DEFAULT) {
            // Example with an x range of ±400: from 390 a pan of +20 would reach 410, outside the
            // range and farther from 0, so the step is dropped; a pan of -20 reaches 370 and is
            // applied.
            val panX = if ((offsetSate.value.x + panChange.x > offsetMin.x &&
                    offsetSate.value.x + panChange.x < offsetMax.x) ||
                abs(offsetSate.value.x + panChange.x) < abs(offsetSate.value.x)
            ) {
                panChange.x
            } else {
                0f
            }
            val panY = if ((offsetSate.value.y + panChange.y > offsetMin.y &&
                    offsetSate.value.y + panChange.y < offsetMax.y) ||
                abs(offsetSate.value.y + panChange.y) < abs(offsetSate.value.y)
            ) {
                panChange.y
            } else {
                0f
            }
            offsetSate.value = offsetSate.value + Offset(panX, panY)
        } else {
            offsetSate.value = Offset.Zero
        }
    }

    // Unlike the carousel, this pager has a finite page count equal to the image count, so page
    // indexes are used as image indexes directly.
    val imagePagerCount = uiState.images.size
    val pagerState = rememberPagerState(
        initialPage = uiState.selectedImagePosition,
        pageCount = { imagePagerCount },
    )

    // Each new page starts unzoomed and centred; this also runs on the first composition, when
    // both values are already at their defaults.
    LaunchedEffect(pagerState.currentPage) {
        scaleState.floatValue = SCALE_DEFAULT
        offsetSate.value = Offset.Zero
    }

    Column(
        modifier = modifier
            .background(colorsV2Theme.backgroundDefault)
            .padding(
                start = spacingV2Theme.imageGalleryZoomPadding,
                end = spacingV2Theme.imageGalleryZoomPadding,
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = spacingV2Theme.elementMedium)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End,
        ) {
            // Turning off minimum interactive size enforcement lets the close button take just its
            // icon size instead of being padded to the minimum touch target.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // Does nothing when no bottom sheet handler was passed in.
                IconButton(
                    onClick = { bottomSheetHandler?.closeBottomSheet() },
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.size(sizingV2Theme.iconsizexl),
                    )
                }
            }
        }
        // Swiping is disabled so that drag gestures reach the image's pan handling instead of
        // changing pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxSize(),
            userScrollEnabled = false,
        ) { page ->
            val item = uiState.images[page]
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item.headline?.let {
                    Text(
                        text = it,
                        modifier = with(TestTag) { Modifier.testTag(TestTag.IMAGE_VIEWER_HEADLINE) }
                            .padding(bottom = spacingV2Theme.elementMedium),
                        color = colorsV2Theme.textDefault,
                        style = typographyV2Theme.imageGalleryZoomHeadlineText,
                    )
                }

                // Modifier order matters here. Clipping before the graphics layer keeps the scaled
                // image within its layout bounds. onSizeChanged, transformable and the tap
                // detector sit before the layer, so they see the unscaled size and coordinates.
                // The drawn scale is clamped again to 1..SCALE_MAX.
                var imageModifier = with(TestTag) { Modifier.testTag(TestTag.IMAGE_VIEWER_IMAGE) }
                    .weight(1f, fill = false)
                    .clip(RectangleShape)
                    .fillMaxSize()
                    .onSizeChanged {
                        imageWidth = it.width.toFloat()
                        imageHeight = it.height.toFloat()
                    }
                    .transformable(state)
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onDoubleTap = { toggleZoomLevel(scaleState, offsetSate) },
                        )
                    }
                    .graphicsLayer(
                        scaleX = max(SCALE_DEFAULT, min(SCALE_MAX, scale)),
                        scaleY = max(SCALE_DEFAULT, min(SCALE_MAX, scale)),
                        translationX = offset.x,
                        translationY = offset.y,
                    )
                // With accessibility on, a labelled click gives the same zoom step as a double
                // tap.
                if (LdAccessibilityHelper.isAccessibilityEnabled(context)) {
                    imageModifier = imageModifier.clickable(
                        onClickLabel = stringResource(R.string.zoom_content_description),
                    ) {
                        toggleZoomLevel(scaleState, offsetSate)
                    }
                }

                LoadAndRenderImage(
                    imageUrl = item.url ?: "",
                    modifier = imageModifier,
                    contentDescription = uiState.images[page % imagePagerCount].altText,
                    contentScale = ContentScale.Fit,
                )

                // The caption appears only when the item has one and is centred below the image.
                item.caption?.let {
                    Text(
                        text = it,
                        modifier = with(TestTag) { Modifier.testTag(TestTag.IMAGE_VIEWER_CAPTION) }
                            .padding(top = spacingV2Theme.elementMedium)
                            .align(Alignment.CenterHorizontally),
                        color = colorsV2Theme.textDeemphasized,
                        textAlign = TextAlign.Center,
                        style = typographyV2Theme.imageGalleryZoomCaptionText,
                    )
                }
            }
        }
        // Since the user cannot swipe, this control is the only way to change pages here. It both
        // sends the intent, which lets the carousel follow through its selectedImagePosition
        // effect, and animates this pager itself.
        if (uiState.images.size > 1) {
            PagerControl(
                modifier = with(TestTag) { Modifier.testTag(TestTag.IMAGE_VIEWER_PAGER_CONTROL) }
                    .padding(vertical = spacingV2Theme.elementMedium),
                pageCount = imagePagerCount,
                pagerState = pagerState,
                activeColor = colorsV2Theme.interactiveSelected,
                inactiveColor = colorsV2Theme.iconDeemphasized,
                onPageChange = {
                    onIntent(ProductDetailViewModel.Intent.ImageChangedIntent(it))
                    scope.launch {
                        pagerState.animateScrollToPage(it)
                    }
                },
            )
        }
    }
}

/**
 * Steps the target zoom up by SCALE_INCREMENT until the next step would pass SCALE_MAX, then
 * resets to the default and centres. The offset is reset only on that wrap, so stepping up keeps
 * the current pan while its allowed range widens. From a pinched 3.5, the step would give 4.5 > 4,
 * so the zoom resets to 1 instead of stopping at 4.
 */
fun toggleZoomLevel(
    scaleState: MutableFloatState,
    offsetSate: MutableState<Offset>,
) {
    if (scaleState.floatValue + SCALE_INCREMENT <= SCALE_MAX) {
        scaleState.floatValue = scaleState.floatValue + SCALE_INCREMENT
    } else {
        offsetSate.value = Offset.Zero
        scaleState.floatValue = SCALE_DEFAULT
    }
}
