package app.account.validation

import androidx.recyclerview.widget.DiffUtil
import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen

class SecurityQuestionDiffCallback : DiffUtil.ItemCallback<SecurityQuestionScreen>() {

    /**
     * Screens match by id, and any other difference under equals makes DiffUtil report a
     * content change.
     */
    override fun areItemsTheSame(oldItem: SecurityQuestionScreen, newItem: SecurityQuestionScreen): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: SecurityQuestionScreen, newItem: SecurityQuestionScreen): Boolean = newItem == oldItem
}
