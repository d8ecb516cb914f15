package app.ui.callbacks

import app.ui.binding.ProfileScreenBinding

/**
 * The whole Int and Boolean pair goes to applyFilter unchanged.
 */
class ReviewStatisticsFilterApplier(private val d1: ProfileScreenBinding):Function1<Pair<Int,Boolean>,Unit> {
@Override
override fun invoke(it: Pair<Int,Boolean>):Unit = d1.reviewStatistics.applyFilter(it)
}
