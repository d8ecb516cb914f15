/*
 * Holds, as one immutable value, what a single horizontal feature card needs: variant, width and
 * height, colors, texts, image and its placement, a badge, button and link call-to-action slots,
 * and content identifiers. As a data class it has value equality and copy, so a change is made as
 * a new instance.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.HorizontalFeatureCardVariant
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData.ImagePlacement
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge

/**
 * Every property has a default, so a no-argument instance is valid: DEFAULT variant, not full
 * width, image placed LEFT, empty subtitle and content description, and null for every other
 * field.
 */
data class HorizontalFeatureCardUiState(
    val variantId: HorizontalFeatureCardVariant = HorizontalFeatureCardVariant.DEFAULT,
    val isFullWidth: Boolean = false,
    val cardHeight: Dp? = null,
    val backgroundColor: Color? = null,
    val badge: ProductBadge? = null,
    val headline: String? = null,
    val subtitle: String = "",
    val mobileImage: ImageData? = null,
    val callToActionButton: CallToAction? = null,
    val callToActionLink: CallToAction? = null,
    val contentDescription: String = "",
    val contentId: String? = null,
    val contentType: String? = null,
    val contentName: String? = null,
    val imagePlacementId: ImagePlacement = ImagePlacement.LEFT
)
