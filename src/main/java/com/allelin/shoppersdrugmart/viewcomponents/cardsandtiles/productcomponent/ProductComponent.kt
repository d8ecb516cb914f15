/*
 * Builds a product tile by inflating the product layout into this ConstraintLayout, checking that
 * each expected child view exists, and then handing the root to ViewComponentProductBinding.
 * Private lazy properties read individual views from that binding on first use, and
 * setOnFavouriteClickListener connects callers to the favourite click area. Because binding is
 * declared before the init block, inflation finishes before the full-width, wrap-height layout
 * params are set. Only constructors that take an AttributeSet are declared.
 */
package com.allelin.shoppersdrugmart.viewcomponents.cardsandtiles.productcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ViewComponentProductBinding
import androidx.viewbinding.ViewBindings

class ProductComponent(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Delegates with defStyleAttr 0, so no default style attribute is looked up from the theme.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val binding = ProductComponent@this.let {
        // Inflating against this parent without attaching yields layout params from this view, so
        // the root's XML layout attributes apply; addView then attaches the root as a child.
        val root = LayoutInflater.from(context).inflate(R.layout.view_component_product, this, false)
        addView(root)
        // Every lookup here throws a NullPointerException naming the resource when the view is
        // missing. The binding itself is produced afterwards by bind(root).
        val divider = ViewBindings.findChildViewById<View>(root, R.id.divider) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.divider)))
        val favourite_click_area = ViewBindings.findChildViewById<View>(root, R.id.favourite_click_area) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.favourite_click_area)))
        val iv_cutaway = ViewBindings.findChildViewById<View>(root, R.id.iv_cutaway) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.iv_cutaway)))
        val iv_favourite = ViewBindings.findChildViewById<View>(root, R.id.iv_favourite) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.iv_favourite)))
        val iv_product = ViewBindings.findChildViewById<View>(root, R.id.iv_product) as AppCompatImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.iv_product)))
        // The rating bar is only required to be present; the binding does not keep it
        ViewBindings.findChildViewById<View>(root, R.id.rating) as AppCompatRatingBar? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.rating)))
        val tv_brand = ViewBindings.findChildViewById<View>(root, R.id.tv_brand) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_brand)))
        val tv_favourite = ViewBindings.findChildViewById<View>(root, R.id.tv_favourite) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_favourite)))
        val tv_gift_offer = ViewBindings.findChildViewById<View>(root, R.id.tv_gift_offer) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_gift_offer)))
        val tv_outofstock = ViewBindings.findChildViewById<View>(root, R.id.tv_outofstock) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_outofstock)))
        val tv_price = ViewBindings.findChildViewById<View>(root, R.id.tv_price) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_price)))
        val tv_product_name = ViewBindings.findChildViewById<View>(root, R.id.tv_product_name) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_product_name)))
        val tv_promo = ViewBindings.findChildViewById<View>(root, R.id.tv_promo) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_promo)))
        val tv_strikethrough_price = ViewBindings.findChildViewById<View>(root, R.id.tv_strikethrough_price) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tv_strikethrough_price)))
        // This cast throws ClassCastException before bind runs if the layout's root is not a
        // ConstraintLayout.
        root as ConstraintLayout
        ViewComponentProductBinding.bind(root)
    }
    /**
     * Each lazy property reads its view from binding on first access and returns the same instance
     * afterwards. binding is already set by then because it is initialised during construction.
     */
    private val ivFavourite: AppCompatImageView by lazy { binding.ivFavourite }
    private val ivProduct: AppCompatImageView by lazy { binding.ivProduct }
    private val ivCutaway: AppCompatImageView by lazy { binding.ivCutaway }
    private val tvPrice: AppCompatTextView by lazy { binding.tvPrice }
    private val tvStrikeThroughPrice: AppCompatTextView by lazy { binding.tvStrikethroughPrice }
    private val tvBrand: AppCompatTextView by lazy { binding.tvBrand }
    private val tvOutOfStock: AppCompatTextView by lazy { binding.tvOutofstock }
    private val tvPromo: AppCompatTextView by lazy { binding.tvPromo }
    private val tvProductName: AppCompatTextView by lazy { binding.tvProductName }
    private val tvGiftOffer: AppCompatTextView by lazy { binding.tvGiftOffer }
    private val tvFavourite: AppCompatTextView by lazy { binding.tvFavourite }
    private val favouriteView: View by lazy { binding.favouriteClickArea }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The click target is the separate favourite click area rather than the icon or label. A
     * non-null lambda is wrapped with the View.OnClickListener SAM constructor, and null clears
     * any listener already set.
     */
    public fun setOnFavouriteClickListener(listener: ((View) -> Unit)?) {
        favouriteView.setOnClickListener(if(listener != null) View.OnClickListener(listener) else null)
    }

    public companion object {
        /**
         * As a const val, this value of 0 is inlined into Kotlin callers at compile time.
         */
        public const val DEFAULT_VALUE: Int = 0

    }
}
