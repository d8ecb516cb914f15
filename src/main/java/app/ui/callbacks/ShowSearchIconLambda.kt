package app.ui.callbacks

import app.ui.binding.ReviewsSectionBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

class ShowSearchIconLambda(
    val binding: ReviewsSectionBinding
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        (binding.footerBinding.searchLayout as SDMTextInputEditTextLayout).setSearchIconVisibleOrGone(true)
    }
}
