package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import com.allelin.shoppersdrugmart.AppStartRunner
import com.allelin.shoppersdrugmart.AppUnderTest
import com.allelin.shoppersdrugmart.AppUnderTest.show
import com.allelin.shoppersdrugmart.AppUnderTest.waitFor
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMAutoCompleteTextInputEditTextLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import standin.StandInServer

/**
 * The find-in-store screen with the app's Koin modules, against the stand-in server: an address typed and searched
 * lists the stores nearest to it with the product's stock at each; the in-stock switch keeps only the stores that
 * have it, and tells when none does.
 */
@RunWith(AppStartRunner::class)
class FindInStoreTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer.start()
        // As the launcher activity configures the server-driven UI, whose network the store search shares.
        AppUnderTest.configureSdui(getKoin())
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    private fun search(productCode: String, address: String): FindInStoreFragment {
        val fragment = show(FindInStoreFragment().apply { arguments = bundleOf("productCode" to productCode) })
        val field = (fragment.binding.searchView.autoCompleteLayout as SDMAutoCompleteTextInputEditTextLayout).binding.autoCompleteTextView
        field.setText(address)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        return fragment
    }

    private fun rows(fragment: FindInStoreFragment): List<String> = (0 until fragment.binding.storesRecyclerView.childCount).map {
        val row = fragment.binding.storesRecyclerView.getChildAt(it)
        row.findViewById<TextView>(R.id.store_name)!!.text.toString() + " | " + row.findViewById<TextView>(R.id.store_stock)!!.text
    }

    @Test
    fun aSearchedAddressListsTheNearestStoresWithTheProductsStock() {
        val fragment = search("P1001", "Queen St")
        waitFor("the stores") { fragment.storesAdapter.itemCount == 4 && rows(fragment).isNotEmpty() }
        val inStock = fragment.getString(R.string.in_store_inventory_in_stock_text)
        assertEquals("Queen & Spadina | $inStock: 10", rows(fragment).first())
    }

    @Test
    fun theInStockSwitchKeepsOnlyStoresThatHaveTheProduct() {
        val fragment = search("P1007", "Queen St")
        waitFor("the stores") { fragment.storesAdapter.itemCount == 4 && rows(fragment).isNotEmpty() }
        assertEquals("Queen & Spadina | " + fragment.getString(R.string.in_store_inventory_out_of_stock_text), rows(fragment).first())
        fragment.binding.showInStockSwitch.performClick()
        waitFor("the empty search") { fragment.binding.storeSearchErrorText.visibility == View.VISIBLE && fragment.binding.storesRecyclerView.visibility == View.GONE }
    }
}
