package app.productlist

import android.app.Application
import api.BeautyApi
import app.beauty.ProductListPage
import app.model.Result
import app.productlist.model.FacetItem
import app.productlist.model.GiftCardPriceState
import app.productlist.model.SubfilterFacetValueItem
import app.productlist.model.SubfilterTitleItem
import app.shop.SearchProductListMapper
import app.shop.buildFacetQuery
import com.allelin.shoppersdrugmart.StandInKoinTest
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The filter screens' rules as the app's modules build their view models, against the stand-in's beauty
 * service: single- and multi-select values, and clearing every selection (a brand picked on the filter
 * screens, from the app's start: ProductListTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacetFilterTest : StandInKoinTest() {

    private fun search(facets: List<Facet>): ProductListPage {
        val response = koin.get<BeautyApi>()
            .searchProducts("relevance", 0, 50, buildFacetQuery(facets), true, false, "SPONSORED_SEARCH", "")
            .blockingGet()
        return (SearchProductListMapper()(response) as Result.Success<*>).data as ProductListPage
    }

    private fun values(items: List<*>) = items.filterIsInstance<SubfilterFacetValueItem>()

    @Test
    fun aSingleSelectFacetKeepsOneValueAndASecondTapClearsIt() {
        val viewModel = koin.get<FacetViewModel>()
        val items = viewModel.outputs.filterItems.test()
        viewModel.outputs.facet.test()
        val brand = search(emptyList()).facets.single { it.code == "brand" }.copy(isMultiSelect = false)
        viewModel.inputs.updateFacet.accept(brand)
        val (first, second) = values(items.values().last())

        viewModel.inputs.clickFacetValue.accept(first)
        viewModel.inputs.clickFacetValue.accept(second)
        assertEquals(listOf(second.code), values(items.values().last()).filter { it.isSelected }.map { it.code })

        viewModel.inputs.clickFacetValue.accept(second)
        assertTrue(values(items.values().last()).none { it.isSelected })
        assertEquals(0, (items.values().last().first() as SubfilterTitleItem).count)

        // A multi-select facet keeps every value picked.
        viewModel.inputs.updateFacet.accept(brand.copy(isMultiSelect = true))
        viewModel.inputs.clickFacetValue.accept(first)
        viewModel.inputs.clickFacetValue.accept(second)
        assertEquals(2, (items.values().last().first() as SubfilterTitleItem).count)
    }

    @Test
    fun theFilterScreenAppliesAChosenFacetAndClearsEverySelection() {
        val all = search(emptyList())
        val brand = all.facets.single { it.code == "brand" }
        val chosen = brand.facetValues.first { it.count in 1 until all.totalResults }
        val viewModel = koin.get<FacetsViewModel> { parametersOf(all.facets) }
        val rows = viewModel.state.value.facetValues.test()
        val applied = viewModel.state.value.facets.test()
        val opened = viewModel.state.value.selectedFacet.test()

        viewModel.actions.value.clickFacet.accept(rows.values().last().filterIsInstance<FacetItem>().single { it.facet.code == "brand" })
        assertEquals(brand, opened.values().single())
        // The values screen hands back the brand facet with one value picked.
        viewModel.actions.value.updateChosenValues.accept(
            brand.copy(facetValues = brand.facetValues.map { it.copy(isSelected = it.code == chosen.code) })
        )
        applied.assertNoValues()
        assertEquals(1, (rows.values().last().first() as GiftCardPriceState).giftCardPrice)

        viewModel.actions.value.clickApply.accept(Unit)
        val filtered = search(applied.values().single())
        assertEquals(chosen.count, filtered.totalResults)
        assertTrue(filtered.products.all { it.brandName == chosen.name })

        viewModel.actions.value.clickClear.accept(Unit)
        viewModel.actions.value.clickApply.accept(Unit)
        assertEquals(0, (rows.values().last().first() as GiftCardPriceState).giftCardPrice)
        assertEquals(all.totalResults, search(applied.values().last()).totalResults)
    }

    @Test
    fun applyWithNothingChangedStillHandsBackTheFilters() {
        val viewModel = koin.get<FacetsViewModel> { parametersOf(search(emptyList()).facets) }
        // Subscribed in the filter screen's order: the filter state comes after the two that connect the facets.
        viewModel.state.value.facets.test()
        viewModel.state.value.facetValues.test()
        val filters = viewModel.state.value.filterState.test()
        viewModel.actions.value.clickApply.accept(Unit)
        filters.assertValueCount(1)
    }
}
