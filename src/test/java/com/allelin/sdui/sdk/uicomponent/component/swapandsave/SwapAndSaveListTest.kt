package com.allelin.sdui.sdk.uicomponent.component.swapandsave

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.viewmodel.SwapAndSaveViewModel
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.nodes
import com.allelin.shoppersdrugmart.AppUnderTest.showOverApp
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import com.allelin.shoppersdrugmart.AppUnderTest.texts
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.uicomponent.models.PageArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The stand-in shop page's swap-and-save list, as the SDK's home page shows it over the started app. */
@RunWith(AppStartRunner::class)
class SwapAndSaveListTest : StandInAppTest() {

    /** Each product beside the cheapest cheaper product of its category; ticking a swap checks it through the view model, which keeps the list for the page. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun tickingASwapChecksItThroughTheViewModel() {
        AppUnderTest.giveConsent()
        val page = showOverApp(HomePageFragment.newInstance("sdm", "shop", PageArguments()))
        val box = "Flexible Hold Hair Spray will replace Heat Protect Styling Cream"
        val shown = awaitValue({ nodes(page.requireView(), merged = true) }) { list -> list.any { box in texts(it) } }
        val texts = shown.flatMap(::texts)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ocean Sport Cologne, $49.60, Save $34.40 with this swap",
            "Flexible Hold Hair Spray, $8.99, Save $10.51 with this swap", "Acetaminophen 500 mg, $9.99, Save $1.00 with this swap")))
        tap(shown.first { box in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null })

        val viewModel = page.viewModelStore.keys().map { page.viewModelStore[it] }.filterIsInstance<SwapAndSaveViewModel>().single()
        val stored = awaitValue { (viewModel.componentContext.dataStore[SwapAndSaveViewModel.SWAP_SAVE_EVENT_KEY] as? SwapAndSaveViewModel.SwapSaveMessage.SwapsList)?.swapsList }
        assertEquals(listOf("Cedarwood Eau de Toilette" to false, "Heat Protect Styling Cream" to true, "Ibuprofen 200 mg" to false),
            stored.swaps.map { it.currentProductUiState.productText to it.availableProductSwapUiState.swapState })
        awaitValue { nodes(page.requireView(), merged = true).firstOrNull { box in texts(it) && it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } }
    }
}
