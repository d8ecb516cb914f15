package app.bag.mapping

/**
 * Nothing is removed while the field shows no code.
 */
internal object HasPromoCodeToRemove : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean = !p1.isNullOrBlank()
}
