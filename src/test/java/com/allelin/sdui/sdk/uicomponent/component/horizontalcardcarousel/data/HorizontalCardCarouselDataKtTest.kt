package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data

import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.data.HorizontalCardData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The carousel's state from the server's data: which cards span the row, what a card reads out, and blank header texts. */
class HorizontalCardCarouselDataKtTest {

    @Test
    fun aLoneCardSpansTheRowAndBlankHeaderTextsAreLeftOut() {
        val lone = HorizontalCardCarouselData(headline = " ", subtitle = "", horizontalCardList = listOf(HorizontalCardData(subtitle = "Deals")))
            .mapToHorizontalCardCarouselUiState()
        assertNull(lone.headline)
        assertNull(lone.subTitle)
        assertEquals("", lone.componentId)
        assertEquals(listOf(true to ", Deals"), lone.horizontalCardList.map { it.isFullWidth to it.contentDescription })

        val two = HorizontalCardCarouselData(headline = "Perks", horizontalCardList = listOf(HorizontalCardData(title = "A"), HorizontalCardData(title = "B")))
            .mapToHorizontalCardCarouselUiState("carousel-1")
        assertEquals("Perks", two.headline)
        assertEquals("carousel-1", two.componentId)
        assertEquals(listOf(false to "A, ", false to "B, "), two.horizontalCardList.map { it.isFullWidth to it.contentDescription })
    }
}
