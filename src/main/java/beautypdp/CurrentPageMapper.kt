package beautypdp

/**
 * The image pager's page: never before the first.
 */
object CurrentPageMapper {
    fun invoke(page: Int): Int = page.coerceAtLeast(0)
}
