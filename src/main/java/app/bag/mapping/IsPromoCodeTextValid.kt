package app.bag.mapping

/**
 * The button is enabled once the field holds more than blanks.
 */
internal object IsPromoCodeTextValid : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean = !p1.isNullOrBlank()
}
