package app.pharmacy.ui

import android.view.View
import app.ui.binding.ListItemEditTitleBinding
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

/**
 * The review's title row with its edit action: where the step allows editing, a tap on the row
 * calls [onEditClick].
 */
class RequestRefillButtonViewHolder(
    private val binding: ListItemEditTitleBinding,
    private val onEditClick: () -> Unit
) : BaseRefillViewHolder(binding.root) {

    override fun bind(step: RequestRefillSteps) {
        val editable = (step as? RequestRefillSteps.EditTitle)?.editButtonVisible == true
        binding.root.findViewById<View>(com.allelin.shoppersdrugmart.R.id.edit_title_button)?.visibility =
            if (editable) View.VISIBLE else View.GONE
        binding.root.setOnClickListener(if (editable) View.OnClickListener { onEditClick() } else null)
    }
}
