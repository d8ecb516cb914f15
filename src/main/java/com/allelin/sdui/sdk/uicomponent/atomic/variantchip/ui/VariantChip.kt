/*
 * Renders one product variant chip: a color swatch drawn from an image URL or a solid color, or a
 * size label, inside an inner bordered frame, with an emphasized outer border when selected.
 * VariantChipUi reads theme tokens and builds an optionally clickable outer modifier. It then
 * picks the swatch content by typeId. Whichever swatch renders writes its measured width into the
 * chipWidth state, which sizes the unavailable overlay drawn on top of it. Three mock states feed
 * the single-chip previews, and a combined preview stacks them in a Column.
 */
package com.allelin.sdui.sdk.uicomponent.atomic.variantchip.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.LoadAndRenderImage
import com.allelin.sdui.sdk.uicomponent.util.LdAccessibilityHelper
import com.allelin.sdui.sdk.uicomponent.util.clickable

/**
 * Image-swatch sample: imageUrl is set and color is null, so the COLOR branch takes the
 * LoadAndRenderImage path.
 */
val variantChipImageMockData =
    VariantChipUiState(
        typeId = ProductDetailData.VariantChipType.COLOR,
        color = null,
        imageUrl = "https://assets.store.example/product-image/swatch.png",
        size = null,
        isSelected = false,
        isAvailable = true,
    )

/**
 * Solid-color sample: imageUrl is null, so the COLOR branch falls through to the filled Box using
 * this color.
 */
val variantChipColorMockData =
    VariantChipUiState(
        typeId = ProductDetailData.VariantChipType.COLOR,
        colorName = "Green",
        color = Color(0xFF00817F),
        imageUrl = null,
        size = null,
        isSelected = false,
        isAvailable = true,
    )

/**
 * Size sample: the SIZE branch renders the label "M" as text, with no color or image.
 */
val variantChipSizeMockData =
    VariantChipUiState(
        typeId = ProductDetailData.VariantChipType.SIZE,
        color = null,
        imageUrl = null,
        size = "M",
        isSelected = false,
        isAvailable = true,
    )

/**
 * The isSelected parameter, when non-null, overrides uiState.isSelected for the selected border
 * only. When onClick is null the chip is not clickable at all; otherwise the callback receives the
 * same uiState that was rendered.
 */
@Composable
fun VariantChipUi(
    modifier: Modifier = Modifier,
    uiState: VariantChipUiState,
    isSelected: Boolean? = null,
    onClick: ((VariantChipUiState) -> Unit)? = null,
) {
    val colorTheme = LdThemeV2.color
    val typography = LdThemeV2.typography
    val spacing = LdThemeV2.spacing
    val sizing = LdThemeV2.sizing
    val borders = LdThemeV2.borderWidth
    val density = LocalDensity.current
    val context = LocalContext.current
    // Starts at 0.dp and is set by onSizeChanged on the rendered swatch, so the unavailable
    // overlay has zero width on the first frame and catches up on recomposition. If no swatch
    // renders (COLOR with no image or color, SIZE with no label, any other type), it stays at
    // 0.dp.
    var chipWidth by remember { mutableStateOf(0.dp) }

    val outerRadius = uiState.outerRadius
    val innerRadius = uiState.innerRadius

    // The clip comes before clickable, so the click indication is confined to the outer shape.
    val baseModifier = modifier
        .testTag(TestTag.VARIANT_CHIP)
        .clip(outerRadius)
        .wrapContentSize()
        .let {
            // Clicking is enabled only while uiState.isSelected is false; it does not look at the
            // isSelected parameter. So a chip forced to look unselected can still be
            // non-clickable.
            onClick?.let { click -> it.clickable(enabled = !uiState.isSelected) { click(uiState) } } ?: it
        }

    Box(modifier = baseModifier) {
        val chipContainerModifier = Modifier
            .clip(outerRadius)
            .wrapContentSize()
            .let {
                // The explicit parameter wins and null falls back to the state. Example:
                // isSelected = false with uiState.isSelected = true draws no selected border and
                // no VARIANT_CHIP_SELECTED tag.
                if (isSelected ?: uiState.isSelected) {
                    it
                        .testTag(TestTag.VARIANT_CHIP_SELECTED)
                        .border(
                            width = borders.variantsSwatchDefault,
                            color = colorTheme.borderEmphasized,
                            shape = outerRadius,
                        )
                } else {
                    it
                }
            }

        // The padding sits inside the selected border, leaving a gap between the outer border and
        // the swatch frame.
        Box(
            modifier =
                chipContainerModifier
                    .padding(spacing.variantsChipPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Swatch frame: fixed width for colors, content width otherwise
            Box(
                modifier =
                    Modifier
                        .clip(innerRadius)
                        .then(
                            if (uiState.typeId == ProductDetailData.VariantChipType.COLOR) {
                                // Color chips get a fixed square-width frame matching the swatch
                                // size.
                                Modifier.width(sizing.variantsSwatch)
                            } else {
                                // Size chips let the frame grow with the label text, bounded below
                                // by the minimum height.
                                Modifier.wrapContentWidth()
                            },
                        )
                        .heightIn(min = sizing.variantsSwatch)
                        .border(
                            width = borders.variantsSwatchDefault,
                            color = uiState.borderColor,
                            shape = innerRadius,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // Any other typeId renders no content, leaving only the bordered frame and, if
                // unavailable, a zero-width overlay.
                when (uiState.typeId) {
                    ProductDetailData.VariantChipType.COLOR -> {
                        // url present? show image; else if color present, show color
                        val imageUrl = uiState.imageUrl
                        // The image URL takes precedence: a chip with both an image URL and a
                        // color shows only the image.
                        if (imageUrl != null) {
                            LoadAndRenderImage(
                                imageUrl = imageUrl,
                                modifier =
                                    Modifier
                                        .testTag(TestTag.VARIANT_CHIP_COLOR_SWATCH)
                                        .size(sizing.variantsSwatch)
                                        .aspectRatio(1f)
                                        .onSizeChanged { size -> chipWidth = with(density) { size.width.toDp() } },
                                contentDescription = LdAccessibilityHelper.getVariantSwatchA11y(context, uiState),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            // With neither an image URL nor a color, nothing is drawn inside the
                            // frame.
                            uiState.color?.let { color ->
                                Box(
                                    modifier =
                                        Modifier
                                            .testTag(TestTag.VARIANT_CHIP_COLOR_SWATCH)
                                            .semantics { contentDescription = LdAccessibilityHelper.getVariantSwatchA11y(context, uiState) }
                                            .size(sizing.variantsSwatch)
                                            .background(color)
                                            .onSizeChanged { size -> chipWidth = with(density) { size.width.toDp() } },
                                )
                            }
                        }
                    }

                    // Sizes are at least the swatch size in both directions, so short labels like
                    // "M" still form a square chip. Longer labels widen it.
                    ProductDetailData.VariantChipType.SIZE -> {
                        // A null size label renders nothing in this branch.
                        uiState.size?.let { txt ->
                            Text(
                                text = txt,
                                modifier =
                                    Modifier
                                        .testTag(TestTag.VARIANT_CHIP_SIZE_SWATCH)
                                        .semantics { contentDescription = LdAccessibilityHelper.getVariantSwatchA11y(context, uiState) }
                                        .widthIn(min = sizing.variantsSwatch)
                                        .heightIn(min = sizing.variantsSwatch)
                                        .wrapContentHeight(Alignment.CenterVertically)
                                        .background(colorTheme.backgroundDefault)
                                        .onSizeChanged { size -> chipWidth = with(density) { size.width.toDp() } }
                                        .padding(spacing.elementMedium),
                                color = colorTheme.textDefault,
                                textAlign = TextAlign.Center,
                                style = typography.body3RegularRegular,
                            )
                        }
                    }

                    else -> {}
                }
                // The overlay is declared after the swatch in the same centered Box, so it is
                // drawn on top of it. Its height is fixed to the swatch size and its width copies
                // chipWidth. Example: a size label measured at 56dp wide yields a 56dp-wide
                // overlay over it. contentDescription is null, so only the swatch's own
                // description is exposed.
                if (!uiState.isAvailable) {
                    Image(
                        painter = painterResource(R.drawable.ic_helios_variant_unavailable),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .testTag(TestTag.VARIANT_CHIP_AVAILABLE)
                                .height(sizing.variantsSwatch)
                                .width(chipWidth)
                                .clip(innerRadius),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}

/* -------------------- Previews -------------------- */
@Preview(name = "Variant Chip / Color Swatch", showBackground = true)
@Composable
fun VariantChipColorPreview() =
    ThemeV2 {
        // The trailing empty lambda is passed as onClick, so the preview chip is clickable and
        // shows its click indication.
        val color = variantChipColorMockData
        VariantChipUi(uiState = color) {}
    }

@Preview(name = "Variant Chip / Size Swatch", showBackground = true)
@Composable
fun VariantChipSizePreview() =
    ThemeV2 {
        // Same setup for the size label chip, with a no-op click handler.
        val size = variantChipSizeMockData
        VariantChipUi(uiState = size) {}
    }

@Preview(name = "Variant Chip / Image Swatch", showBackground = true)
@Composable
fun VariantChipImagePreview() =
    ThemeV2 {
        // In the preview the image swatch depends on LoadAndRenderImage fetching the sample URL.
        val image = variantChipImageMockData
        VariantChipUi(uiState = image) {}
    }

@Preview(name = "Variant Chip / All", showBackground = true)
@Composable
fun VariantChipPreview() =
    Column {
        // Each nested preview wraps itself in ThemeV2, so the Column needs no theme of its own.
        VariantChipImagePreview()
        VariantChipColorPreview()
        VariantChipSizePreview()
    }
