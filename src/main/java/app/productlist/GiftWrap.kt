/*
 * Holds whether gift wrap is present and its cost as display text.
 */
package app.productlist

data class GiftWrap(
    val hasGiftWrap: Boolean,
    val cost: String
)
