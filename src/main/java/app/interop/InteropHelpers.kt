package app.interop

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Pair
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.platform.u2_2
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
import io.reactivex.functions.k_2
import java.io.Serializable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Locale
import k1.t_2
import lx.l_2
import m0.i0_2
import m0.j0_2
import m0.v0_2
import pe.u4_2
import pharmacy.autopay.ListItem
import pharmacy.autopay.OptionalCreateUserModel
import support.PageRequest
import sx.u_2
import vt.z_2

class InteropHelpers :
    ValueReader.Adapter,
    io.reactivex.functions.c_2,
    k_2,
    l_2,
    u_2,
    io.reactivex.functions.j_2,
    io.reactivex.functions.i,
    io.reactivex.functions.d_2
{

    override fun readValue(reader: ValueReader): Any? {
        return reader.nextValue()
    }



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

        // Points are shown only when both PCO and points are present, independent of the loading
        // state.
        val showPoints = hasPco && hasPoints

        // The order sets priority. A member fetch shows LOADING even when the user is signed out.
        // With PCO but no points, the state stays LOADING while points are fetching and becomes
        // ERROR after.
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

        return NullableHelpers.toNullableOptional(u2_2.a0(DashboardPCOCardItem(showPoints, state, pcoCardInfo)))
    }


    override fun d(url: lx.t_2): List<Any?> {
        return emptyList()
    }


    override fun e(rawDrugCard: Any?, rawPrescriptions: Any?): Any {
        val prescriptions = rawPrescriptions as List<*>
        val drugCardItem = rawDrugCard as ListItem.DrugCardItem
        // Only StoreItem entries of the list are kept. Other item types are dropped.
        return kotlin.Pair(drugCardItem, prescriptions.filterIsInstance<ListItem.StoreItem>())
    }


    override fun f(attempt: Any?, error: Any?): Boolean {
        // Only a ConnectionException yields true. The attempt value is not used.
        return (error is ConnectionException)
    }



    override fun g(url: lx.t_2, list: List<Any?>) {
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
        // The token must be a non-null String. The free text may be null.
        val token = rawToken as String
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


        @JvmStatic
        fun roundToCentis(value: Float): Float {
            // Rounds half up to two decimals, for example 2.718 becomes 2.72.
            return Math.round(value * 100f) / 100f
        }


        @JvmStatic
        fun findMinMax(data: FloatArray): Pair<Float, Float> {
            // Both bounds start at the first element, so an empty array throws.
            var min = data[0]
            var max = data[0]
            for (value in data) {
                if (value < min) min = value else if (value > max) max = value
            }
            return Pair(min, max)
        }


        @JvmStatic
        fun dctEncode(data: FloatArray, thresholdLevel: Float): Pair<String, Long> {
            var dctEncoding = ""
            var sumOfCoeff: Long = 0
            var errorMsg = "Incorrect sensor data"
            try {
                var dataCopy = FloatArray(data.size)
                System.arraycopy(data, 0, dataCopy, 0, data.size)
                val minMaxRawValues = findMinMax(data)
                var min = minMaxRawValues.first
                var max = minMaxRawValues.second
                val rawValues = androidx.collection.c_2.m(androidx.collection.e_2.i(data, min, max))
                val rawValuesSize = rawValues.length
                sumOfCoeff = CoefficientSum.compute(rawValues)
                min = roundToCentis(min)
                max = roundToCentis(max)
                // Locale.US keeps '.' as the decimal separator, whatever the device locale.
                dctEncoding = String.format(
                    Locale.US,
                    "2;%.2f;%.2f;%d;%s",
                    min,
                    max,
                    sumOfCoeff,
                    rawValues
                )
                // The checksum also covers the rounded bounds, added only after formatting. For
                // example, min 0.12 and max 3.45 add 357.
                sumOfCoeff += Math.round(100f * max + 100f * min)

                // The check runs after the raw encoding is already built. A failure here still
                // discards it in the catch block, so sizes such as 48 never yield "2;" output. A
                // size of 64 passes because it has exactly one set bit.
                if (Integer.bitCount(data.size) != 1) {
                    throw IllegalArgumentException("Length must be power of 2")
                }
                // The transform overwrites dataCopy, so data keeps the raw samples.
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
                    // The comparison is strict, so coefficients equal to the threshold are kept.
                    if (kotlin.math.abs(dataCopy[index]) < threshold) {
                        dataCopy[index] = 0f
                    }
                }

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
                val acSumOfCoeff =
                    acCoeffSum + Math.round(100f * dcValueRounded + (100f * maxACRounded + 100f * minACRounded))

                // The AC form replaces the raw form only when it is at least 20 characters
                // shorter. Smaller gains keep the raw encoding.
                if (rawValuesSize - acValuesSize >= 20) {
                    dctEncoding = acEncoding // Smaller size available, overwrite!
                    sumOfCoeff = acSumOfCoeff
                }
            } catch (e: Exception) {
                val message = e.message
                o_2.j("DctEncoding", "Failed in DCT processing: $message")
                errorMsg = "Incorrect sensor data: $message"
                dctEncoding = ""
                sumOfCoeff = 0
            }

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
            val backgroundKey = t_2(resolvedBackground)
            val altBackgroundKey = t_2(resolvedAltBackground)
            val contentComponentKey = t_2(resolvedContentComponent)
            composer.u(1618982084)
            val changed = composer.K(backgroundKey) or composer.K(altBackgroundKey) or composer.K(contentComponentKey)
            var cached = composer.v()
            // A new v0_2 is built only when one of the three resolved colours changed or nothing
            // was stored yet. Otherwise the stored instance is returned.
            if (changed || cached === s0.j_2.a_2.a) {
                cached = v0_2(resolvedBackground, resolvedAltBackground, resolvedContentComponent)
                composer.o(cached)
            }
            composer.J()
            val colors = cached as v0_2
            composer.J()
            return colors
        }


        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg bytes: ByteArray): ByteArray {
            var totLength = 0
            for (b in bytes) {
                // Avoid an integer overflow.
                if (totLength > (Int.MAX_VALUE - b.size)) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                totLength += b.size
            }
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
                val iterator = source.g.iterator()
                while (iterator.a()) {
                    collector.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // The failure is kept so the close call below receives it. On normal completion it
                // receives null.
                cause = e
                throw e
            } finally {
                if (closeAfter) {
                    u2_2.o(source, cause)
                }
            }
        }

        @JvmStatic
        fun bytesEqual(x: ByteArray?, y: ByteArray?): Boolean {
            if (x == null || y == null) {
                return false
            }
            if (x.size != y.size) {
                return false
            }
            // Every byte pair is combined without returning early, so the loop length depends only
            // on the array size. Null inputs are never equal, even to each other.
            var res = 0
            for (i in x.indices) {
                res =  res or (x[i].toInt() xor y[i].toInt())
            }
            return res == 0
        }

        @JvmStatic
        fun regionDisplayName(region: Region): String {
            // Fallback order is the name, then the short code, then a value from the hyphen-split
            // full code, then the full code itself.
            return region.name
                ?: region.isoCodeShort
                ?: z_2.d1(region.isoCode.split("-")) as String?
                ?: region.isoCode
        }

        @JvmStatic
        fun buildPerformanceConsoleUrl(projectId: String, appId: String): String {
            return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
        }

        @JvmStatic
        fun createFloatState(value: Float): ParcelableSnapshotMutableFloatState {
            return ParcelableSnapshotMutableFloatState(value)
        }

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
            modifier: androidx.compose.ui.e_2,
            scale: Float,
        ): androidx.compose.ui.e_2 {
            return if (scale != 1f || scale != 1f) {
                androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0f, 0f, 0f, 0f, null, false, 131068)
            } else {
                modifier
            }
        }

        @JvmStatic
        fun xorBuffers(dest: ByteBuffer, src0: ByteBuffer, src1: ByteBuffer, size: Int) {
            // All bounds are checked before any byte is read or written, so a rejected call leaves
            // the buffer positions unchanged. On success, each buffer's position advances by size.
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
            // Writing the test as size minus len avoids overflow in offx + len. With x.size 10 and
            // offx 4, len 6 passes and len 7 throws.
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
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorRange(x, 0, y, 0, x.size)
        }



        @JvmStatic
        fun toSerializable(holder: x5_2): x5_2 {
            // Values already wrapped as z5_2 or y5_2 are returned unchanged, so wrapping never
            // nests.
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
            // Entries beyond the shorter array are ignored. The first matching index wins, and a
            // null key matches a null entry. A null result can mean no match or a null replacer.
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
            com.google.android.gms.common.internal.j_2.j(context)
            val res = context.getResources()
            val resourceId =
                res.getIdentifier(
                    "google_app_id",
                    "string",
                    if (TextUtils.isEmpty(packageName)) u4_2.a(context) else packageName,
                )
            // Returns null when the identifier is unknown (id 0) or when the lookup still fails.
            if (resourceId == 0) {
                return null
            }
            try {
                return res.getString(resourceId)
            } catch (e: Resources.NotFoundException) {
                return null
            }
        }
    }

}
