package app.shop

import app.productlist.ShopHomeViewModel
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest.awaitValue
import com.allelin.shoppersdrugmart.AppUnderTest.nodes
import com.allelin.shoppersdrugmart.AppUnderTest.tap
import com.allelin.shoppersdrugmart.AppUnderTest.texts
import adapter.ProductListAdapter
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.productlist.model.TextButtonGroupItem
import app.shop.adapters.ChipGroupViewHolder
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopDepartmentFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ProductListFragment
import listitem.ProductListItem
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.shownTab
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.StandInAppTest
import com.allelin.shoppersdrugmart.StartApp
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautySearchFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin

/** The shop's front page, through its view model as productsModule builds it, against the stand-in shop page. */
@RunWith(AppStartRunner::class)
class FrontShopScreenTest : StandInAppTest() {

    @Test
    fun frontShopShowsTheShopAlertAndDepartmentsOpensSearchAndClosesTheAlert() {
        AppUnderTest.configureSdui(getKoin())
        val viewModel = getKoin().get<ShopHomeViewModel> { parametersOf(null) }
        val outputs = viewModel.outputs

        val alert = awaitValue { outputs.sduiAlertData.value }
        assertEquals(listOf("longTextComponent"), alert.map { it.id.identifier })
        val departments = awaitValue { outputs.sduiNavigationData.value }
        assertEquals(listOf("categoryNavigationComponent", "brandSpotlightComponent"), departments.map { it.id.identifier })

        val search = outputs.navigateToSearch.test()
        viewModel.inputs.selectSearch.accept(Unit)
        search.assertValueCount(1)

        viewModel.inputs.onSduiAlertCloseClick()
        awaitValue { outputs.sduiAlertData.value?.takeIf { it.isEmpty() } }
    }

    /** The shop's front page, as continue shopping opens it after an order, shows the departments; its search field opens the search. */
    @Test
    fun theFrontPageShowsTheDepartmentsAndItsSearchFieldOpensTheSearch() {
        AppUnderTest.giveConsent()
        val activity = StartApp.launch() as FragmentActivity
        (activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.action_global_to_front_shop_fragment)
        waitFor("the front page") { shownTab(activity) is FrontShopFragment }
        val page = shownTab(activity) as FrontShopFragment
        waitFor("the departments") { page.binding.composeView.isVisible }
        page.binding.searchTextField.editText!!.performClick()
        waitFor("the search") { shownTab(activity) is BeautySearchFragment }
    }

    /** The front page's departments end with the stand-in shop page's brand spotlight: the brand's banner over its products' tiles, whose button opens the brand's products. */
    @Test
    fun theBrandSpotlightShowsTheBrandsProductsAndItsButtonOpensThem() {
        AppUnderTest.giveConsent()
        val activity = StartApp.launch() as FragmentActivity
        (activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.action_global_to_front_shop_fragment)
        waitFor("the front page") { shownTab(activity) is FrontShopFragment }
        val page = shownTab(activity) as FrontShopFragment
        val tiles = awaitValue({ nodes(page.binding.composeView, merged = true).map { it to texts(it) } }) { nodes -> nodes.any { (_, texts) -> texts.any { "Velvet Matte Lipstick" in it } } }
        assertTrue(tiles.toString(), listOf("Volume Lash Mascara", "Setting Powder", "Citrus Breeze Eau de Toilette").all { name -> tiles.any { (_, texts) -> texts.any { name in it } } })
        val texts = texts(page.binding.composeView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Brand spotlight", "Aurora Beauty", "Colour that lasts, from lips to lashes.")))
        tap(tiles.first { "Shop Aurora Beauty" in it.second && it.first.config.getOrNull(SemanticsActions.OnClick) != null }.first)
        waitFor("the brand's products") { shownTab(activity) is ProductListFragment }
    }

    /** A department, as the front page's departments open it, lists its categories as chips; a tapped one lists its products. */
    @Test
    fun aDepartmentsTappedCategoryListsItsProducts() {
        AppUnderTest.giveConsent()
        val activity = StartApp.launch() as FragmentActivity
        (activity.supportFragmentManager.findFragmentById(R.id.tab_nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.action_global_frontShopDepartmentFragment, bundleOf("departmentId" to "makeup", "departmentName" to "Makeup"))
        waitFor("the department") { shownTab(activity) is FrontShopDepartmentFragment }
        val department = shownTab(activity) as FrontShopDepartmentFragment
        waitFor("the categories") { department.groupAdapter.currentList.any { it is TextButtonGroupItem } }
        val rows = department.requireView().findViewById<RecyclerView>(R.id.department_parent_recycler_view)!!
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 480, 2000)
        val group = rows.findViewHolderForAdapterPosition(department.groupAdapter.currentList.indexOfFirst { it is TextButtonGroupItem })
        val chips = (group as ChipGroupViewHolder).binding.labelView
        chips.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        chips.layout(0, 0, 2000, 200)
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == "Eyes" }.performClick()
        waitFor("the product list") { shownTab(activity) is ProductListFragment }
        val list = (shownTab(activity) as ProductListFragment).requireView().findViewById<RecyclerView>(R.id.shop_category_recycler_view)!!
        assertEquals(listOf("Brow Sculpting Pencil", "Precision Liquid Liner", "Twelve Shade Eye Palette", "Volume Lash Mascara"), awaitValue({
            (list.adapter as ProductListAdapter).currentList.filterIsInstance<ProductListItem.Product>().map { it.product.productName }.sorted()
        }) { it.size == 4 })
    }
}
