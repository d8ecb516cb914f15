package app.ui.callbacks

import app.ui.binding.ReviewsSectionBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

class TextInputEditTextSetter(
    private val binding: ReviewsSectionBinding
) : Function1<String, Unit> {
    /**
     * The same string becomes both the text and the content description. The cast fails on any
     * other layout type.
     */
    override fun invoke(p1: String) {
        (binding.footerBinding.textInput as SDMTextInputEditTextLayout).setText(p1)
        (binding.footerBinding.textInput as SDMTextInputEditTextLayout).contentDescription = p1

    }
}
