package app.ui.adapters

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import app.shop.adapters.VariantPickerViewHolder
import com.allelin.shoppersdrugmart.shop.model.view.PDPVariantPickerData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The product page's colour picker: a row shows its colour, and a tap hands on the variant's code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VariantPickerAdapterTest {

    @Test
    fun colourRowShowsItsStateAndATapSendsItsCode() {
        val adapter = VariantPickerAdapter()
        val codes = adapter.selectionSubject.test()
        adapter.submitList(listOf(PDPVariantPickerData.PDPVariantPickerColorData("1045", "Rose", 0, Color.RED, isCurrent = true)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) as VariantPickerViewHolder
        adapter.onBindViewHolder(holder, 0)

        assertEquals("Rose", holder.binding.titleView.text.toString())
        assertEquals(View.VISIBLE, holder.binding.outOfStockView.visibility)
        assertEquals(View.VISIBLE, holder.binding.selectedImageView.visibility)

        holder.binding.colorSwatch.performClick()
        codes.assertValue("1045")
    }
}
