// Stand-in for com.google.android.gms.ads.AdSize (play-services-ads' API, which no registry here
// serves): a width and height in dp, compared by value. No ad is ever shown by these stand-ins.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {

    override fun equals(other: Any?): Boolean =
        other is AdSize && other.width == width && other.height == height

    override fun hashCode(): Int = 31 * width + height

    override fun toString(): String = if (this == FLUID) "fluid" else "${width}x$height"

    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LEADERBOARD = AdSize(728, 90)
        /** A size that follows its container; marked by the negative dimensions. */
        @JvmField val FLUID = AdSize(-3, -4)
    }
}
