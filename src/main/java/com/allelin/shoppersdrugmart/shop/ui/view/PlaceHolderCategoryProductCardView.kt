/*
 * Shows a shimmering placeholder card: at construction the ShimmerFrameLayout inflates the
 * placeholder card layout into itself, so the shimmer effect covers that content.
 */
package com.allelin.shoppersdrugmart.shop.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.facebook.shimmer.ShimmerFrameLayout
import com.allelin.shoppersdrugmart.R

class PlaceHolderCategoryProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.list_item_beauty_category_product_card_placeholder, this)
    }
}
