/*
 * Builds a promotional block from the contentful_brand_spotlight layout and lets callers attach
 * click handlers to its shop-now button and four product tiles. The constructor inflates the
 * layout, adds it as the only child and binds it. The lazily resolved views read from that binding
 * on first use, so every setter must run after construction. Each click setter wraps the caller's
 * lambda in a View.OnClickListener, and passing null clears the handler; the favourite setters
 * hand the lambda straight to the tile.
 */
package com.allelin.shoppersdrugmart.viewcomponents.contentful.brandspotlightcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.viewcomponents.buttons.buttoncomponent.ButtonComponent
import com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.productcomponent.ProductComponent
import com.allelin.shoppersdrugmart.viewcomponents.headings.title.TitleComponent
import com.allelin.shoppersdrugmart.databinding.BrandSpotlightBinding

class BrandSpotlightComponent : ConstraintLayout {
    private val binding: BrandSpotlightBinding

    /**
     * Two-argument form used when inflating from XML; it forwards DEFAULT_STYLE, so no default
     * style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Inflated with attachToRoot false and added by hand on the next line, so the returned
        // view is the layout's own root and can be passed to bind.
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.contentful_brand_spotlight, this, false)
        this.addView(layout)
        this.binding = BrandSpotlightBinding.bind(layout)
        // match parent width, wrap content height
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Lazy delegates defer reading binding until first use, because property initializers run
     * before the constructor body assigns binding and a direct read here would find it unset.
     */
    private val ivMarketing: AppCompatImageView by lazy { binding.ivMarketing }
    private val tvTitle: TitleComponent by lazy { binding.tvTitle }
    private val tvBody: AppCompatTextView by lazy { binding.tvHeadline }
    private val shopNowBtn: ButtonComponent by lazy { binding.shopNowBtn }
    private val productTile1: ProductComponent by lazy { binding.productTile1 }
    private val productTile2: ProductComponent by lazy { binding.productTile2 }
    private val productTile3: ProductComponent by lazy { binding.productTile3 }
    private val productTile4: ProductComponent by lazy { binding.productTile4 }

    /**
     * A null listener is passed through as null, which removes any handler on the button.
     */
    fun setOnButtonClickListener(listener: ((View) -> Unit)?) {
        shopNowBtn.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }

    /**
     * No wrapping here, because ProductComponent takes the nullable lambda as it is.
     */
    fun setOnFavProductTile1ClickListener(listener: ((View) -> Unit)?) {
        productTile1.setOnFavouriteClickListener(listener)
    }

    fun setOnFavProductTile2ClickListener(listener: ((View) -> Unit)?) {
        productTile2.setOnFavouriteClickListener(listener)
    }

    fun setOnFavProductTile3ClickListener(listener: ((View) -> Unit)?) {
        productTile3.setOnFavouriteClickListener(listener)
    }

    fun setOnFavProductTile4ClickListener(listener: ((View) -> Unit)?) {
        productTile4.setOnFavouriteClickListener(listener)
    }

    fun setOnProductTile1ClickListener(listener: ((View) -> Unit)?) {
        // Goes through binding directly rather than productTile1, but both resolve to the same
        // view.
        binding.productTile1.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }

    fun setOnProductTile2ClickListener(listener: ((View) -> Unit)?) {
        productTile2.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }

    fun setOnProductTile3ClickListener(listener: ((View) -> Unit)?) {
        productTile3.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }

    fun setOnProductTile4ClickListener(listener: ((View) -> Unit)?) {
        productTile4.setOnClickListener(listener?.let { View.OnClickListener(it) })
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
