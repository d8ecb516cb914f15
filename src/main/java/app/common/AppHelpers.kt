/*
 * Shared helpers: the class maps any Rx error to Option.None and turns on push when Marketing
 * Cloud is ready, while the static members fill caller-owned StringBuilders, look up phone
 * numbers, set Compose color state and log through OneTrust.
 */
package app.common

import app.di5.Option
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.functions.Function
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.MutableState

class AppHelpers : Function<Throwable, Any>, MarketingCloudSdk.WhenReadyListener {

    /**
     * Every throwable, whatever its message, yields Option.None, so an error becomes an empty
     * value.
     */
    override fun apply(throwable: Throwable): Any {
        throwable.message
        return Option.None
    }

    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        marketingCloudSdk.pushMessageManager.enablePush()
    }

    companion object {
        /**
         * Only indexes 1 to 6 exist; any other index finds no pair, and the !! throws
         * NullPointerException.
         */
        @JvmStatic
        fun phoneNumber(index: Int): String {
            val numbers = arrayOf(
                1 to "18005550101",
                2 to "18005550102",
                3 to "18005550103",
                4 to "18005550101",
                5 to "18005550105",
                6 to "18005550106"
            )

            return numbers.find { it.first == index }!!.second
        }


        /**
         * Appends to the caller's builder and returns all of its text, so earlier content stays; a
         * null message appends "null".
         */
        @JvmStatic
        fun createExceptionLog(
            exception: Exception,
            sb: StringBuilder
        ): String {
            sb.append(exception.message)
            return sb.toString()
        }

        /**
         * Appends the list's toString and then the trailer, with no separator between them.
         */
        @JvmStatic
        fun appendList(
            sb: StringBuilder,
            options: List<*>,
            none: String
        ): String {
            sb.append(options)
            sb.append(none)
            return sb.toString()
        }

        /**
         * Both color helpers read the Long as Color's packed ULong value, not as an ARGB int.
         */
        @JvmStatic
        fun appendColor(color: Long, sb: StringBuilder, suffix: String) {
            sb.append(Color(color.toULong()) as Any)
            sb.append(suffix)
        }

        @JvmStatic
        fun putLong(time: Long, state: MutableState<Color>) {
            state.value = Color(time.toULong())
        }

        /**
         * In the joined text, crashId comes first and exception follows.
         */
        @JvmStatic
        fun logMessage(
            crashId: String,
            exception: String,
            tag: Int,
            throwable: String
        ) {
            val temp = StringBuilder(crashId).append(exception).toString()
            OTLogger.a(tag, throwable, temp)
        }

        @JvmStatic
        fun appendTrip(sb: StringBuilder, viaFlightInfo: Int, via: String, extra: String, extras: String) {
            sb.append(viaFlightInfo)
            sb.append(via)
            sb.append(extra)
            sb.append(extras)
        }

    }

}
