package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.data.HorizontalCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.viewmodel.HorizontalCardCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui.horizontalCard1
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui.horizontalCard2
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui.horizontalCard3

/**
 * The three preview lists hold three, two and one card, so the previews show the row at different
 * lengths.
 */
val horizontalCardList1 = listOf(
    horizontalCard1,
    horizontalCard2,
    horizontalCard3
)

val horizontalCardCarouselData1 =
    HorizontalCardCarouselData("Headline", "This is the subtitle", null, horizontalCardList1)

val horizontalCardList2 =
    listOf(horizontalCard1, horizontalCard3)

val horizontalCardCarouselData2 =
    HorizontalCardCarouselData(headline = "Headline", horizontalCardList = horizontalCardList2)

val horizontalCardList3 =
    listOf(horizontalCard3)

val horizontalCardCarouselData3 =
    HorizontalCardCarouselData(horizontalCardList = horizontalCardList3)

@Preview
@Composable
fun HorizontalCardCarouselPreview1() {
    ThemeV2 {
        HorizontalCardCarousel(
            HorizontalCardCarouselViewModel(horizontalCardCarouselData1)
        )
    }
}

@Preview
@Composable
fun HorizontalCardCarouselPreview2() {
    ThemeV2 {
        HorizontalCardCarousel(
            HorizontalCardCarouselViewModel(horizontalCardCarouselData2)
        )
    }
}

@Preview
@Composable
fun HorizontalCardCarouselPreview3() {
    ThemeV2 {
        HorizontalCardCarousel(
            HorizontalCardCarouselViewModel(horizontalCardCarouselData3)
        )
    }
}
