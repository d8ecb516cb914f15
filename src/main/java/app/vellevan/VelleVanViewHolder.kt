package app.vellevan

import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.viewcomponents.contentful.vellevan.VelleVan

/** One tile row of [VelleVanAdapter]: the row's view is the tile itself. */
class VelleVanViewHolder(val tile: VelleVan) : RecyclerView.ViewHolder(tile)
