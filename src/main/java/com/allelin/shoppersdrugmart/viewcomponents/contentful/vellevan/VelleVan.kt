/*
 * Renders one feature tile as a CardView. The init block inflates contentful_feature_tile into the
 * card, and bindState copies a TileState into the heading, body and image views. TileState is a
 * value holder whose equality, hash and text form cover all four fields.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.vellevan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ContentfulFeatureTileBinding

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Android code and XML
 * inflation call.
 */
class VelleVan @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(
    context, attrs, defStyleAttr
) {

    private val binding: ContentfulFeatureTileBinding

    private val tvHeading: AppCompatTextView by lazy { binding.velleVanHeading }
    private val tvBodyCopy: AppCompatTextView by lazy { binding.velleVanBodyCopy }
    private val ivImage: ImageView by lazy { binding.velleVanImage }

    init {

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.contentful_feature_tile, this, false)

        // The layout is added as a child of the card, so it sits inside the card's own frame.
        this.addView(layout)
        this.binding = ContentfulFeatureTileBinding.bind(layout)
    }

    fun bindState(state: TileState) {
        tvHeading.text = state.heading
        tvBodyCopy.text = state.bodyCopy

        ivImage.contentDescription = state.imageContentDescription

        // Glide ties the request to the context's lifecycle and loads asynchronously; binding a
        // new state into the same view replaces the earlier request for it.
        Glide.with(context)
            .load(state.imageUrl)
            .into(ivImage)
    }

    class TileState(
        val heading: String,
        val bodyCopy: String,
        val imageUrl: String,
        val imageContentDescription: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TileState) return false
            if (heading != other.heading) return false
            if (bodyCopy != other.bodyCopy) return false
            if (imageUrl != other.imageUrl) return false
            if (imageContentDescription != other.imageContentDescription) return false
            return true
        }

        /**
         * Combines the four field hashes with the usual multiplier 31, over the same fields equals
         * compares, so equal states always hash alike.
         */
        override fun hashCode(): Int {
            var result = heading.hashCode()
            result = 31 * result + bodyCopy.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + imageContentDescription.hashCode()
            return result
        }

        override fun toString() = buildString {
            append("State(")
            append("heading=")
            append(heading)
            append(", bodyCopy=")
            append(bodyCopy)
            append(", imageUrl=")
            append(imageUrl)
            append(", imageContentDescription=")
            append(imageContentDescription)
            append(")")
        }
    }
}
