package beautypdp

import android.view.View
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/** The reviews' rating statistics (count, average and the count of each star rating) show in their widget. */
class ReviewStatisticsHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(statistics: SDMReviewStatistics.State) {
        fragment.binding.reviewStatisticsWidget.visibility = View.VISIBLE
        fragment.binding.reviewStatisticsWidget.bindStatistics(statistics)
    }
}
