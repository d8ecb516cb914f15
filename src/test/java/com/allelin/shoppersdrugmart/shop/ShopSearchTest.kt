package com.allelin.shoppersdrugmart.shop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import adapter.ProductListAdapter
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import listitem.ProductListItem
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import app.productlist.model.AllBrandHeaderItem
import app.productlist.model.AllBrandSubcategoryItem
import app.productlist.model.RecentSearchItem
import app.productlist.model.TrendingSearchItem
import app.shop.SearchRepository
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.AllBrandsListFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment
import com.allelin.shoppersdrugmart.viewcomponents.recycler.AlphabetFastScrollRecyclerView
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.StandInAppTest
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.koin.java.KoinJavaComponent.getKoin

/** The shop's search, opened from the home tab's search field as a shopper does. */
@RunWith(AppStartRunner::class)
@Config(shadows = [AppUnderTest.RecordedAnalytics::class])
class ShopSearchTest : StandInAppTest() {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() = AppUnderTest.giveConsent()

    private fun openSearch(activity: FragmentActivity): View {
        (shownTab(activity) as DashboardFragment).dashboardViewModel.actions.onBeautySearchClick.accept(Unit)
        idle()
        return (shownTab(activity) as BeautySearchFragment).requireView()
    }

    /** The names of the [count] products that the product list, once shown, lists. */
    private fun listedProducts(activity: FragmentActivity, count: Int): List<String> {
        waitFor("the product list") { shownTab(activity) is ProductListFragment }
        val list = (shownTab(activity) as ProductListFragment).requireView().findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        return awaitValue({
            (list.adapter as ProductListAdapter).currentList.filterIsInstance<ProductListItem.Product>().map { it.product.productName }.sorted()
        }) { it.size == count }
    }

    @Test
    fun homeSearchOpensTheSearchWithRecentAndTrendingSearchesAndClearsTheRecentOnes() {
        val activity = StartApp.launch() as FragmentActivity
        getKoin().get<SearchRepository>().addingToSearchHistory("lipstick").blockingFirst()

        val root = openSearch(activity)
        val search = shownTab(activity) as BeautySearchFragment
        assertEquals(listOf("lipstick"), search.recentSearchesAdapter.items.map { (it as RecentSearchItem).itemText })
        val recent = root.findViewById<RecyclerView>(R.id.recent_recycler_view)!!
        recent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        recent.layout(0, 0, 480, 400)
        assertEquals("lipstick", recent.getChildAt(0).findViewById<TextView>(R.id.label_view)!!.text.toString())
        assertEquals(listOf("aurora", "northern-glow", "lumiere-lab"), search.trendingAdapter.items.map { (it as TrendingSearchItem).itemText })
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.recent_searches_layout)!!.visibility)

        val button = root.findViewById<View>(R.id.search_button)!!
        assertFalse(button.isEnabled)
        root.findViewById<SDMEditTextLayout>(R.id.search_text_field)!!.editText!!.setText("serum")
        idle()
        assertTrue(button.isEnabled)

        root.findViewById<View>(R.id.clear_all_recent_search)!!.performClick()
        idle()
        assertEquals(emptyList<Any>(), search.recentSearchesAdapter.items)
        assertEquals(View.GONE, root.findViewById<View>(R.id.recent_searches_layout)!!.visibility)

        // A tapped trending entry lists its brand's products.
        val trending = root.findViewById<RecyclerView>(R.id.recycler_view)!!
        trending.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        trending.layout(0, 0, 480, 400)
        trending.getChildAt(0).findViewById<View>(R.id.title_text)!!.performClick()
        assertEquals(listOf("Citrus Breeze Eau de Toilette", "Setting Powder", "Velvet Matte Lipstick", "Volume Lash Mascara"), listedProducts(activity, 4))
    }

    @Test
    fun allBrandsFromTheSearchListsTheBrandsByLetterNarrowsThemToTheTypedNameAndATappedOneListsItsProducts() {
        val activity = StartApp.launch() as FragmentActivity
        // Twelve recent searches fill the screen: "All brands" below them is reached by scrolling.
        (1..12).forEach { getKoin().get<SearchRepository>().addingToSearchHistory("term $it").blockingFirst() }
        val allBrands = openSearch(activity).findViewById<View>(R.id.search_all_brands)!!
        AppUnderTest.settleFrames()
        allBrands.requestRectangleOnScreen(Rect(0, 0, allBrands.width, allBrands.height), true)
        AppUnderTest.settleFrames()
        assertTrue(allBrands.getGlobalVisibleRect(Rect()))
        allBrands.performClick()
        idle()
        val brands = shownTab(activity) as AllBrandsListFragment
        val root = brands.requireView()
        fun rows() = brands.adapter.currentList.map { (it as? AllBrandHeaderItem)?.title ?: (it as AllBrandSubcategoryItem).subCategory.name }

        assertEquals(listOf("A", "Aurora Beauty", "Atlas Men", "C", "Cedar & Sage", "L", "Lumiere Lab", "M", "Maple Remedies",
            "N", "Northern Glow", "P", "Pure Harbour", "V", "Velvet Bloom"), awaitValue(::rows) { it.isNotEmpty() })
        // The letter index is drawn centred on the list's edge, for the letters that the list holds when drawn.
        val index = root.findViewById<AlphabetFastScrollRecyclerView>(R.id.recycler_view)!!
        fun drawIndex() {
            index.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            index.layout(0, 0, 480, 800)
            index.draw(Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)))
        }
        fun touchIndex(action: Int) = index.onTouchEvent(MotionEvent.obtain(0, 0, action, 470f, 400f, 0))
        drawIndex()

        val field = root.findViewById<SDMEditTextLayout>(R.id.search_text_field)!!.editText!!
        field.setText("zzz")
        val noResult = root.findViewById<View>(R.id.no_search_result)!!
        assertEquals(View.VISIBLE, awaitValue({ noResult.visibility }) { it == View.VISIBLE })
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.recycler_view)!!.visibility)

        field.setText("glow")
        assertEquals(listOf("N", "Northern Glow"), awaitValue(::rows) { it.size == 2 })
        // A tapped brand lists its products.
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("the brands again") { list.visibility == View.VISIBLE }
        // Narrowed to one letter, the index shows it in the middle, where a touch picks it; a cancelled touch hides it.
        drawIndex()
        touchIndex(MotionEvent.ACTION_DOWN)
        assertEquals("N" to true, index.section to index.showLetter)
        touchIndex(MotionEvent.ACTION_CANCEL)
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS)
        assertFalse(index.showLetter)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("Brow Sculpting Pencil", "Cream Blush Stick", "Heat Protect Styling Cream", "Vitamin C Brightening Serum"), listedProducts(activity, 4))
    }

    /** A tapped recent search lists its products again, and the app's tracker hands Firebase Analytics its search event. */
    @Test
    fun aTappedRecentSearchListsItsProductsAgainAndIsTracked() {
        // The recorder keeps the earlier tests' events.
        AppUnderTest.RecordedAnalytics.logged.clear()
        val activity = StartApp.launch() as FragmentActivity
        getKoin().get<SearchRepository>().addingToSearchHistory("lip").blockingFirst()
        val recent = openSearch(activity).findViewById<RecyclerView>(R.id.recent_recycler_view)!!
        recent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        recent.layout(0, 0, 480, 400)
        recent.getChildAt(0).findViewById<View>(R.id.label_view)!!.performClick()
        assertEquals(listOf("Hydra Lip Gloss", "Tinted Lip Balm SPF 15", "Velvet Matte Lipstick"), listedProducts(activity, 3))
        val search = awaitValue { AppUnderTest.RecordedAnalytics.logged.lastOrNull { it.first == "search" }?.second }
        assertEquals("lip" to "recently-searched", search.getString("searchTerm") to search.getString("searchType"))
    }
}
