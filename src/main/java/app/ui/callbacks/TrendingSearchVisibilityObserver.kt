/*
 * Shows or hides both the recent searches layout and its recycler view from each boolean, so the
 * two change together.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.databinding.FragmentBeautySearchBinding
import app.interop.setVisibleOrGone

class TrendingSearchVisibilityObserver(
    private val binding: FragmentBeautySearchBinding
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        binding.trendingSearchView.recentSearchesLayout
            .setVisibleOrGone(p1)
        binding.trendingSearchView.recentRecyclerView
            .setVisibleOrGone(p1)
    }
}
