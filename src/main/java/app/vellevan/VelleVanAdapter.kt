/*
 * Shows VelleVanData items as VelleVan tiles through a ListAdapter whose updates are compared by
 * the supplied diff callback. The click listener is attached once per holder and reads the
 * holder's position at click time, passing that item's id to onTileClick. Binding copies the
 * item's four display fields into a TileState.
 */
package app.vellevan

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.allelin.shoppersdrugmart.viewcomponents.contentful.vellevan.VelleVan

class VelleVanAdapter(diffCallback: DiffUtil.ItemCallback<VelleVanData>) :
    ListAdapter<VelleVanData, VelleVanViewHolder>(diffCallback) {

    // Invoked with the id of the clicked tile
    var onTileClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VelleVanViewHolder {
        val velleVanViewHolder = VelleVanViewHolder(VelleVan(parent.context))
        velleVanViewHolder.tile.setOnClickListener {
            val adapterPosition = velleVanViewHolder.adapterPosition
            // Ignores clicks while the holder has no position, such as -1.
            if (adapterPosition !in 0..itemCount) return@setOnClickListener

            onTileClick?.invoke(currentList[adapterPosition].id)
        }
        return velleVanViewHolder
    }

    override fun onBindViewHolder(holder: VelleVanViewHolder, position: Int) {
        holder.tile.bindState(
            with(getItem(position)) {
                VelleVan.TileState(
                    heading = heading,
                    bodyCopy = bodyCopy,
                    imageUrl = imageUrl,
                    imageContentDescription = imageContentDescription
                )
            }
        )
    }
}
