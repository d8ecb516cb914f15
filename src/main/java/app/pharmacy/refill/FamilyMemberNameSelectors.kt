package app.pharmacy.refill

/** An added family member's name that the confirmation can show. */
object NameSelector : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = !(name as? String).isNullOrBlank()
}

/** An added family member with no name to show: the confirmation's fallback title. */
object SecondaryNameSelector : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = (name as? String).isNullOrBlank()
}
