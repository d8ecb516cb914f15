package beautypdp

/**
 * A product without variants shows its own images; blank addresses are dropped.
 */
object NonVariantImagesMapper {
    fun invoke(urls: List<String>): List<String> = urls.filter { it.isNotBlank() }
}
