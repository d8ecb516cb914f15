package app.productlist

/**
 * Simple Predicate to determine if a given chip removal ID string
 * matches the ID used by the beauty PDP filter chips.
 */
object ChipIdMatcher : kotlin.jvm.internal.Lambda<Boolean>(1), Function1<String, Boolean> {
    override fun invoke(chipRemoveId: String): Boolean {
        // Exact, case-sensitive match; an ID that only contains this text does not count.
        return chipRemoveId == "BeautyPdpViewModel.Filter.Chip"
    }
}
