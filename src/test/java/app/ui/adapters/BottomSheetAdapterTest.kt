package app.ui.adapters

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import com.allelin.shoppersdrugmart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The sort and filter sheet: the header shows its title, and a tapped row hands on what it selects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomSheetAdapterTest {

    @Test
    fun headerShowsItsTitleAndTappedRowsSendTheirChoice() {
        val adapter = BottomSheetAdapter()
        val filters = adapter.selections.test()
        val sorts = adapter.itemActions.test()
        adapter.submitList(listOf(
            BottomSheetListItem.HeaderItem("Sort by"),
            BottomSheetListItem.FilterItem("Brand", ListControlType.FILTER),
            BottomSheetListItem.SortItem("Price: low to high", ListControlType.SORT, "price-asc"),
        ))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val rows = (0 until 3).map { position ->
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        }

        assertEquals("Sort by", rows[0].itemView.findViewById<TextView>(R.id.panel_content)!!.text.toString())
        rows[1].itemView.performClick()
        rows[2].itemView.performClick()

        filters.assertValue(Pair("Brand", ListControlType.FILTER))
        sorts.assertValue(Triple("Price: low to high", ListControlType.SORT, "price-asc"))
    }
}
