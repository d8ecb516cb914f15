package app.pharmacy.refill

/**
 * The selection list after one (item, selected) change: a selected item is added once, a
 * deselected one is removed, and the order of the earlier selections stays.
 */
internal object SelectionToggle : (List<Any?>, Any?) -> List<Any?> {
    override fun invoke(selections: List<Any?>, change: Any?): List<Any?> {
        val (item, selected) = change as Pair<*, *>
        return if (selected == true) {
            if (item in selections) selections else selections + item
        } else {
            selections - item
        }
    }
}
