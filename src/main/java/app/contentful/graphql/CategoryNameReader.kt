package app.contentful.graphql

import z8.j_2

/**
 * Reads one targetPlatform list element. Any element may be null.
 */
val CategoryNameReader: (j_2.a_2) -> String? = { reader: j_2.a_2 ->
    reader.b()
}
