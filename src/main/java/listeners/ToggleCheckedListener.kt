package listeners

import android.widget.CompoundButton
import com.allelin.shoppersdrugmart.databinding.ViewCollapsibleTextViewBinding

/** The read-more toggle: checked shows the whole text, unchecked cuts it to its first lines. */
class ToggleCheckedListener(private val binding: ViewCollapsibleTextViewBinding) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        binding.collapsibleContent.maxLines = if (checked) Int.MAX_VALUE else COLLAPSED_LINES
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
