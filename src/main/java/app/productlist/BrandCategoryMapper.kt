/*
 * Maps a brand name to a beauty grouping using a lookup table.
 */
package app.productlist

import io.reactivex.functions.BiFunction

class BrandCategoryMapper : BiFunction<String, HashMap<String, String>, String> {
    override fun apply(t1: String, t2: HashMap<String, String>): String {
        // The name is lowercased before lookup, so table keys must be lowercase; a missing name
        // falls to non-beauty.
        return when (t2[t1.lowercase()]) {
            "beauty",
            "prestige" -> "beauty"
            "mass" -> "beauty-mass"
            else -> "non-beauty"
        }
    }
}
