package app.contentful.graphql

import z8.j_2

/**
 * Positions zero to six must match Banner.FIELDS order. Only __typename is force-unwrapped.
 */
val BannerFragmentReader: (j_2) -> Banner = { reader: j_2 ->
    val fields = Banner.FIELDS
    Banner(
        reader.d(fields[0])!!,
        reader.e(fields[1], HeadlineParser),
        reader.d(fields[2]),
        reader.d(fields[3]),
        reader.d(fields[4]),
        reader.d(fields[5]),
        reader.d(fields[6])
    )
}
