/*
 * Groups unrelated helpers on one class. The instance side implements several callback interfaces:
 * RxJava Function4 through Function7, BiFunction and BiPredicate, OkHttp's CookieJar and others.
 * Each of these casts its untyped arguments and assembles one model, such as a page request, a PCO
 * card item, a drug-and-stores pair, refill data, a user model or a combined result. The companion
 * holds stateless utilities: a DCT encoder for sensor samples, byte-array concatenation,
 * comparison and XOR, Bundle lookups, lenient formatting, saturating request counters and Compose
 * helpers. Its Parcel writers share one scheme, where beginObjectHeader reserves a length slot and
 * finishObjectHeader back-patches it once the payload is written. The only data shared between
 * calls is what callers pass in, such as the AtomicLong counters and the Parcel's position.
 */
package app.interop

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Pair
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.platform.u2_2
import androidx.compose.ui.graphics.graphicsLayer
import androidx.emoji2.text.o_2
import app.di5.Option
import app.dashboard.DashboardPCOCardItem
import app.dct.CoefficientSum
import app.dct.DctTransform
import app.functions.PcoCardState
import app.mapping.NullableHelpers
import apiclient.ConnectionException
import com.google.android.gms.internal.measurement.x5_2
import com.google.android.gms.internal.measurement.y5_2
import com.google.android.gms.internal.measurement.z5_2
import com.allelin.shoppersdrugmart.account.model.Region
import cx.r_2
import dx.a1_2
import io.reactivex.functions.Function7
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Locale
import k1.t_2
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import m0.i0_2
import m0.j0_2
import m0.v0_2
import pe.u4_2
import pharmacy.autopay.ListItem
import pharmacy.autopay.OptionalCreateUserModel
import support.PageRequest
import sx.u_2
import app.interop.g_2
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.collection.e_2
import app.context.ContentDescriptionItem
import app.context.Replacement
import com.google.android.gms.common.api.Status
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillStepThreeData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import pharmacy.autopay.DRxUserName
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.plugins.RxJavaPlugins
import nodes.DetachableNode
import app.beauty.PageKey
import results.CombinedResult
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.random.Random
import kotlinx.coroutines.CancellationException

/**
 * Every interface method casts its Any? arguments to the concrete types it expects. A value of the
 * wrong type or in the wrong position fails at the cast with ClassCastException rather than at
 * compile time.
 */
class InteropHelpers :
    ValueReader.Adapter,
    Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any>,
    CookieJar,
    u_2,
    io.reactivex.functions.Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any>,
    io.reactivex.functions.Function5<Any?, Any?, Any?, Any?, Any?, Any>,
    io.reactivex.functions.BiPredicate<Any?, Any?>,
    BiFunction<Any, Any, Any>,
    oh.c_2,
    y7.f_2,
    Function4<Any, Any, Any, Any, Any>
{

    /**
     * Delegates straight to the reader with no conversion, so whatever nextValue yields, null
     * included, is returned as is.
     */
    override fun readValue(reader: ValueReader): Any? {
        return reader.nextValue()
    }



    /**
     * Each of the five arguments must be a List in this exact order. They reach PageRequest
     * unchanged, and a non-list argument fails its cast.
     */
    override fun b(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): Any =
        PageRequest(
            first as List<*>,
            second as List<*>,
            third as List<*>,
            fourth as List<*>,
            fifth as List<*>
        )


    override fun c(
        rawSignedIn: Any?,
        rawFetchingMember: Any?,
        rawFetchingPoints: Any?,
        rawHasPco: Any?,
        rawHasPoints: Any?,
        rawPcoCardInfo: Any?
    ): Any {
        val pcoCardInfo = rawPcoCardInfo as Option<*>
        val hasPoints = rawHasPoints as Boolean
        val hasPco = rawHasPco as Boolean
        val isFetchingPoints = rawFetchingPoints as Boolean
        val isFetchingMember = rawFetchingMember as Boolean
        val isSignedIn = rawSignedIn as Boolean

        // showPoints depends only on the two flags, so it can be true while the state is still
        // LOADING, for example when isFetchingMember is true.
        val showPoints = hasPco && hasPoints

        // The branches are tested top to bottom, and isFetchingMember wins over everything, even a
        // signed-out user. Trace for a signed-in user with hasPco true, not fetching the member:
        // hasPoints true gives POINTS. hasPoints false gives LOADING while isFetchingPoints is
        // true and ERROR once it turns false.
        val state = if (isFetchingMember) {
            PcoCardState.LOADING
        } else if (!isSignedIn) {
            PcoCardState.SIGN_IN_TO_PCID
        } else if (!hasPco) {
            PcoCardState.ADD_PCO
        } else if (hasPco && hasPoints) {
            PcoCardState.POINTS
        } else if (hasPco && !hasPoints) {
            if (!isFetchingPoints) PcoCardState.ERROR else PcoCardState.LOADING
        } else {
            PcoCardState.ERROR
        }

        // The card is placed alone in a one-element list before being handed to
        // NullableHelpers.toOptional.
        return NullableHelpers.toOptional(listOf(DashboardPCOCardItem(showPoints, state, pcoCardInfo)))
    }


    /**
     * Together with saveFromResponse below, this jar stores nothing. Cookies from responses are
     * dropped, and every request is sent with an empty cookie list.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return emptyList()
    }


    /**
     * Keeps only the ListItem.StoreItem entries of the second argument and drops any other item
     * type. apply(t1, t2) below casts its first argument to exactly this kotlin.Pair shape of drug
     * card and store list.
     */
    override fun e(rawDrugCard: Any?, rawPrescriptions: Any?): Any {
        val prescriptions = rawPrescriptions as List<*>
        val drugCardItem = rawDrugCard as ListItem.DrugCardItem
        return kotlin.Pair(drugCardItem, prescriptions.filterIsInstance<ListItem.StoreItem>())
    }


    /**
     * The attempt argument is ignored. Only a ConnectionException or a subclass gives true; any
     * other error, null included, gives false.
     */
    override fun f(attempt: Any?, error: Any?): Boolean {
        return (error is ConnectionException)
    }



    override fun saveFromResponse(url: HttpUrl, list: List<Cookie>) {
        // no-op
    }


    override fun j(
        rawToken: Any?,
        rawRemindMe: Any?,
        rawAutoRefill: Any?,
        rawEmailChecked: Any?,
        rawSmsChecked: Any?,
        rawOption: Any?,
        rawText: Any?
    ): Any {
        val text = rawText as String?
        val option = rawOption as Option<*>
        val smsChecked = rawSmsChecked as Boolean
        val emailChecked = rawEmailChecked as Boolean
        val autoRefill = rawAutoRefill as Boolean
        val remindMe = rawRemindMe as Boolean
        val token = rawToken as String
        // The constructor order differs from the parameter order: the option's value comes first,
        // then email before sms, autoRefill, token, remindMe and text. The option's contained
        // value is cast to String?, so a non-String value fails there.
        return OptionalCreateUserModel(
            option.getOrNull() as String?,
            emailChecked,
            smsChecked,
            autoRefill,
            token,
            remindMe,
            text
        )
    }


    companion object {


        /**
         * Math.round on a float returns an Int and rounds halves upward. For example, 1.236
         * becomes 124 and then 1.24, 0.125 becomes 12.5, 13 and 0.13, and -0.125 becomes -12.5,
         * -12 and -0.12. Beyond about ±21,474,836 the product leaves the Int range, Math.round
         * clamps it, and the result saturates.
         */
        @JvmStatic
        fun roundToCentis(value: Float): Float {
            return Math.round(value * 100f) / 100f
        }


        /**
         * data must hold at least one element, since an empty array throws at data[0]. The else-if
         * is enough because min and max both start at data[0], so no later value can be both below
         * min and above max. A NaN after the first element never changes either bound.
         */
        @JvmStatic
        fun findMinMax(data: FloatArray): Pair<Float, Float> {
            var min = data[0]
            var max = data[0]
            for (value in data) {
                if (value < min) min = value else if (value > max) max = value
            }
            return Pair(min, max)
        }


        /**
         * Returns Pair(encoding, checksum). A raw encoding "2;min;max;sum;values" is built first.
         * Then a DCT is taken, small coefficients are zeroed by rank, and a
         * "1;minAC;maxAC;dc;sum;values" form replaces the raw one when it is clearly shorter. Any
         * exception yields "0;<message>" with checksum 0.
         */
        @JvmStatic
        fun dctEncode(data: FloatArray, thresholdLevel: Float): Pair<String, Long> {
            var dctEncoding = ""
            var sumOfCoeff: Long = 0
            var errorMsg = "Incorrect sensor data"
            try {
                // dataCopy is the array handed to the transform and read afterwards. The raw
                // encoding and the length check work on data itself.
                var dataCopy = FloatArray(data.size)
                System.arraycopy(data, 0, dataCopy, 0, data.size)
                val minMaxRawValues = findMinMax(data)
                var min = minMaxRawValues.first
                var max = minMaxRawValues.second
                // The raw values string comes from androidx.collection.e_2.i over data with its
                // unrounded min and max, passed through c_2.m. Its length is kept for the size
                // comparison at the end.
                val rawValues = androidx.collection.c_2.m(androidx.collection.e_2.i(data, min, max))
                val rawValuesSize = rawValues.length
                sumOfCoeff = CoefficientSum.compute(rawValues)
                // Rounding happens after the raw coefficient sum is computed. The rounded bounds
                // are what gets formatted and folded into the checksum.
                min = roundToCentis(min)
                max = roundToCentis(max)
                // Locale.US keeps '.' as the decimal separator for %.2f on any device locale, so
                // no comma appears inside a ';'-separated field.
                dctEncoding = String.format(
                    Locale.US,
                    "2;%.2f;%.2f;%d;%s",
                    min,
                    max,
                    sumOfCoeff,
                    rawValues
                )
                // The bounds are added in hundredths only after formatting, so the string carries
                // the plain sum. Example: min -1.23, max 2.50 and sum 400 give 400 + round(250 -
                // 123) = 527.
                sumOfCoeff += Math.round(100f * max + 100f * min)

                // This check runs after the raw encoding exists but still inside the try. A length
                // such as 6 throws here, the catch discards the raw encoding too, and the result
                // is "0;Incorrect sensor data: Length must be power of 2" with checksum 0.
                if (Integer.bitCount(data.size) != 1) {
                    throw IllegalArgumentException("Length must be power of 2")
                }
                // A fresh zero-filled array of the same length is passed as the last argument on
                // every call.
                DctTransform.transformInPlace(0, data.size, dataCopy, FloatArray(data.size))

                // Use a size-n array to hold the absolute values
                val absoluteValues = arrayOfNulls<Float>(dataCopy.size)

                // Absolute DCT values, then sorted
                for (index in 0..<dataCopy.size) {
                    absoluteValues[index] = kotlin.math.abs(dataCopy[index])
                }
                Arrays.sort(absoluteValues)

                // Round down to nearest index
                val thresholdIndex = Math.floor(((dataCopy.size - 1) * thresholdLevel).toDouble()).toInt()

                // The sorted value at that index is the threshold
                val threshold = absoluteValues[thresholdIndex]!!

                // Zero out values which are less than threshold
                for (index in 0..<dataCopy.size) {
                    // The comparison is strict, so coefficients equal to the threshold survive. At
                    // level 0 the threshold is the smallest magnitude and nothing is zeroed.
                    if (kotlin.math.abs(dataCopy[index]) < threshold) {
                        dataCopy[index] = 0f
                    }
                }

                // The first coefficient is kept apart as the DC value, and only coefficients 1 to
                // n-1 form the values string. For a length of 1 that array is empty, so findMinMax
                // throws and the whole call falls into the catch.
                val dcValue = dataCopy[0]
                // Remove DC component for ACs
                val tmpAcArray = FloatArray(dataCopy.size - 1)
                System.arraycopy(dataCopy, 1, tmpAcArray, 0, tmpAcArray.size)
                val minMaxAc = findMinMax(tmpAcArray)
                val minAC = minMaxAc.first
                val maxAC = minMaxAc.second
                val acValues = androidx.collection.c_2.m(androidx.collection.e_2.i(tmpAcArray, minAC, maxAC))

                val acValuesSize = acValues.length
                val acCoeffSum = CoefficientSum.compute(acValues)

                val minACRounded = roundToCentis(minAC)
                val maxACRounded = roundToCentis(maxAC)
                val dcValueRounded = roundToCentis(dcValue)

                val acEncoding = String.format(
                    Locale.US,
                    "1;%.2f;%.2f;%.2f;%d;%s",
                    minACRounded,
                    maxACRounded,
                    dcValueRounded,
                    acCoeffSum,
                    acValues
                )
                // Built like the raw checksum but including the rounded DC value: acCoeffSum +
                // round(100·dc + 100·maxAC + 100·minAC).
                val acSumOfCoeff =
                    acCoeffSum + Math.round(100f * dcValueRounded + (100f * maxACRounded + 100f * minACRounded))

                // The AC form wins only when its values string is at least 20 characters shorter.
                // Example: a raw string of 120 characters and an AC string of 95 differ by 25, so
                // the AC encoding and checksum replace the raw ones; at an AC length of 101 the
                // raw form stays.
                if (rawValuesSize - acValuesSize >= 20) {
                    dctEncoding = acEncoding // Smaller size available, overwrite!
                    sumOfCoeff = acSumOfCoeff
                }
            } catch (e: Exception) {
                // Any exception from any step lands here and discards both encodings. The message
                // is logged through o_2.j and kept in errorMsg for the "0;" result below.
                val message = e.message
                o_2.j("DctEncoding", "Failed in DCT processing: $message")
                errorMsg = "Incorrect sensor data: $message"
                dctEncoding = ""
                sumOfCoeff = 0
            }

            // dctEncoding can be empty here only after the catch, because String.format otherwise
            // always produced a non-empty string.
            if (dctEncoding.isEmpty()) {
                o_2.j("DctEncoding", errorMsg)
                dctEncoding = "0;$errorMsg"
                sumOfCoeff = 0
            }

            return Pair(dctEncoding, sumOfCoeff)
        }


        @JvmStatic
        fun rememberColors(
            background: Long,
            altBackground: Long,
            contentComponent: Long,
            composer: s0.j_2,
            defaults: Int,
        ): v0_2 {
            // Each bit of defaults is tested separately. Example: defaults = 5 (binary 101)
            // resolves background and contentComponent from the composer and keeps the
            // altBackground argument. Bit 2 derives altBackground from the same source through
            // t_2.b with 0.6f. This composer.u call and the one below are each matched by a
            // composer.J before returning, so keep them paired when editing.
            composer.u(1370708026)
            // Each set bit in defaults takes that colour from the current theme instead
            val resolvedBackground =
                if ((defaults and 1) != 0) (composer.y(j0_2.a_6) as i0_2).e() else background
            val resolvedAltBackground =
                if ((defaults and 2) != 0) t_2.b((composer.y(j0_2.a_6) as i0_2).c(), 0.6f) else altBackground
            val resolvedContentComponent =
                if ((defaults and 4) != 0) {
                    t_2.b((composer.y(j0_2.a_6) as i0_2).c(), androidx.collection.e_2.M(composer, 6))
                } else {
                    contentComponent
                }
            // The three resolved colours are wrapped as keys so that composer.K can report whether
            // any of them differs from the previous composition.
            val backgroundKey = t_2(resolvedBackground)
            val altBackgroundKey = t_2(resolvedAltBackground)
            val contentComponentKey = t_2(resolvedContentComponent)
            composer.u(1618982084)
            val changed = composer.K(backgroundKey) or composer.K(altBackgroundKey) or composer.K(contentComponentKey)
            var cached = composer.v()
            // A new v0_2 is built and stored through composer.o only when a key changed or the
            // slot holds the s0.j_2.a_2.a marker. Otherwise the cached instance is reused.
            if (changed || cached === s0.j_2.a_2.a) {
                cached = v0_2(resolvedBackground, resolvedAltBackground, resolvedContentComponent)
                composer.o(cached)
            }
            // The two J calls close the two u calls, inner first.
            composer.J()
            val colors = cached as v0_2
            composer.J()
            return colors
        }


        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg bytes: ByteArray): ByteArray {
            // The bound is checked before each length is added, so the sum can never wrap.
            // Example: with totLength 2_000_000_000 and a 200_000_000-byte array, 2_000_000_000 >
            // 1_947_483_647 (Int.MAX_VALUE minus the size), so it throws.
            var totLength = 0
            for (b in bytes) {
                // Avoid an integer overflow.
                if (totLength > (Int.MAX_VALUE - b.size)) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totLength += b.size
            }
            // The second pass copies each array at a running offset in argument order. No
            // arguments, or only empty arrays, give an empty result.
            val res = ByteArray(totLength)
            var currPos = 0
            for (b in bytes) {
                System.arraycopy(b, 0, res, currPos, b.size)
                currPos += b.size
            }
            return res
        }


        // Emits every element of the channel; cancels the channel afterwards when closeAfter is set
        @JvmStatic
        suspend fun collectIterable(collector: dx.g_2<Any?>, source: r_2, closeAfter: Boolean) {
            if (collector is a1_2) {
                // this collector type always fails before collecting
                throw NullPointerException()
            }
            var cause: Throwable? = null
            try {
                // Elements are emitted one at a time in iteration order. An exception from the
                // iterator or from the suspending emit ends the loop.
                val iterator = source.g.iterator()
                while (iterator.a()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // The failure is kept so the cancel call below receives it. On normal completion it
                // receives null.
                cause = e
                throw e
            } finally {
                // cancel runs in the finally block, so it happens before a failure reaches the
                // caller. A CancellationException cause is passed through unchanged, and any other
                // throwable is wrapped with itself as the cause. Without closeAfter, source is
                // left open in every case.
                if (closeAfter) {
                    source.cancel(cause?.let {
                        it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it)
                    })
                }
            }
        }

        @JvmStatic
        fun bytesEqual(x: ByteArray?, y: ByteArray?): Boolean {
            // Null on either side, both null included, counts as unequal. A length mismatch
            // returns before any byte is read.
            if (x == null || y == null) {
                return false
            }
            if (x.size != y.size) {
                return false
            }
            // The loop has no early exit, and differing bits from every position are OR-ed into
            // res. Example: [1,2] against [1,3] gives 0 or 1 = 1, so the result is false.
            var res = 0
            for (i in x.indices) {
                res =  res or (x[i].toInt() xor y[i].toInt())
            }
            return res == 0
        }

        /**
         * The first non-null value wins: name, then isoCodeShort, then the text after the last '-'
         * of isoCode. For example, "CA-ON" gives "ON", and a code without '-' comes back whole
         * from the split.
         */
        @JvmStatic
        fun regionDisplayName(region: Region): String {
            return region.name
                ?: region.isoCodeShort
                ?: (region.isoCode.split("-")).lastOrNull() as String?
                ?: region.isoCode
        }

        /**
         * projectId and appId are inserted verbatim with no escaping, with appId placed after the
         * android: prefix.
         */
        @JvmStatic
        fun buildPerformanceConsoleUrl(projectId: String, appId: String): String {
            return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
        }

        @JvmStatic
        fun createFloatState(value: Float): ParcelableSnapshotMutableFloatState {
            return ParcelableSnapshotMutableFloatState(value)
        }

        /**
         * The request is passed with fixed arguments (p7.c_2.x, x1.f_2.a_2.b, null and 1), so
         * callers cannot vary them. The composer.u call is closed by composer.J before returning.
         */
        @JvmStatic
        fun rememberPainter(request: z7.g_2, composer: s0.j_2): p7.c_2 {
            composer.u(294034054)
            val transform = p7.c_2.x
            val contentScale = x1.f_2.a_2.b
            val painter = p7.g_2.a(
                request,
                kotlin.jvm.internal.k_2.s(p7.n_2.a, composer),
                transform,
                null,
                contentScale,
                1,
                composer
            )
            composer.J()
            return painter
        }


        @JvmStatic
        fun applyScale(
            modifier: androidx.compose.ui.Modifier,
            scale: Float,
        ): androidx.compose.ui.Modifier {
            // A scale of exactly 1f returns the modifier untouched, with no graphics layer added.
            // Any other value, including 0f, negatives or NaN, scales both axes by the same
            // amount.
            return if (scale != 1f || scale != 1f) {
                modifier.graphicsLayer(scaleX = scale, scaleY = scale)
            } else {
                modifier
            }
        }

        @JvmStatic
        fun xorBuffers(dest: ByteBuffer, src0: ByteBuffer, src1: ByteBuffer, size: Int) {
            // All sizes are checked against remaining() before any byte moves, so a rejected call
            // leaves all three buffers untouched. Each get and put advances a position, so after
            // success src0, src1 and dest have each moved forward by size.
            if (size < 0 ||
                size > src0.remaining() ||
                size > src1.remaining() ||
                size > dest.remaining()
            ) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                        + "result in out-of-bond accesses."
                )
            }
            for (i in 0..<size) {
                dest.put((src0.get().toInt() xor src1.get().toInt()).toByte())
            }
        }

        @JvmStatic
        fun xorRange(x: ByteArray, offx: Int, y: ByteArray, offy: Int, len: Int): ByteArray {
            // x.size - len < offx is the overflow-free form of offx + len > x.size, and likewise
            // for y. Example: an 8-byte x with offx 5 and len 4 fails because 8 - 4 = 4 < 5. The
            // result is a new array and the inputs are not changed.
            if (len < 0 || x.size - len < offx || y.size - len < offy) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                        + "result in out-of-bond accesses."
                )
            }
            val res = ByteArray(len)
            for (i in 0..<len) {
                res[i] = (x[i + offx].toInt() xor y[i + offy].toInt()).toByte()
            }
            return res
        }

        @JvmStatic
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            // Equal lengths are required, and the whole arrays are XORed from offset 0. Two empty
            // arrays give an empty result.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorRange(x, 0, y, 0, x.size)
        }



        @JvmStatic
        fun toSerializable(holder: x5_2): x5_2 {
            // Holders already of type z5_2 or y5_2 are returned unchanged, so repeated calls do
            // not nest wrappers. Otherwise a Serializable holder goes into y5_2's constructor, and
            // any other holder is stored in the d field of a new z5_2.
            if (holder is z5_2 || holder is y5_2) {
                return holder
            }
            return if (holder is Serializable) {
                y5_2(holder)
            } else {
                val obj = z5_2()
                obj.d = holder
                obj
            }
        }

        @JvmStatic
        fun mapValue(key: String?, inUrls: Array<String?>, replacers: Array<String?>): String? {
            // inUrls and replacers are read as parallel arrays up to the shorter length, and the
            // extra entries of the longer one are ignored. The first equal key wins, and null
            // matches a null entry. Example: key "b" with inUrls ["a","b","b"] and replacers
            // ["1","2","3"] gives "2". No match gives null, the same as a matched null replacer.
            val numOfReplacers = minOf(inUrls.size, replacers.size)
            for (i in 0..<numOfReplacers) {
                val oldUrl = inUrls[i]
                if ((key == null && oldUrl == null) || (key != null && key == oldUrl)) {
                    return replacers[i]
                }
            }
            return null
        }

        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context)
            val res = context.getResources()
            // The resource named google_app_id is looked up in packageName, or in the package
            // given by u4_2.a(context) when packageName is null or empty. getIdentifier returns 0
            // when no such resource exists, which maps to null, as does a NotFoundException from
            // getString.
            val resourceId =
                res.getIdentifier(
                    "google_app_id",
                    "string",
                    if (TextUtils.isEmpty(packageName)) u4_2.a(context) else packageName,
                )
            if (resourceId == 0) {
                return null
            }
            try {
                return res.getString(resourceId)
            } catch (e: Resources.NotFoundException) {
                return null
            }
        }

        @JvmField
        var debugEnabled = false

        @JvmField
        var traceEnabled = false

        /**
         * Both keys are read with -1 as the default in isSamePage, so an absent key and an
         * explicit -1 compare the same.
         */
        private const val PAGE = "android.media.browse.extra.PAGE"
        private const val PAGE_SIZE = "android.media.browse.extra.PAGE_SIZE"

        /** “%s” replacement; identical to Guava’s `Strings.lenientFormat`. */
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null". Arguments are first replaced in the array
            // by their strings: null becomes "null", and a toString that throws is logged at
            // WARNING and replaced by a "<Class@hash threw ExceptionClass>" marker instead of
            // propagating.
            val format = template.toString()
            @Suppress("UNCHECKED_CAST")
            val fixedArgs = args as Array<Any?>
            for (i in fixedArgs.indices) {
                val arg = fixedArgs[i]
                fixedArgs[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings").log(
                            Level.WARNING,
                            "Exception during lenientFormat for $objectToString",
                            e
                        )
                        "<$objectToString threw ${e.javaClass.name}>"
                    }
                }
            }
            val builder = StringBuilder(format.length + 16 * fixedArgs.size)
            var pos = 0
            var argIndex = 0

            // Each %s takes the next argument, and other % sequences are copied literally.
            // Example: ("%s + %s", 1) gives "1 + %s" because the unmatched placeholder is kept.
            while (argIndex < fixedArgs.size) {
                val next = format.indexOf("%s", pos)
                if (next == -1) break
                builder.append(format, pos, next)
                builder.append(fixedArgs[argIndex])
                argIndex++
                pos = next + 2
            }
            builder.append(format, pos, format.length)

            // Arguments left over after the template runs out of %s are appended in brackets.
            // Example: ("x=%s", 1, 2, null) gives "x=1 [2, null]".
            if (argIndex < fixedArgs.size) {          // extra args
                builder.append(" [").append(fixedArgs[argIndex])
                for (i in argIndex + 1 until fixedArgs.size)
                    builder.append(", ").append(fixedArgs[i])
                builder.append(']')
            }
            return builder.toString()
        }

        // Widens the bounds by one where possible so the inclusive range fits nextInt(from, until).
        @JvmStatic
        fun Random.Default.nextIntInRange(range: IntRange): Int {
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val start = range.first
            val end = range.last

            // Examples: 5..10 calls nextInt(5, 11). Int.MAX_VALUE-2..Int.MAX_VALUE shifts down to
            // nextInt(MAX-3, MAX) + 1, which still covers MAX-2..MAX. The full Int range falls to
            // nextInt(), which covers every Int.
            return when {
                end < Int.MAX_VALUE -> Random.nextInt(start, end + 1)
                start > Int.MIN_VALUE -> Random.nextInt(start - 1, end) + 1
                else -> Random.nextInt()
            }
        }

        @JvmStatic
        fun decrementRequested(requested: AtomicLong, produced: Long) {
            // The compare-and-set loop retries when another thread changed the count in between.
            // Long.MAX_VALUE is left untouched. Example: 5 requested and 3 produced stores 2; 7
            // produced gives -2, which is reported to RxJavaPlugins.onError and stored as 0.
            while (true) {
                val current = requested.get()
                if (current == Long.MAX_VALUE) return
                val updated = current - produced
                val resolved = if (updated < 0) {
                    RxJavaPlugins.onError(IllegalStateException("More produced than requested: $updated"))
                    0L
                } else {
                    updated
                }
                if (requested.compareAndSet(current, resolved)) return
            }
        }

        /**
         * Only ax.s_2 values are replaced, by ut.j_2.a applied to their a field. Anything else,
         * null included, is returned unchanged.
         */
        @JvmStatic
        fun unwrapResult(value: Any?): Any? = when (value) {
            is ax.s_2 -> ut.j_2.a(value.a)
            else -> value
        }

        @JvmStatic
        fun getStringRes(res: Int, view: View): String = view.context.getString(res)

        @JvmStatic
        fun getColor(id: Int, view: View): Int =
            o3.a_2.d_2.a(view.context, id)

        @JvmStatic
        fun getDrawable(id: Int, view: View): Drawable? =
            o3.a_2.c_2.b(view.context, id)

        @JvmStatic
        fun rememberedValue(composer: s0.j_2): s0.s_2 {
            composer.u(-1165786124)
            val context = composer.H()
            composer.J()
            return context
        }

        // Stores the value and applies the block when inserting or when the value changed.
        @JvmStatic
        fun s0.j_2.rememberIfChanged(value: Any?, block: (Any?, Any?) -> Unit) {
            if (f() || v() != value) {
                o(value)
                k(value, block)
            }
        }

        /** Shows or hides the soft keyboard for the view. */
        @JvmStatic
        fun setKeyboardFocus(view: View, focus: Boolean) {
            // The method returns without doing anything when the system service is null. Order
            // matters: the view requests focus before the keyboard is shown for it. On hide, focus
            // is cleared first and the view's window token is passed, which is null while the view
            // is detached.
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager? ?: return
            if (focus) {
                view.requestFocus(); imm.showSoftInput(view, 1)
            } else {
                view.clearFocus(); imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        /**
         * Exactly one listener method runs. b receives the raw result when status.i1() is true;
         * otherwise a receives c3.c_2.L(status), and the result is dropped.
         */
        @JvmStatic
        fun resolveTaskResult(status: Status, result: Any?, listener: ve.l_2) {
            if (status.i1()) {
                listener.b(result)
            } else {
                listener.a(c3.c_2.L(status))
            }
        }

        /**
         * GONE removes the view from layout so that siblings reclaim its space.
         */
        @JvmStatic
        fun setVisibleOrGone(this_invokeIf: View, condition: Boolean) {
            this_invokeIf.visibility = if (condition) View.VISIBLE else View.GONE
        }

        /**
         * INVISIBLE hides the view but keeps the space it occupies in layout.
         */
        @JvmStatic
        fun setVisibleOrInvisible(this_invokeIf: View, condition: Boolean) {
            this_invokeIf.visibility = if (condition) View.VISIBLE else View.INVISIBLE
        }

        // Encodes in nanoseconds when the value fits, otherwise in clamped milliseconds (low bit set).
        @JvmStatic
        fun convertToDuration(value: Long, unit: zw.c_2): Long {
            val nanos = zw.c_2.NANOSECONDS
            val maxSafe = u2_2.G(4_611_686_018_426_999_999L, nanos, unit)
            val safeRange: LongProgression = LongRange(-maxSafe, maxSafe)

            // maxSafe comes from u2_2.G applied to the fixed constant for the given unit, and
            // values within ±maxSafe take the first branch. For example, a converted result of
            // 1_500 is returned as 3_000 with the low bit 0, while 1_500 clamped milliseconds are
            // returned as 3_001.
            return if (-maxSafe <= value && value <= safeRange.last) {
                val converted = u2_2.G(value, unit, nanos)
                converted shl 1
            } else {
                // The clamp keeps the left shift plus one inside the Long range, so even the
                // largest clamped value becomes Long.MAX_VALUE rather than wrapping.
                val millis = zw.c_2.MILLISECONDS.d
                    .convert(value, unit.d)
                    .coerceIn(-4_611_686_018_427_387_903L, 4_611_686_018_427_387_903L)
                (millis shl 1) + 1
            }
        }

        @JvmStatic
        fun u1.m_2.withMotionEventOffset(
            offset: Long,
            action: (MotionEvent) -> Unit,
            updatePointerTo: Boolean
        ) {
            // The receiver's MotionEvent is edited in place rather than copied. It is shifted by
            // the negated offset before action runs and shifted back afterwards, and its original
            // action is restored. When updatePointerTo is set, action sees ACTION_CANCEL. A null
            // event throws IllegalArgumentException.
            val pointerEvent = b
            val me = (if (pointerEvent != null) pointerEvent.b.b else null)
                ?: throw IllegalArgumentException(
                    "The PointerEvent receiver cannot have a null MotionEvent."
                )
            val originalAction = me.action
            if (updatePointerTo) {
                me.setAction(MotionEvent.ACTION_CANCEL)
            }
            me.offsetLocation(-j1.c_2.d(offset), -j1.c_2.e(offset))
            action(me)
            me.offsetLocation(j1.c_2.d(offset), j1.c_2.e(offset))
            me.setAction(originalAction)
        }

        /**
         * As with every object writer here, a null value writes nothing, so the field is absent
         * rather than marked null. A non-null payload sits between beginObjectHeader and
         * finishObjectHeader so that its length is back-patched.
         */
        @JvmStatic
        fun writeBundle(dest: Parcel, fieldId: Int, bundle: Bundle?) {
            if (bundle == null) return
            val p = beginObjectHeader(fieldId, dest)
            dest.writeBundle(bundle)
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeByteArray(dest: Parcel, fieldId: Int, bytes: ByteArray?) {
            if (bytes == null) return
            val p = beginObjectHeader(fieldId, dest)
            dest.writeByteArray(bytes)
            finishObjectHeader(p, dest)
        }

        /**
         * Fixed-size fields skip the back-patched length: writeHeader packs the size 4 into the
         * tag, and the float follows directly. writeLongObject does the same with 8.
         */
        @JvmStatic
        fun writeFloatObject(dest: Parcel, fieldId: Int, value: Float?) {
            if (value == null) return
            writeHeader(dest, fieldId, 4)
            dest.writeFloat(value)
        }

        @JvmStatic
        fun writeBinder(dest: Parcel, fieldId: Int, binder: IBinder?) {
            if (binder == null) return
            val p = beginObjectHeader(fieldId, dest)
            dest.writeStrongBinder(binder)
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeIntArray(dest: Parcel, fieldId: Int, ints: IntArray?) {
            if (ints == null) return
            val p = beginObjectHeader(fieldId, dest)
            dest.writeIntArray(ints)
            finishObjectHeader(p, dest)
        }

        /**
         * Written as a count followed by each int, all inside one length-prefixed field. An empty
         * list still writes the header and a count of 0.
         */
        @JvmStatic
        fun writeIntegerList(dest: Parcel, fieldId: Int, list: List<Int>?) {
            if (list == null) return
            val p = beginObjectHeader(fieldId, dest)
            val n = list.size
            dest.writeInt(n)
            repeat(n) { dest.writeInt(list[it]) }
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeLongObject(dest: Parcel, fieldId: Int, value: Long?) {
            if (value == null) return
            writeHeader(dest, fieldId, 8)
            dest.writeLong(value)
        }

        /**
         * The parcelable writes itself with the given flags between the header calls, so its byte
         * length is recorded whatever it writes.
         */
        @JvmStatic
        fun writeParcelable(
            dest: Parcel,
            fieldId: Int,
            parcelable: Parcelable?,
            parcelableFlags: Int
        ) {
            if (parcelable == null) return
            val p = beginObjectHeader(fieldId, dest)
            parcelable.writeToParcel(dest, parcelableFlags)
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeString(dest: Parcel, fieldId: Int, value: String?) {
            if (value == null) return
            val p = beginObjectHeader(fieldId, dest)
            dest.writeString(value)
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeStringArray(dest: Parcel, fieldId: Int, strings: Array<out String>?) {
            if (strings == null) return
            val p = beginObjectHeader(fieldId, dest)
            dest.writeStringArray(strings)
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeStringList(dest: Parcel, fieldId: Int, strings: List<String>?) {
            if (strings == null) return
            val p = beginObjectHeader(fieldId, dest)
            dest.writeStringList(strings)
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeJsonValue(value: Any?, writer: g_2) {

            // Dispatch order matters: null is tested first, and Boolean before Number. Strings and
            // any unlisted type reach the else branch and go to E as toString(). Map keys pass
            // through toString before f. Nesting is handled by recursion, so depth is limited by
            // the call stack.
            when (value) {
                null -> writer.g()
                is Map<*, *> -> {
                    writer.b()
                    for ((k, v) in value) {
                        writer.f(k.toString())
                        writeJsonValue(v, writer)
                    }
                    writer.d()
                }

                is List<*> -> {
                    writer.a()
                    for (item in value) writeJsonValue(item, writer)
                    writer.c()
                }

                is Boolean -> writer.y(value)
                is Number -> writer.C(value)
                is x8.e_2 -> writer.E(value.a())
                else -> writer.E(value.toString())
            }
        }

        @JvmStatic
        fun writeParcelableArray(
            dest: Parcel,
            fieldId: Int,
            parcels: Array<Parcelable?>?,
            parcelableFlags: Int
        ) {
            if (parcels == null) return
            val p = beginObjectHeader(fieldId, dest)
            val n = parcels.size
            dest.writeInt(n)
            for (parcel in parcels) {
                if (parcel == null) {
                    dest.writeInt(0)
                } else {
                    // Each element is written either as a single 0 when null or as a length int
                    // followed by its payload. The 1 only reserves the slot: after writeToParcel
                    // the position moves back to lenPos, the real byte count overwrites it, and
                    // the position returns to end for the next element. The leading count includes
                    // null elements.
                    val lenPos = dest.dataPosition()
                    dest.writeInt(1) // place-holder
                    val start = dest.dataPosition()
                    parcel.writeToParcel(dest, parcelableFlags)
                    val end = dest.dataPosition()
                    dest.setDataPosition(lenPos)
                    dest.writeInt(end - start)
                    dest.setDataPosition(end)
                }
            }
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun writeParcelableList(dest: Parcel, fieldId: Int, parcels: List<Parcelable?>?) {
            if (parcels == null) return
            val p = beginObjectHeader(fieldId, dest)
            val n = parcels.size
            dest.writeInt(n)
            for (parcel in parcels) {
                if (parcel == null) {
                    dest.writeInt(0)
                } else {
                    val lenPos = dest.dataPosition()
                    dest.writeInt(1) // place-holder
                    val start = dest.dataPosition()
                    // Unlike writeParcelableArray, elements are always written with flags 0.
                    parcel.writeToParcel(dest, 0)
                    val end = dest.dataPosition()
                    dest.setDataPosition(lenPos)
                    dest.writeInt(end - start)
                    dest.setDataPosition(end)
                }
            }
            finishObjectHeader(p, dest)
        }

        @JvmStatic
        fun beginObjectHeader(fieldId: Int, dest: Parcel): Int {
            // fieldId.inv().inv() equals fieldId. OR-ing with 0xffff0000 sets all the upper 16
            // bits, unlike writeHeader, whose upper bits carry the size. A zero length slot
            // follows, and the returned position marks where the payload starts.
            dest.writeInt(fieldId.inv().inv() or 0xffff0000.toInt())
            dest.writeInt(0) // place-holder
            return dest.dataPosition()
        }

        @JvmStatic
        fun finishObjectHeader(start: Int, dest: Parcel) {
            // Example: a header begun at position 100 writes two ints and returns 108. A 20-byte
            // payload ends at 128, so 20 is written at 104 and the position goes back to 128.
            // Calls must pair up with inner pairs finishing first, since each uses only its own
            // saved start.
            val end = dest.dataPosition()
            dest.setDataPosition(start - 4)
            dest.writeInt(end - start)
            dest.setDataPosition(end)
        }

        /**
         * Depth-first pre-order: a group comes before its descendants, and children come in index
         * order. Example: root R with child A and child group B holding C gives [R, A, B, C]. A
         * plain View gives a one-element list.
         */
        @JvmStatic
        fun collectViewTree(view: View): ArrayList<View> = if (view is ViewGroup) {

            ArrayList<View>().apply {
                add(view)
                for (i in 0 until view.childCount) {
                    addAll(collectViewTree(view.getChildAt(i)))
                }
            }

        } else {
            arrayListOf(view)
        }

        @JvmStatic
        fun putValue(bundle: Bundle, value: Any) {
            // Only Double and Long keep their type. Int, Float, Boolean and every other type are
            // stored under the same "value" key as their toString text, so 3 as an Int becomes
            // "3". An earlier "value" entry is replaced.
            when (value) {
                is Double -> bundle.putDouble("value", value)
                is Long -> bundle.putLong("value", value)
                else -> bundle.putString("value", value.toString())
            }
        }

        // Adds n to the requested amount without overflowing; returns the previous value.
        @JvmStatic
        fun getAndAddSaturated(requested: AtomicLong, n: Long): Long {
            // Returns the value seen before the add. Example: 10 with n = 5 stores 15 and returns
            // 10. Long.MAX_VALUE is returned without any write, since the count is treated as
            // unbounded.
            var current: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) return Long.MAX_VALUE
            } while (!requested.compareAndSet(current, saturatedAdd(current, n)))
            return current
        }

        // Clamps to Long.MAX_VALUE on overflow.
        @JvmStatic
        fun saturatedAdd(current: Long, value: Long): Long {
            // A negative sum is taken to mean overflow, which holds only when both arguments are
            // non-negative. Example: Long.MAX_VALUE - 1 plus 5 wraps negative and gives
            // Long.MAX_VALUE, while 3 + 4 gives 7.
            val total = current + value
            return if (total < 0) Long.MAX_VALUE else total
        }

        /**
         * Escreve o cabeçalho `[TAG | bytes]` na posição atual do **dest**.
         *
         * @param field id lógico.
         * @param size número de bytes reservados para o objeto.
         */
        @JvmStatic
        fun writeHeader(dest: Parcel, field: Int, size: Int) {
            // field occupies the low 16 bits and size the bits above it, so field must stay below
            // 65536 or it runs into size. Example: field 3 with size 8 gives the tag 0x00080003.
            // Only the tag is written, and the caller must write exactly size bytes right after
            // it.
            val tag = field or (size shl 16)
            dest.writeInt(tag)
        }

        @JvmStatic
        fun isSamePage(old: Bundle?, new: Bundle?): Boolean = when {
            old === new -> true
            old == null -> (new!!.getInt(PAGE, -1) == -1 && new.getInt(PAGE_SIZE, -1) == -1)
            new == null -> (old.getInt(PAGE, -1) == -1 && old.getInt(PAGE_SIZE, -1) == -1)
            else ->
                (old.getInt(PAGE, -1) == new.getInt(PAGE, -1)) &&
                        (old.getInt(PAGE_SIZE, -1) == new.getInt(PAGE_SIZE, -1))
        }

        @JvmStatic
        fun requireKey(bundle: Bundle, key: String) {
            // A missing key throws IllegalArgumentException with the key in its message. A key
            // present with a null value passes.
            require(bundle.containsKey(key)) { "Bundle must contain $key" }
        }

        @JvmStatic
        fun Int.isZero(): Boolean = this == 0

        @JvmStatic
        fun Bundle.getTypedBundleValue(
            key: String,
            metadataType: Class<*>,
            defaultValue: Any?
        ): Any? {
            // A missing key and a key mapped to null both return defaultValue with no type check.
            // Otherwise the value's runtime class must be metadataType or a subtype, so an Integer
            // passes for Number; any other class throws IllegalStateException.
            val value = this[key] ?: return defaultValue
            if (!metadataType.isAssignableFrom(value::class.java)) {
                throw IllegalStateException(
                    "Invalid conditional user property field type. '$key' expected " +
                            "[${metadataType.canonicalName}] but was [${value::class.java.canonicalName}]"
                )
            }
            return value
        }

        /**
         * f1 fills the high 32 bits and f2 the low 32 bits. The mask is needed because toLong
         * sign-extends: -1f has raw bits 0xBF800000, which would otherwise become
         * 0xFFFFFFFFBF800000 and overwrite f1's half.
         */
        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long =
            (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic
        fun currentCompositeKeyHash(composer: s0.j_2): Int =
            composer.G()

        @JvmStatic
        fun throwInvalidApplier(): Nothing =
            throw IllegalStateException("Invalid applier".toString())

        /**
         * Each of the two floats read from offset must be neither infinite nor NaN. One bad value
         * makes the whole offset non-finite.
         */
        @JvmStatic
        fun isFiniteOffset(offset: Long): Boolean {
            val dx = j1.c_2.d(offset)
            val dy = j1.c_2.e(offset)
            return !(dx.isInfinite() || dx.isNaN() ||
                    dy.isInfinite() || dy.isNaN())
        }

        /**
         * The suffix test is case-sensitive, so "_G" does not match. endsWithSuffixS below makes
         * the same test for "_s".
         */
        @JvmStatic
        fun endsWithGroupSuffix(pageKey: PageKey): Boolean = pageKey.product.code.endsWith("_g")

        @JvmStatic
        fun DetachableNode.isUnattached(): Boolean = parent() == null

        @JvmStatic
        fun endsWithSuffixS(pageKey: PageKey): Boolean = pageKey.product.code.endsWith("_s")

        /**
         * Exact equality with j1.c_2.d. isUnspecified below is its negation, so exactly one of the
         * pair holds for any value.
         */
        @JvmStatic
        fun Long.isNotUnspecified(): Boolean = this != j1.c_2.d

        @JvmStatic
        fun Long.isUnspecified(): Boolean = this == j1.c_2.d

        @JvmStatic
        fun createLazy(mode: ut.g_2, initializer: () -> Any?): ut.f_2<Any?> {
            // The holder is picked by mode.ordinal. Ordinal 0 builds ut.l_2 around the
            // initializer, the same type createSynchronizedLazy returns. Ordinal 1 builds
            // ut.k_2(0) and ordinal 2 builds ut.q_2; both receive the initializer in d and the
            // ut.n_2.a marker in e before they are returned. Any other ordinal throws ag.q_2.
            val ordinal = mode.ordinal
            val lazy: ut.f_2<Any?>
            if (ordinal != 0) {
                val uninitialized = ut.n_2.a
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ag.q_2()
                    }
                    val unsafeLazy = ut.q_2<Any?>()
                    lazy = unsafeLazy
                    unsafeLazy.d = initializer
                    unsafeLazy.e = uninitialized
                } else {
                    val publicationLazy = ut.k_2<Any?>(0)
                    lazy = publicationLazy
                    publicationLazy.d = initializer
                    publicationLazy.e = uninitialized
                }
            } else {
                lazy = ut.l_2(initializer)
            }
            return lazy
        }

        @JvmStatic
        fun createSynchronizedLazy(initializer: () -> Any?): ut.l_2<Any?> = ut.l_2(initializer)
    }



    /**
     * Returns true unconditionally.
     */
    override fun a(): Boolean = true

    // Collapses repeated sections of the trace, keeping at most 10 copies of a repeating run.
    override fun b(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // The trace is walked once. When an element was seen before, the gap to its previous index
        // is taken as a candidate cycle length, and the next section of that length is compared
        // with the one before it. Example: a two-frame cycle X,Y repeated 15 times and then Z (31
        // frames) keeps the first X,Y as plain elements, copies nine matched sections, skips five
        // and ends with Z, giving 21 frames.
        val depth = stackTrace.size
        val result = arrayOfNulls<StackTraceElement>(depth)

        val lookup = HashMap<StackTraceElement, Int>()
        var fullCopies = 1
        var outputWriteIndex = 0

        var i = 0
        while (i < depth) {
            val element = stackTrace[i]
            // lookup holds only the latest index of each element, so the cycle length is measured
            // to its most recent occurrence.
            val originalIndex = lookup[element]
            var lastIndex = i
            var repeated = false
            if (originalIndex != null) {
                val sectionSize = i - originalIndex
                // A section is compared only when it fits completely before the end. Otherwise the
                // element is written singly.
                if (i + sectionSize <= depth) {
                    var matches = true
                    var j = 0
                    while (j < sectionSize) {
                        if (stackTrace[originalIndex + j] != stackTrace[i + j]) {
                            matches = false
                            break
                        }
                        j++
                    }
                    if (matches) {
                        // Past the tenth copy a matched section is still consumed, since i jumps
                        // beyond it, but nothing is written for it.
                        if (fullCopies < 10) {
                            System.arraycopy(stackTrace, i, result, outputWriteIndex, sectionSize)
                            outputWriteIndex += sectionSize
                            fullCopies++
                        }
                        lastIndex = i + sectionSize - 1
                        repeated = true
                    }
                }
            }

            // An element that does not start a matching section is written as is and resets the
            // copy count, so a later run of the same cycle gets its own copies.
            if (!repeated) {
                result[outputWriteIndex++] = stackTrace[i]
                fullCopies = 1
            }
            // This is recorded even for the first element of a matched section, so the next
            // comparison is made against the section just passed over.
            lookup[element] = i
            i = lastIndex + 1
        }

        // When nothing was dropped, the input array itself is returned rather than a copy.
        // Otherwise the filled prefix of result is copied into an exact-size array.
        return if (outputWriteIndex >= depth) {
            stackTrace
        } else {
            val trimmed = arrayOfNulls<StackTraceElement>(outputWriteIndex)
            System.arraycopy(result, 0, trimmed, 0, outputWriteIndex)
            @Suppress("UNCHECKED_CAST")
            trimmed as Array<StackTraceElement>
        }
    }

    override fun apply(t1: Any, t2: Any): Any {
        // t1 must be the (drug card, store items) kotlin.Pair built by e(), and t2 the account
        // type. The result holds that one prescription, marked primary, and the first store whose
        // storeId equals the drug's, marked selected. Both id and storeId of the PharmacyStore are
        // filled from store.id.toString().
        val accountType = t2 as DRxAccountType
        val pair = t1 as kotlin.Pair<*, *>
        val drug = pair.first as ListItem.DrugCardItem
        @Suppress("UNCHECKED_CAST")
        val pharmacies = pair.second as List<ListItem.StoreItem>

        for (store in pharmacies) {
            if (store.storeId == drug.storeId) {

                return RefillStepThreeData(
                    listOf(
                        RequestRefillSteps.Prescription(
                            drugId           = drug.drugId,
                            isPrimary        = true,
                            canRefill        = drug.canRefill,
                            canRefillLabel   = drug.canRefillLabel,
                            din              = drug.din,
                            drugImageRequest = drug.drugImageRequest,
                            name             = drug.name,
                            brandName        = drug.brandName,
                            id               = drug.id,
                            refillsLeft      = drug.refillsLeft.toInt(),
                            quantity         = drug.quantity,
                            storeId          = drug.storeId,
                            nextRefill       = drug.nextRefill,
                            refillStatusIcon = drug.refillStatusIcon,
                            isRenewal        = drug.isRenewal,
                            isRenewable      = drug.isRenewable,
                            colorShade       = R.color.transparent,
                            immunizationsId  = "",
                            drugStatus       = ""
                        )
                    ),
                    RequestRefillSteps.PharmacyStore(
                        id = store.id.toString(),
                        isSelected = true,
                        storeId = store.id.toString(),
                        description = store.storeName,
                        address = store.storeAddress,
                        maxLeadTime = store.maxLeadTime,
                        isEligibleSmarterPickup = store.isEligibleSmarterPickup,
                        regularHours = store.regularHours,
                        storeType = ""
                    ),
                    accountType,
                    null,
                    null,
                    null
                )
            }
        }
        // Reached only when no store matches, an empty store list included. The message matches
        // the one Kotlin's first { } throws.
        throw NoSuchElementException("Collection contains no element matching the predicate.")

    }

    override fun apply(
        results: Any,
        initialKeys: Any,
        cacheFlags: Any,
        softCache: Any
    ): Any {
        // The casts run from the last argument to the first. The four values are passed to
        // CombinedResult in declaration order, with softCache as the flag.
        val flag = softCache as Boolean
        @Suppress("UNCHECKED_CAST")
        val third = cacheFlags as List<Any?>
        @Suppress("UNCHECKED_CAST")
        val second = initialKeys as List<Any?>
        @Suppress("UNCHECKED_CAST")
        val first = results as List<Any?>
        return CombinedResult(first, second, third, flag)
    }

    override fun shutdown() {
    }

}
