/*
 * DiffUtil callback for PrescriptionDetailItem rows: an equal id marks the same row, and
 * whole-object equality decides whether a content change is reported.
 */
package app.obnovex

import androidx.recyclerview.widget.DiffUtil
import pharmacy.autopay.PrescriptionDetailItem

class SectionDiffCallback : DiffUtil.ItemCallback<PrescriptionDetailItem>() {
    override fun areItemsTheSame(oldItem: PrescriptionDetailItem, newItem: PrescriptionDetailItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PrescriptionDetailItem, newItem: PrescriptionDetailItem): Boolean {
        return newItem == oldItem
    }
}
