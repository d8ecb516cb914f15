package app.ui.menu

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.beauty.ReviewImage
import app.ui.items.ReviewImageHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A review image row shows the gallery or the plain image, whichever its review asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewImageAdapterTest {

    @Test
    fun recycledRowShowsOnlyTheImageOfItsNewReview() {
        val adapter = ReviewImageAdapter()
        adapter.submitList(listOf(ReviewImage("g", "", 1, true), ReviewImage("p", "", 2, false)))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0) as ReviewImageHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)

        assertEquals(View.GONE, holder.binding.leadingView.visibility)
        assertEquals(View.VISIBLE, holder.binding.trailingView.visibility)
    }
}
