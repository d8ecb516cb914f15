package app.contentful.graphql

import z8.j_2

/**
 * Reads one element of the brands list. A null element stays null, matching List<String?>.
 */
val BrandNameReader: (j_2.a_2) -> String? = { reader: j_2.a_2 ->
    reader.b()
}
