package app.offers.models

/**
 * The extra points that paying with a PC Financial card adds to a reward: a multiplier or a flat
 * number of points.
 */
interface PcfAccelerator {
    val type: Type?
    val value: Int

    enum class Type { MULTIPLIER, FLAT }
}
