package app.cart2

import cart.response.SampleProduct

/**
 * Cell representation
 * @property product Free sample product details
 * @property selected True or false to indicate if this cell was selected by the user
 * @property unavailable True if this cell cannot be selected
 */
class FreeSampleItem(
    val product: SampleProduct,
    val selected: Boolean,
    val unavailable: Boolean
)
