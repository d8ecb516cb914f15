package com.allelin.shoppersdrugmart.shop

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ActionFrontShopDepartmentToSubCategories
import app.ui.callbacks.ProductListPageFragmentArgs
import app.ui.callbacks.ShopSubCategoriesFragmentArgs
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryListItem
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryTitleItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A department's subcategories screen, opened as the department's screen opens it, against the stand-in categories. */
@RunWith(AppStartRunner::class)
class ShopSubCategoriesTest : StandInAppTest() {

    private fun host(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment

    private fun rows(activity: FragmentActivity): RecyclerView {
        val list = (shownTab(activity) as ShopSubCategoriesFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        return list
    }

    // The subcategories' own subcategories come from the network.
    private fun awaitShown(activity: FragmentActivity, done: (Fragment) -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done(shownTab(activity)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aSubcategoryOpensItsOwnSubcategoriesAndALastOneItsProductList() {
        val activity = StartApp.launch() as FragmentActivity
        val beauty = listOf(SubCategoryTitleItem("beauty", true, false, "Beauty", analyticName = "beauty"),
            SubCategoryListItem("makeup", name = "Makeup", analyticName = "makeup"), SubCategoryListItem("skin-care", name = "Skin Care", analyticName = "skin-care"))
        host(activity).navController.navigate(ActionFrontShopDepartmentToSubCategories(beauty.toTypedArray(), "beauty", "beauty"))
        shadowOf(Looper.getMainLooper()).idle()
        val first = shownTab(activity)
        assertEquals(3, rows(activity).adapter!!.itemCount)

        rows(activity).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        awaitShown(activity) { it !== first }
        val skinCare = ShopSubCategoriesFragmentArgs.fromBundle(shownTab(activity).requireArguments()).list
        assertEquals(listOf("Skin Care", "Moisturizers", "Cleansers"), skinCare.map { it.name })

        rows(activity).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        awaitShown(activity) { it is ProductListFragment }
        val input = ProductListPageFragmentArgs.fromBundle(shownTab(activity).requireArguments()).inputData
        assertEquals("Cleansers" to "cleansers", input.name to input.code)
    }
}
