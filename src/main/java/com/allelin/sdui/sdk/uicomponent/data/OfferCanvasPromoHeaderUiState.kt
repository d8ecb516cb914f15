/*
 * Immutable promo header state whose text, logo, background image and call-to-action link are all
 * optional and default to null.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class OfferCanvasPromoHeaderUiState(
    val headline: String? = null,
    val subHeadline: String? = null,
    val displayText: String? = null,
    val logoUrl: ImageAsset? = null,
    val ctaLink: CtaLinkUiState? = null,
    val ctaStyle: CtaStyle = CtaStyle.BUTTON,
    val backgroundImage: ImageAsset? = null,
) {
    /**
     * Style choice for the call-to-action; the ctaStyle field defaults to BUTTON when none is
     * given.
     */
    enum class CtaStyle { BUTTON, TEXT_LINK }
}
