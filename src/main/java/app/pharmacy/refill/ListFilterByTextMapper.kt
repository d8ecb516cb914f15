package app.pharmacy.refill

class ListFilterByTextMapper : (List<Any>, Pair<String, Boolean>) -> Any {
    // Adds the text to the list when the flag is set, removes it otherwise.
    override fun invoke(list: List<Any>, pair: Pair<String, Boolean>): Any {
        val text = pair.first
        // Adding never checks for duplicates, and removing drops only the first match.
        return if (pair.second)
            list + text
        else
            list - text
    }
}
