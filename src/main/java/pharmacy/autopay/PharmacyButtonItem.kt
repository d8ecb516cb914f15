/*
 * A button row of view type 3 with an id and label text.
 */
package pharmacy.autopay

data class PharmacyButtonItem(
    val id: String,
    val text: String,
) : PharmacyItem(3) {
    /**
     * Matching uses only the id, so a changed label still counts as the same button.
     */
    override fun isSameItem(other: PharmacyItem): Boolean {
        return other is PharmacyButtonItem && id == other.id
    }
}
