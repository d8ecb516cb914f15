package com.allelin.sdui.sdk.uicomponent.component.myshop

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.nodes
import com.allelin.shoppersdrugmart.AppUnderTest.showOverApp
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.StandInAppTest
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

    /** The page over the started app's screen, once its carousel's tiles show. */
    private fun showMyShop(): Pair<Fragment, List<SemanticsNode>> {
        val page = showOverApp(HomePageFragment.newInstance("sdm", "my-shop", PageArguments()))
        return page to awaitValue({ nodes(page.requireView(), merged = true).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "productTile" } }) { it.isNotEmpty() }
    }

    /** The carousel shows its header and its products stacked three to a page; a tile opens its product's page. */
    @Test
    fun aTileOpensItsProduct() {
        val (page, tiles) = showMyShop()
        val texts = nodes(page.requireView(), merged = true).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("My Shop", "Quickly shop your regulars")))
        val described = tiles.map { it.config[SemanticsProperties.ContentDescription].joinToString() }
        assertEquals(described.toString(), 3, listOf("Twelve Shade Eye Palette", "Volume Lash Mascara", "Precision Liquid Liner", "Brow Sculpting Pencil").count { name -> described.any { name in it } })
        tap(tiles.first())
        waitFor("the product page") { shownTab(page.requireActivity()) is BeautyPdpFragment }
    }

    /** A tile's add button puts its product in the guest's cart. */
    @Test
    fun aTilesAddButtonPutsItsProductInTheCart() {
        val page = showMyShop().first
        val repo = GlobalContext.get().get<AuthenticatedRepo>()
        awaitValue({ repo.getCurrentCartId() }) { it.isNotEmpty() }
        tap(awaitValue { nodes(page.requireView(), merged = true).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "addButtonMainIcon" } })
        assertEquals(listOf(1), awaitValue({ repo.cartState.value!!.getOrNull()?.entries.orEmpty().map { it.quantity } }) { it.isNotEmpty() })
    }
}
