/*
 * Holds what an image viewer needs: the gallery variant, the list of images, the index of the
 * selected image and an optional multi-function button state. The variant is the single input that
 * decides both the fixed aspect ratio and the theme width, so the two always change together.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.imageviewer.ui

import androidx.compose.runtime.Composable

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.MultiFunctionButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class ImageViewerUiState(
    val variantId: ProductDetailData.ImageGalleryVariant = ProductDetailData.ImageGalleryVariant.SQUARE,
    val images: List<ProductDetailData.ProductImage> = listOf(),
    val selectedImagePosition: Int = 0,
    val multiFunctionButtonUiState: MultiFunctionButtonUiState? = null,
) : UiState {
    /**
     * Worked out once, when the state is built: SQUARE gives 1 and RECTANGLE gives 3/4, which is
     * 0.75.
     */
    val aspectRatio = when(variantId) {
        ProductDetailData.ImageGalleryVariant.SQUARE -> IMAGE_GALLERY_SQUARE_ASPECT_RATIO
        ProductDetailData.ImageGalleryVariant.RECTANGLE -> IMAGE_GALLERY_RECTANGLE_ASPECT_RATIO
    }

    /**
     * Reads the theme, so it can only be used inside a composable, and it is worked out again on
     * every read rather than stored.
     */
    val widthSize @Composable get() = when(variantId) {
        ProductDetailData.ImageGalleryVariant.SQUARE -> LdThemeV2.sizing.imageGalleryDefaultSquare
        ProductDetailData.ImageGalleryVariant.RECTANGLE -> LdThemeV2.sizing.imageGalleryDefaultRectangle
    }
}

private const val IMAGE_GALLERY_SQUARE_ASPECT_RATIO = 1f

private const val IMAGE_GALLERY_RECTANGLE_ASPECT_RATIO = 3f / 4f
