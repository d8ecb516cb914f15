package app.pharmacy.refill

/**
 * Toggles [selectedId] in the list of ids:
 * - Removing the id from the list if it was already selected.
 * - Adding the id otherwise.
 */
internal object SelectedIdToggler : Function2<MutableList<String>, String, MutableList<String>> {

    override fun invoke(
        mutableListOfIds: MutableList<String>,
        selectedId: String,
    ): MutableList<String> {
        // Mutates and returns the passed list itself. remove drops only the first occurrence, so a
        // duplicated id survives one toggle.
        if (selectedId !in mutableListOfIds) {
            mutableListOfIds.add(selectedId)
        } else {
            mutableListOfIds.remove(selectedId)
        }
        return mutableListOfIds
    }
}
