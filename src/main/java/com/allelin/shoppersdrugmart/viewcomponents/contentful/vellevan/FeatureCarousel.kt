/*
 * Shows VelleVanData tiles in a RecyclerView from the contentful_feature_carousel layout, and
 * callers drive the list contents through the public adapter. The constructor inflates and binds
 * the layout, then attaches the adapter and a spacing decoration. Tile clicks reach callers
 * through the adapter's onTileClick.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.vellevan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.BoxingBinding
import app.vellevan.VelleVanAdapter
import app.vellevan.VelleVanData
import app.vellevan.VelleVanDiffCallback
import app.vellevan.SpacingItemDecoration

/**
 * Horizontal list of feature tiles, backed by a RecyclerView and VelleVanAdapter.
 */
class FeatureCarousel : ConstraintLayout {

    private val binding: BoxingBinding
    private val rvTiles: RecyclerView by lazy { binding.rvFeatureCarousel }
    val adapter: VelleVanAdapter

    /**
     * Overloads View.setOnClickListener rather than overriding it: the callback is stored on the
     * adapter and receives a String from it instead of a View.
     */
    fun setOnClickListener(callBack: (String) -> Unit) {
        adapter.onTileClick = callBack
    }

    constructor(
        context: Context, attrs: AttributeSet?,
    ) : this(context, attrs, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.contentful_feature_carousel, this, false)
        this.addView(layout)
        // Must be assigned before rvTiles is first read below, since that lazy property reads
        // binding.
        binding = BoxingBinding.bind(layout)
        this.adapter = VelleVanAdapter(VelleVanDiffCallback())
        context.let {
            // Spacing is 4 dp turned into whole pixels with truncation, so at density 2.75 this
            // gives 11.
            val decoration = SpacingItemDecoration(it.resources.displayMetrics.density.times(4).toInt())
            this.rvTiles.adapter = adapter
            this.rvTiles.addItemDecoration(decoration)
        }
    }

    /**
     * Equality and hashCode depend only on tiles, so two states with equal lists compare equal.
     */
    class CarouselState(val tiles: List<VelleVanData>) {
        override fun toString() = buildString {
            append("State(tiles=")
            append(tiles)
            append(")")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CarouselState) return false
            if (tiles != other.tiles) return false
            return true
        }

        override fun hashCode() = tiles.hashCode()
    }
}
