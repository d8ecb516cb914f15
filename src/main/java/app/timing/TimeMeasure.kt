package app.timing

import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * This class represents a time measure that is composed of value and unit.
 * It can be converted to different time units.
 */
class TimeMeasure(val value: Long, val unit: TimeUnit) : Serializable {

    /**
     * TimeUnit.convert truncates toward zero and saturates at Long.MAX_VALUE or Long.MIN_VALUE on
     * overflow.
     */
    fun convertTo(toUnit: TimeUnit): Long = toUnit.convert(this.value, this.unit)

    /**
     * Measures are equal when they match in milliseconds, so 1 SECONDS equals 1000 MILLISECONDS.
     * Sub-millisecond values truncate: 1 and 999 MICROSECONDS both compare as 0 ms.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || TimeMeasure::class.java != other.javaClass) return false
        val that = other as TimeMeasure
        val thisMS = convertTo(TimeUnit.MILLISECONDS)
        val thatMS = that.convertTo(TimeUnit.MILLISECONDS)
        return thisMS == thatMS
    }

    override fun hashCode(): Int {
        val ms = convertTo(TimeUnit.MILLISECONDS)
        return (ms xor (ms ushr 32)).toInt()
    }

    override fun toString(): String {
        return "TimeMeasure{" +
                "value=" + value +
                ", unit=" + unit +
                '}'
    }
}
