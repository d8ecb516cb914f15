package com.allelin.sdui.sdk.uicomponent.component.productsearchlist

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import app.listhandler.NoOpGlobalListHandler
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.sdui.sdk.uicomponent.atomic.ButtonState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.viewmodel.ProductSearchListViewModel
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler
import com.allelin.sdui.sdk.uicomponent.core.actions.GlobalListHandler.ModifiedItemResponse
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.composeRoots
import com.allelin.shoppersdrugmart.AppUnderTest.showOverApp
import com.allelin.shoppersdrugmart.AppUnderTest.texts
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.uicomponent.models.PageArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Collections

/** The product search list (a shopping list's search: its text and the products it found, each with a list button) on a stand-in page of its own. */
@RunWith(AppStartRunner::class)
class ProductSearchListTest : StandInAppTest() {

    /** The app's list handler, or [answer]'s, with the changes asked of it recorded. */
    private class Handler(private val answer: ((String, Boolean) -> ModifiedItemResponse)? = null) : GlobalListHandler by NoOpGlobalListHandler() {
        val changes: MutableList<List<Any?>> = Collections.synchronizedList(mutableListOf())

        override suspend fun modifyShoppingList(itemId: String, productItemId: String?, itemType: String, add: Boolean): ModifiedItemResponse {
            changes += listOf(itemId, productItemId, itemType, add)
            return answer?.invoke(itemId, add) ?: NoOpGlobalListHandler().modifyShoppingList(itemId, productItemId, itemType, add)
        }

        override suspend fun modifyFreeTextItem(itemId: String, name: String, itemType: String, add: Boolean): ModifiedItemResponse {
            changes += listOf(name, itemType, add)
            return NoOpGlobalListHandler().modifyFreeTextItem(itemId, name, itemType, add)
        }
    }

    @Before
    fun consent() = AppUnderTest.giveConsent()

    private fun nodes(page: Fragment): List<Pair<ViewRootForTest, SemanticsNode>> =
        composeRoots(page.requireView()).flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).map { root to it } }

    /** Opens the stand-in's "list-search" page over the started app, the app's list handler standing as [handler]. */
    private fun show(handler: Handler): Fragment {
        val page = showOverApp(HomePageFragment.newInstance("sdm", "list-search", PageArguments())) { HeliosConfiguration.koin.declare<GlobalListHandler>(handler) }
        awaitValue({ texts(page.requireView()) }) { list -> list.any { "Repair Shampoo" in it } }
        return page
    }

    private fun viewModel(page: Fragment) = page.viewModelStore.keys().map { page.viewModelStore[it] }.filterIsInstance<ProductSearchListViewModel>().single()

    /** Taps the button described [description] (a tile's list button, whose own click is hidden from accessibility) as a finger does. */
    private fun tap(page: Fragment, description: String) {
        val (root, node) = awaitValue { nodes(page).firstOrNull { (_, node) -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } }
        val at = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            (root as View).dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.x, at.y, 0))
        }
    }

    /** The products that the search found show with the searched text; their list buttons and the text's reach the app's list handler. */
    @Test
    fun aFoundProductsListButtonReachesTheListHandler() {
        val handler = Handler()
        val page = show(handler)
        val texts = texts(page.requireView())
        assertTrue(texts.toString(), "shampoo" in texts && texts.any { "Volumizing Shampoo" in it } && texts.none { "Repair Conditioner" in it })
        tap(page, "Add to listRepair Shampoo")
        assertEquals(listOf("P1023", "P1023", "LIAM", true), awaitValue { handler.changes.firstOrNull() })
        // The app's handler answers no item: the button stays loading.
        awaitValue({ texts(page.requireView()) }) { list -> "Add to listRepair Shampoo" !in list }
        nodes(page).first { (_, node) -> node.config.getOrNull(SemanticsProperties.Role) != null && node.config.getOrNull(SemanticsActions.OnClick)?.action != null }
            .second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("shampoo", "FREE_TEXT", true), awaitValue { handler.changes.getOrNull(1) })
        awaitValue { viewModel(page).uiStateFlow.value.additionalUiState?.freeTextUiState?.productSearchAddToListUiState?.currentState?.takeIf { it != ButtonState.Loading } }
    }

    /** A screen reader's activation of a tile's list button asks for the change that a tap does. */
    @Test
    fun aTilesButtonActsForAScreenReader() {
        val handler = Handler()
        val page = show(handler)
        val (_, node) = awaitValue { nodes(page).firstOrNull { (_, node) -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Add to listRepair Shampoo") == true } }
        assertTrue(node.config[SemanticsActions.OnClick].action!!.invoke())
        assertEquals(listOf("P1023", "P1023", "LIAM", true), awaitValue { handler.changes.firstOrNull() })
    }

    /** A tile is within the list once the handler adds its item, leaves it on removal, and stays out when the handler fails. */
    @Test
    fun aTilesButtonFollowsTheHandlersAnswer() {
        val handler = Handler { itemId, add ->
            if (itemId == "P1025") ModifiedItemResponse(null, GlobalListHandler.ModifyItemError(itemId, "unavailable"))
            else ModifiedItemResponse(GlobalListHandler.ModifyItem(itemId, if (add) "item-$itemId" else null, null, "LIAM"))
        }
        val page = show(handler)
        tap(page, "Add to listRepair Shampoo")
        tap(page, "Added to listRepair Shampoo")
        assertEquals(listOf("P1023", "item-P1023", "LIAM", false), awaitValue { handler.changes.getOrNull(1) })
        awaitValue({ texts(page.requireView()) }) { list -> "Add to listRepair Shampoo" in list }
        tap(page, "Add to listVolumizing Shampoo")
        awaitValue { handler.changes.getOrNull(2) }
        assertEquals(ButtonState.NotAdded, awaitValue { viewModel(page).uiStateFlow.value.productTileList.single { it.productId == "P1025" }.buttonState.takeIf { it != ButtonState.Loading } })
    }

    /** A removal that the handler refuses leaves the tile within the list, and the next removal still names the tile's item. */
    @Test
    fun aRefusedRemovalKeepsTheTilesItem() {
        var refused = false
        val handler = Handler { itemId, add ->
            if (!add && !refused) ModifiedItemResponse(null, GlobalListHandler.ModifyItemError(itemId, "unavailable")).also { refused = true }
            else ModifiedItemResponse(GlobalListHandler.ModifyItem(itemId, if (add) "item-$itemId" else null, null, "LIAM"))
        }
        val page = show(handler)
        tap(page, "Add to listRepair Shampoo")
        tap(page, "Added to listRepair Shampoo")
        awaitValue { handler.changes.getOrNull(1) }
        awaitValue { viewModel(page).uiStateFlow.value.productTileList.single { it.productId == "P1023" }.buttonState.takeIf { it == ButtonState.AddedToList } }
        tap(page, "Added to listRepair Shampoo")
        assertEquals(listOf("P1023", "item-P1023", "LIAM", false), awaitValue { handler.changes.getOrNull(2) })
    }
}
