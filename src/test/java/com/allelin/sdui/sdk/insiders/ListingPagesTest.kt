package com.allelin.sdui.sdk.insiders

import android.os.Looper
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.viewmodels.ClpPageViewModel
import com.allelin.sdui.sdk.insiders.viewmodels.FlyerListViewModel
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.uicomponent.models.PageArguments
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The SDK's category and flyer listing pages, from the view models that the app's start puts in the SDK's Koin. */
@RunWith(AppStartRunner::class)
class ListingPagesTest {

    @After
    fun stop() {
        stopKoin()
    }

    private fun settled(state: StateFlow<UiState>): UiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.value !is UiState.Loading) return state.value
            Thread.sleep(50)
        }
        return state.value
    }

    @Test
    fun categoryPageAndFlyerListLoadFromTheStandInServer() {
        StandInServer.start().use {
            StartApp.launch()
            val clp = HeliosConfiguration.koin.get<ClpPageViewModel>()
            clp.fetchClpPageData("lips", PageArguments())
            val page = settled(clp.uiState) as UiState.Display
            // The category's name and its listing section (the stand-in's product grid of its three lipsticks).
            assertEquals("Lips", page.title)
            assertEquals(1, (page.pageData as PageSections).productListingContent!!.size)

            val flyer = HeliosConfiguration.koin.get<FlyerListViewModel>()
            flyer.fetchFlyerListPageData(PageArguments())
            assertEquals("Flyer", (settled(flyer.uiState) as UiState.Display).title)
        }
    }
}
