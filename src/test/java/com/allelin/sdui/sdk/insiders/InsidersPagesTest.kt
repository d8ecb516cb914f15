package com.allelin.sdui.sdk.insiders

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allelin.sdui.sdk.insiders.fragments.CLPFragment
import com.allelin.sdui.sdk.insiders.fragments.FlyerListFragment
import com.allelin.sdui.sdk.insiders.fragments.HomePageFragment
import com.allelin.sdui.sdk.insiders.fragments.InsidersFragment
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.uicomponent.models.PageArguments
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The SDK's insiders pages, each added by a host to the started app (nothing in the app opens them), load their pages from the stand-in server. */
@RunWith(AppStartRunner::class)
class InsidersPagesTest : StandInAppTest() {

    @Before
    fun consent() = AppUnderTest.giveConsent()

    /** The texts and descriptions in every Compose root under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Adds [page] over the started app's screen, as a host does, and gives the texts once one holds [shown]. */
    private fun show(page: Fragment, shown: String): List<String> {
        val activity = StartApp.launch() as FragmentActivity
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return awaitValue({ texts(page.requireView()) }) { list -> list.any { shown in it } }
    }

    @Test
    fun theHomePageShowsItsSlugsPage() {
        show(HomePageFragment.newInstance("sdm", "offers", PageArguments()), "Earn 10,000 points on Fragrance")
    }

    @Test
    fun theInsidersPageShowsItsCollection() {
        show(InsidersFragment.newInstance("sdm", "pharmacy", PageArguments()), "Transfer a prescription")
    }

    @Test
    fun aCategoryLandingPageShowsItsSubCategories() {
        val texts = show(CLPFragment.newInstance("sdm", "makeup", PageArguments()), "Lips")
        assertTrue(texts.toString(), texts.containsAll(listOf("Eyes", "Face")))
    }

    /** The stand-in's listing holds an ad slot after the grid's first row: the ad server fills none, and the tiles go on after it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aCategoryListingShowsItsProductTilesAroundAnEmptyAdSlot() {
        val page = CLPFragment.newInstance("sdm", "lips", PageArguments())
        val texts = show(page, "Tinted Lip Balm SPF 15")
        assertTrue(texts.toString(), listOf("Velvet Matte Lipstick", "Hydra Lip Gloss").all { name -> texts.any { name in it } })
        assertTrue(tagged(page.requireView(), "productTileGridAdBox").isEmpty())
    }

    /** The nodes tagged [tag] in every Compose root under [view]. */
    private fun tagged(view: View, tag: String): List<Any> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        is ViewGroup -> (0 until view.childCount).flatMap { tagged(view.getChildAt(it), tag) }
        else -> emptyList()
    }

    @Test
    fun theFlyerListShowsTheProductsOnSale() {
        val texts = show(FlyerListFragment.newInstance("sdm", PageArguments()), "Hydra Lip Gloss")
        assertTrue(texts.toString(), texts.none { "Velvet Matte Lipstick" in it })
    }
}
