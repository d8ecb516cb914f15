package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.ui.tooling.preview.Preview

/**
 * Sample texts, links and colours of the component header's IDE previews.
 */
object PreviewConstants {
    const val SAMPLE_HEADLINE = "Weekly favourites"
    const val SAMPLE_HEADLINE_2 = "Picked for you this week"
    const val SAMPLE_SUBTITLE_LONG =
        "Fresh picks and everyday essentials, chosen from what shoppers near you buy most often."
    const val SAMPLE_MARKDOWN = "Save on **everyday** essentials"
    const val SAMPLE_MARKDOWN_2 = "New this week: [see the flyer](https://www.example.com/flyer)"
    const val SAMPLE_MARKDOWN_3 = "*Limited time* offers on **beauty** favourites"
    const val SAMPLE_CTA_TEXT = "See all"
    const val SAMPLE_CTA_URL = "https://www.example.com/collections/favourites"
    const val SAMPLE_PRIMARY_COLOR = "#1A1A1A"
    const val SAMPLE_SECONDARY_COLOR = "#6B6B6B"
}

/**
 * IDE previews of a component at a phone's size, on a light background.
 */
@Preview(showBackground = true, widthDp = 360)
annotation class OnboardingPreview
