package com.allelin.shoppersdrugmart.shop

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ActionFrontShopDepartmentToSubCategories
import app.ui.callbacks.ProductListPageFragmentArgs
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryListItem
import com.allelin.shoppersdrugmart.shop.model.view.SubCategoryTitleItem
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ShopSubCategoriesFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** A department's subcategories screen, opened as the department's screen opens it, against the stand-in categories. */
@RunWith(AppStartRunner::class)
class ShopSubCategoriesTest {

    companion object {
        private lateinit var server: StandInServer

        // Before the app starts, so its services are built against the stand-in server.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.close()
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun host(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment

    private fun shown(activity: FragmentActivity): Fragment = host(activity).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun aTappedSubcategoryOpensItsProductList() {
        val activity = StartApp.launch() as FragmentActivity
        val makeup = listOf(SubCategoryTitleItem("makeup", true, false, "Makeup", analyticName = "makeup"),
            SubCategoryListItem("lips", name = "Lips", analyticName = "lips"), SubCategoryListItem("eyes", name = "Eyes", analyticName = "eyes"))
        host(activity).navController.navigate(ActionFrontShopDepartmentToSubCategories(makeup.toTypedArray(), "makeup", "makeup"))
        shadowOf(Looper.getMainLooper()).idle()
        val list = (shown(activity) as ShopSubCategoriesFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        assertEquals(3, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // The subcategory's own subcategories come from the network; with none, its product list opens.
        val end = System.currentTimeMillis() + 30_000
        while (shown(activity) !is ProductListFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val input = ProductListPageFragmentArgs.fromBundle(shown(activity).requireArguments()).inputData
        assertEquals("Eyes" to "eyes", input.name to input.code)
    }
}
