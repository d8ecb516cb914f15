/*
 * Accepts a token only if, once trimmed, it is "Bearer", one space and a non-empty value.
 */
package app.shop

class BearerTokenValidator(private val repo: ShopRepository) : Function1<String, Boolean> {

    override fun invoke(token: String) =
        token
            .trim()
            .split(" ")
            .let {
                it.size == 2 && it[0] == "Bearer" && it[1].length > 0
            }

}
