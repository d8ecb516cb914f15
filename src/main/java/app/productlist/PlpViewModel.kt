package app.productlist

import androidx.lifecycle.ViewModel

/**
 * The product listing page's view model. It holds, so far, the kinds of listing that
 * SduiRepo.getSduiPlp fetches.
 */
class PlpViewModel : ViewModel() {

    /** How a listing is addressed: by its own slug, or as a category, brand or favourites view. */
    enum class Type { SLUG, CATEGORY, BRANDS, FAVOURITE }
}
