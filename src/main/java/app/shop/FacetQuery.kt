package app.shop

import com.allelin.shoppersdrugmart.shop.model.app.Facet

/**
 * The search query of a product list: the search text, then one ":code:value" pair for each
 * selected value of each facet, after an empty sort slot (the sort goes as its own parameter).
 * For example, "lipstick" with brand X selected gives "lipstick::brand:X"; no selection gives the
 * text alone.
 */
fun buildFacetQuery(filters: List<Facet>, searchTerm: String = ""): String {
    val pairs = filters.flatMap { facet ->
        facet.facetValues.filter { it.isSelected }.map { ":${facet.code}:${it.code}" }
    }
    return if (pairs.isEmpty()) searchTerm else "$searchTerm:" + pairs.joinToString("")
}
