/*
 * Matches items by id, then treats them as unchanged only when every field is equal.
 */
package app.vellevan

import androidx.recyclerview.widget.DiffUtil

class VelleVanDiffCallback : DiffUtil.ItemCallback<VelleVanData>() {

    override fun areItemsTheSame(oldItem: VelleVanData, newItem: VelleVanData) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: VelleVanData, newItem: VelleVanData) =
        oldItem == newItem
}
