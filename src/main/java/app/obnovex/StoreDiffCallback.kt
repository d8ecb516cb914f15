/*
 * DiffUtil callback for PharmacyVerificationStepTwoStore rows: they match by id, and because the
 * store is a data class, any changed field, such as isSelected, counts as new content.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil

class StoreDiffCallback : DiffUtil.ItemCallback<PharmacyVerificationStepTwoStore>() {

    override fun areItemsTheSame(oldItem: PharmacyVerificationStepTwoStore, newItem: PharmacyVerificationStepTwoStore): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PharmacyVerificationStepTwoStore, newItem: PharmacyVerificationStepTwoStore): Boolean {
        return oldItem == newItem
    }
}
