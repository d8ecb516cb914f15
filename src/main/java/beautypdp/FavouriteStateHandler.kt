package beautypdp

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.FragmentBeautyPdpBinding
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The favourite button and icon show whether the product is a favourite.
 */
class FavouriteStateHandler(private val binding: FragmentBeautyPdpBinding, private val fragment: BeautyPdpFragment) {
    fun invoke(isFavourite: Boolean) {
        binding.favouriteBtn.text = fragment.getString(
            if (isFavourite) R.string.beauty_plp_card_favourite_remove else R.string.favourite
        )
        binding.favouriteIcn.setImageResource(if (isFavourite) R.drawable.ic_favourite_icon_filled else R.drawable.ic_favourite_icon_empty)
    }
}
