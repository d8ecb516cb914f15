/*
 * Chooses the look of the product page favourite button from the favourite flag: true gives the
 * filled square and icon with the favourite tint and the favourited description, false gives the
 * empty pair with the dark tint.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import app.productlist.model.PDPFavouriteState

object FavouriteIconMapper :
    (Boolean) -> PDPFavouriteState {
    /**
     * Each branch sets all four resources, so box, icon, tint and description always come from the
     * same state.
     */
    override fun invoke(isFavourite: Boolean): PDPFavouriteState =
        if (isFavourite) {
            PDPFavouriteState(
                boxDrawable = R.drawable.ic_favourite_square_filled,
                iconDrawable = R.drawable.ic_favourite_icon_filled,
                iconTint = R.color.icon_tint_favourite,
                contentDescription = R.string.beauty_pdp_favourite_favourited
            )
        } else {
            PDPFavouriteState(
                boxDrawable = R.drawable.ic_favourite_square_empty,
                iconDrawable = R.drawable.ic_favourite_icon_empty,
                iconTint = R.color.icon_tint_dark,
                contentDescription = R.string.beauty_pdp_favourite_favourite
            )
        }
}
