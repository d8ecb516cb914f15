/*
 * Matches only this exact chip id string, compared case-sensitively.
 */
package app.productlist

object IsSearchChip : Function1<String, Boolean> {
    override fun invoke(chipRemoveId: String) = chipRemoveId == "BeautyPdpViewModel.Search.Chip"
}
