package beautypdp

/**
 * The scroll position of the section that the page asks for, taken again after each layout change, since the
 * section's place moves as the content above it loads.
 */
object SectionScrollCombiner {
    fun invoke(position: Int, layoutChange: Unit): Int = position
}
