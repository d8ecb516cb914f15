package beautypdp

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding

/** The statistics widget shows only for a full histogram (one count a star rating). */
class RatingHistogramBinder(private val binding: FragmentBeautyPdpBinding) {
    fun invoke(histogram: List<Int>) {
        binding.reviewStatisticsWidget.post { binding.reviewStatisticsWidget.setVisibleOrGone(histogram.size == 5) }
    }
}
