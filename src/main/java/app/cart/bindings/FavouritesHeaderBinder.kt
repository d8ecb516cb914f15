/*
 * Fills the favourites count header shown on an empty cart from an EmptyCartFavouriteState. The
 * header's visibility follows the state's isVisible flag. Its text comes from e_2.m, which gets
 * the heading template, a Replacement pairing the count key with the state's count, and a Style
 * pairing the bold key with a bold custom typeface span.
 */
package app.cart.bindings

import com.allelin.shoppersdrugmart.databinding.FragmentCartBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.cart.ui.CartFragment
import app.interop.setVisibleOrGone
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.cart.state.EmptyCartFavouriteState

internal class FavouritesHeaderBinder(
    private val holder: FragmentCartBinding,
    private val fragment: CartFragment,
) :
    Function1<EmptyCartFavouriteState, Unit> {
    override fun invoke(value: EmptyCartFavouriteState) {
        holder.favouriteCountTv.setVisibleOrGone(value.isVisible)
        // The text is set whether or not the view is visible. Every key string comes from the
        // fragment's resources, and the bold span is built by CustomTypefaceSpan's
        // BoldSpanFactory.
        holder.favouriteCountTv.setText(
            androidx.collection.e_2.m(
                fragment.getString(R.string.cart_empty_favourites_heading),
                Replacement(
                    fragment.getString(R.string.key_count),
                    value.count
                ),
                Style(
                    fragment.getString(R.string.key_bold),
                    SpanAttributes(
                        customStyling = listOf(
                            CustomTypefaceSpan.BoldSpanFactory.createBold()
                        )
                    )
                )
            )
        )
    }
}
