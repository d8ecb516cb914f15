package com.allelin.shoppersdrugmart.shop

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import adapter.ProductListAdapter
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.idle
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import com.allelin.shoppersdrugmart.dashboard.ui.DashboardFragment
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.ui.view.CategoryTabLayout
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFilterFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListSubfilterFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import listitem.ProductListItem
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import android.hardware.biometrics.BiometricManager
import app.ui.callbacks.FavouritesSignInDialogFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** The product list (nested_beauty_plp), opened by a search from the home tab as a shopper does. */
@RunWith(AppStartRunner::class)
class ProductListTest : StandInAppTest() {

    /** The privacy banner's choice is made, so the start shows the home tab. */
    @Before
    fun consent() {
        // A favourite tapped in one test would be listed in the favourites of the next: each starts from the seed's data.
        freshServer()
        AppUnderTest.giveConsent()
    }

    private fun search(activity: FragmentActivity, text: String): View {
        (shownTab(activity) as DashboardFragment).dashboardViewModel.actions.onBeautySearchClick.accept(Unit)
        idle()
        val root = (shownTab(activity) as BeautySearchFragment).requireView()
        root.findViewById<SDMEditTextLayout>(R.id.search_text_field)!!.editText!!.setText(text)
        idle()
        root.findViewById<View>(R.id.search_button)!!.performClick()
        idle()
        return (shownTab(activity) as ProductListFragment).requireView()
    }

    private fun products(list: RecyclerView) =
        (list.adapter as ProductListAdapter).currentList.filterIsInstance<ProductListItem.Product>().map { it.product.productName }

    @Test
    fun aSearchListsItsProductsAndTheSortSheetReordersThem() {
        val activity = StartApp.launch() as FragmentActivity
        val root = search(activity, "lip")
        val list = root.findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!

        assertEquals(listOf("Velvet Matte Lipstick", "Hydra Lip Gloss", "Tinted Lip Balm SPF 15").sorted(),
            awaitValue({ products(list) }) { it.size == 3 }.sorted())
        val header = (list.adapter as ProductListAdapter).currentList.first() as ProductListItem.Header
        assertEquals(3, header.resultCount)

        // The head's sort button opens the sheet of the answer's sorts; a tapped sort loads the list again in its order.
        list.findViewById<View>(R.id.sort_button)!!.performClick()
        idle()
        val sheet = root.findViewById<RecyclerView>(R.id.bottom_sheet_recycler_view)!!
        sheet.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        sheet.layout(0, 0, 480, sheet.measuredHeight)
        val lowToHigh = (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { row -> row.findViewById<TextView>(R.id.bottom_sheet_row_tv)?.text == "Price: Low to High" }
        val before = products(list)
        lowToHigh.performClick()
        assertEquals(listOf("Tinted Lip Balm SPF 15", "Hydra Lip Gloss", "Velvet Matte Lipstick"),
            awaitValue({ products(list) }) { it.size == 3 && it != before })
    }

    @Test
    fun aLongListLoadsItsNextPageWhenItsLastRowShows() {
        val activity = StartApp.launch() as FragmentActivity
        val list = search(activity, "e").findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        val adapter = list.adapter as ProductListAdapter
        assertEquals(20, awaitValue({ products(list).size }) { it == 20 })
        val total = (adapter.currentList.first() as ProductListItem.Header).resultCount
        assertTrue(total > 20)
        assertTrue(adapter.currentList.last() is ProductListItem.LoadMore)

        list.scrollToPosition(adapter.itemCount - 1)
        assertEquals(total, awaitValue({ products(list).size }) { it == total })
        assertTrue(adapter.currentList.last() is ProductListItem.Product)
    }

    @Test
    fun aGuestsAddFromTheListPutsTheProductInTheBagWhoseStepperChangesAndRemovesIt() {
        val activity = StartApp.launch() as FragmentActivity
        // The app's start gave the guest a cart of the shop's server.
        assertTrue(awaitValue({ GlobalContext.get().get<AuthenticatedRepo>().getCurrentCartId() }) { it.isNotEmpty() }.isNotEmpty())
        val list = search(activity, "lip").findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        val adapter = list.adapter as ProductListAdapter
        awaitValue({ products(list) }) { it.size == 3 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.product_name_tv)?.text == "Hydra Lip Gloss" }
        row.findViewById<View>(R.id.add_to_bag_button)!!.performClick()
        val inBag = awaitValue({ adapter.currentList.filterIsInstance<ProductListItem.Product>().filter { it.quantity > 0 } }) { it.isNotEmpty() }
        assertEquals(listOf("Hydra Lip Gloss" to 1), inBag.map { it.product.productName to it.quantity })

        // The row's stepper then changes the quantity in the bag, and takes the product out at zero.
        fun quantity() = adapter.currentList.filterIsInstance<ProductListItem.Product>().single { it.product.productName == "Hydra Lip Gloss" }.quantity
        fun tap(button: Int) = list.row("Hydra Lip Gloss").findViewById<View>(button)!!.performClick()
        tap(R.id.increase_button)
        waitFor("two in the bag") { quantity() == 2 }
        tap(R.id.decrease_button)
        waitFor("one in the bag") { quantity() == 1 }
        tap(R.id.decrease_button)
        waitFor("none in the bag") { quantity() == 0 }
        val bag = GlobalContext.get().get<AuthenticatedRepo>().fetchCart().test()
        waitFor("the bag") { bag.valueCount() == 1 }
        assertTrue(bag.values()[0].toNullable()!!.entries.isNullOrEmpty())
    }

    private fun View.texts(): List<String> = if (this is TextView) listOf(text.toString())
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    /** Lays the list out and gives its row that shows [shown]. */
    private fun RecyclerView.row(shown: String): View {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
        return (0 until childCount).map { getChildAt(it) }.first { shown in it.texts() }
    }

    /** The filter round trip: the list's filter button, a facet, one of its values, back, apply. */
    @Test
    fun aBrandChosenOnTheFilterScreensNarrowsTheList() {
        val activity = StartApp.launch() as FragmentActivity
        val list = search(activity, "lip").findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        awaitValue({ products(list) }) { it.size == 3 }
        list.row("Hydra Lip Gloss") // lays the head row out
        list.findViewById<View>(R.id.filter_button)!!.performClick()
        waitFor("the filter screen") { shownTab(activity) is ProductListFilterFragment }
        val filters = shownTab(activity) as ProductListFilterFragment
        waitFor("the facets") { filters.adapter.itemCount >= 2 }
        filters.binding.contentRecyclerView.row("Brand").performClick()
        waitFor("the brand screen") { shownTab(activity) is ProductListSubfilterFragment }
        val brands = shownTab(activity) as ProductListSubfilterFragment
        waitFor("the brands") { brands.adapter.itemCount >= 3 }
        brands.binding.contentRecyclerView.row("Velvet Bloom (1)").performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the filter screen again") { shownTab(activity) is ProductListFilterFragment }
        (shownTab(activity) as ProductListFilterFragment).binding.applyBtn.performClick()
        waitFor("the list again") { shownTab(activity) is ProductListFragment }
        val filtered = (shownTab(activity) as ProductListFragment).requireView().findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        assertEquals(listOf("Hydra Lip Gloss"), awaitValue({ products(filtered) }) { it.size == 1 })
    }

    /** A guest's favourite tap asks them to sign in; a signed-in shopper's marks the product as a favourite. */
    @Test
    fun aFavouriteTapAsksAGuestToSignInAndMarksASignedInShoppersProduct() {
        val activity = StartApp.launch() as FragmentActivity
        val root = search(activity, "lip")
        val list = root.findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        awaitValue({ products(list) }) { it.size == 3 }
        fun favourite() = list.row("Hydra Lip Gloss").findViewById<TextView>(R.id.favourite_button)!!
        favourite().performClick()
        waitFor("the sign-in message") { activity.getString(R.string.beauty_favourites_login_message) in root.texts() }

        AppUnderTest.signIn(GlobalContext.get())
        favourite().performClick()
        waitFor("the marked row") { favourite().text == activity.getString(R.string.beauty_plp_card_favourite_remove) }
    }

    /** A department's list shows the categories of its products as tabs; a tapped tab lists that category's products. */
    @Test
    fun aDepartmentsCategoryTabsNarrowTheList() {
        val activity = StartApp.launch() as FragmentActivity
        (activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.nested_beauty_plp, bundleOf("inputData" to ProductListPageInputData("Makeup", code = "makeup", isCategory = true)))
        idle()
        val root = (shownTab(activity) as ProductListFragment).requireView()
        val list = root.findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        val tabs = root.findViewById<CategoryTabLayout>(R.id.shop_category_tab_layout)!!
        waitFor("the tabs") { tabs.isShown && "Lips" in tabs.texts() }
        awaitValue({ products(list).size }) { it == 10 }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "Lips" in it.texts() }.performClick()
        assertEquals(listOf("Hydra Lip Gloss", "Tinted Lip Balm SPF 15", "Velvet Matte Lipstick"),
            awaitValue({ products(list) }) { it.size == 3 }.sorted())
    }

    /** A signed-in shopper's favourites, opened by the bag's favourites button, list the products favourited on the server. */
    @Test
    fun theBagsFavouritesButtonListsASignedInShoppersFavourites() {
        val activity = StartApp.launch() as FragmentActivity
        AppUnderTest.signIn(GlobalContext.get())
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        waitFor("the bag") { shownTab(activity) is CartFragment }
        (shownTab(activity) as CartFragment).binding.viewFavouritesButton.performClick()
        waitFor("the favourites") { shownTab(activity) is ProductListFragment }
        val list = (shownTab(activity) as ProductListFragment).requireView().findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        assertEquals(listOf("Daily Hydrating Cream", "Velvet Matte Lipstick"), awaitValue({ products(list).sorted() }) { it.size == 2 })
    }

    /**
     * A guest's tap on the bag's favourites button asks them to sign in; with biometric sign-in on (the remote config and
     * a strong sensor), the prompt's sign-in opens the favourites sign-in screen, whose sign-in opens the sign-in flow, once.
     */
    @Test
    fun aGuestsFavouritesButtonLeadsThroughTheFavouritesSignInScreenToTheSignIn() {
        val activity = StartApp.launch() as FragmentActivity
        AppUnderTest.givePharmacyConfig(GlobalContext.get(), biometrics = true)
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.tab_my_bag_navigation
        waitFor("the bag") { shownTab(activity) is CartFragment }
        (shownTab(activity) as CartFragment).binding.viewFavouritesButton.performClick()
        awaitValue { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<View>(android.R.id.button1) }.performClick()
        val screen = awaitValue {
            (activity.supportFragmentManager.findFragmentByTag(FavouritesSignInDialogFragment::class.java.name) as FavouritesSignInDialogFragment?)
                ?.takeIf { it.isResumed }
        }
        screen.requireView().findViewById<View>(R.id.sign_in_btn)!!.performClick()
        waitFor("the sign-in") {
            shadowOf(activity).nextStartedActivity?.getIntExtra("start_destination_fragment_id", 0) == R.id.PCIDLoginFragment
        }
        idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
