package fastscroll

/**
 * An adapter behind [com.allelin.shoppersdrugmart.viewcomponents.recycler.AlphabetFastScrollRecyclerView]:
 * the first list position of each section letter, or null before the list has sections.
 */
interface SectionPositionProvider {
    fun getSectionPositions(): HashMap<String, Int>?
}
