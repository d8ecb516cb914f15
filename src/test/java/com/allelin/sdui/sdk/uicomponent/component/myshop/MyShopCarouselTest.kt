package com.allelin.sdui.sdk.uicomponent.component.myshop

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import com.allelin.uicomponent.models.PageArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

/** The stand-in's "my-shop" page, added by a host to the started app: its stacked product carousel (My Shop). */
@RunWith(AppStartRunner::class)
class MyShopCarouselTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    /** The semantics nodes (merged) of every Compose root under [view]. */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The page over the started app's screen, once its carousel's tiles show. */
    private fun showMyShop(): Pair<Fragment, List<SemanticsNode>> {
        val activity = StartApp.launch() as FragmentActivity
        val page = HomePageFragment.newInstance("sdm", "my-shop", PageArguments())
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page to awaitValue({ nodes(page.requireView()).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "productTile" } }) { it.isNotEmpty() }
    }

    /** The carousel shows its header and its products stacked three to a page; a tile opens its product's page. */
    @Test
    fun aTileOpensItsProduct() {
        val (page, tiles) = showMyShop()
        val texts = nodes(page.requireView()).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("My Shop", "Quickly shop your regulars")))
        val described = tiles.map { it.config[SemanticsProperties.ContentDescription].joinToString() }
        assertEquals(described.toString(), 3, listOf("Twelve Shade Eye Palette", "Volume Lash Mascara", "Precision Liquid Liner", "Brow Sculpting Pencil").count { name -> described.any { name in it } })
        tiles.first().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the product page") { shownTab(page.requireActivity()) is BeautyPdpFragment }
    }

    /** A tile's add button puts its product in the guest's cart. */
    @Test
    fun aTilesAddButtonPutsItsProductInTheCart() {
        val page = showMyShop().first
        val repo = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repo.getCurrentCartId() }) { it.isNotEmpty() }
        awaitValue { nodes(page.requireView()).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "addButtonMainIcon" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(1), awaitValue({ repo.cartState.value!!.getOrNull()?.entries.orEmpty().map { it.quantity } }) { it.isNotEmpty() })
    }
}
