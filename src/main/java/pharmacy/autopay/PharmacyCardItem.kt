/*
 * A card row of view type 2 with a title, detail text, image, and optional detail drawable.
 */
package pharmacy.autopay

data class PharmacyCardItem(
    val id: String,
    val title: String,
    val detail: CharSequence,
    val cardImage: Int,
    val detailLeftDrawable: Int?,
) : PharmacyItem(2) {
    /**
     * Matching uses only the id, so edits to the text or images keep the same card.
     */
    override fun isSameItem(other: PharmacyItem): Boolean {
        return other is PharmacyCardItem && id == other.id
    }
}
