package app.bag.mapping

/**
 * Nothing is sent for an empty or blank field.
 */
internal object HasPromoCodeText : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean = !p1.isNullOrBlank()
}
