/*
 * DiffUtil callback that forwards both checks to RequestRefillSteps' own areItemsTheSame and
 * areContentsTheSame, calling them on the old item with the new one.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps

class RequestRefillStepsDiffCallback : DiffUtil.ItemCallback<RequestRefillSteps>() {
    override fun areItemsTheSame(oldItem: RequestRefillSteps, newItem: RequestRefillSteps): Boolean {
        return oldItem.areItemsTheSame(newItem)
    }

    override fun areContentsTheSame(oldItem: RequestRefillSteps, newItem: RequestRefillSteps): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }
}
