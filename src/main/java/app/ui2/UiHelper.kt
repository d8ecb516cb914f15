/*
 * Collects stateless UI-layer helpers and a few single-purpose callbacks. These cover exact
 * integer arithmetic that throws ArithmeticException on overflow, copy-based array insert and
 * remove, text view styling from UI property objects, HTML rendering with clickable links, bitmap
 * size estimates, JSON parsing of targeting conditions, reflection type-erasure lookups, and gated
 * logging. Nearly everything sits in the companion object as @JvmStatic functions with no state of
 * their own, so they can be called in any order. The styling helpers share one path:
 * applyUiProperty and applyLinkTextProperty both run applyFontProperty, applyTextSize and
 * applyTextAlignment. The class instance supplies three overrides: one filters selected
 * prescriptions alongside a loading flag, one creates a new concurrent map, and one logs a failed
 * task.
 */
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import branding.BrandReplacement
import com.google.android.gms.tasks.Task
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.HouseholdPoints
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function7
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlin.math.hypot
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import app.accountlist.PaymentInformation
import rewards.PointsSummary

/**
 * The instance holds no fields, so one object can serve every interface it implements; only the
 * three overrides at the end of the class use it.
 */
class UiHelper :
    ve.c_2<Any?, Any?>,
    BiFunction<Any, Any, Any>,
    lj.n_2<Any> {

    companion object {

        /**
         * Sets gravity from a numeric code carried as a string. When the context check at the
         * start returns true, view-start alignment is forced and the code is ignored. Otherwise 2
         * and 3 give absolute LEFT and RIGHT, 4 centers horizontally, and 5 and 6 give
         * layout-relative values. Any other number leaves gravity untouched, and a non-numeric
         * string throws NumberFormatException from toInt.
         */
        @JvmStatic
        fun applyTextAlignment(textView: TextView, alignment: String?) {
            if (com.onetrust.otpublishers.headless.Internal.Helper.u_2.x(textView.context)) {
                textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                return
            }
            if (!alignment.isNullOrEmpty()) {

                val isRTL =
                    textView.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

                // In RTL, START already lies on the right, so choosing END there makes code 5 land
                // on the visual left in both directions; usesRight mirrors this for code 6.
                val usesLeft = if (isRTL) Gravity.END else Gravity.START
                val usesRight = if (isRTL) Gravity.START else Gravity.END

                when (alignment.toInt()) {
                    2 -> textView.gravity = Gravity.LEFT
                    3 -> textView.gravity = Gravity.RIGHT
                    4 -> textView.gravity = Gravity.CENTER_HORIZONTAL
                    5 -> textView.gravity = usesLeft
                    6 -> textView.gravity = usesRight
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun Reader.readAll(): String {
            val content = StringWriter()
            // The reader is read in DEFAULT_BUFFER_SIZE chunks and is not closed here, so the
            // caller keeps ownership of it.
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            var count: Int

            // also stores each read count before the comparison, so the write below copies only
            // the current chunk; read returns -1 at end of stream, which ends the loop.
            while (read(buffer).also { count = it } >= 0) {
                content.write(buffer, 0, count)
            }

            return content.toString()
        }

        /**
         * Percent-encodes the UTF-8 bytes of source. Bytes 33..126 pass through unless they are a
         * double quote, percent, single quote, comma or backslash; every other byte becomes % plus
         * two uppercase hex digits. Bytes above 127 are negative as Kotlin Bytes, so they fall
         * outside the range. For example, "a b" becomes "a%20b", and "é" (bytes C3 A9) becomes
         * "%C3%A9".
         */
        @JvmStatic
        fun urlEncode(source: String): String {
            try {
                val bytes = source.toByteArray(charset("UTF-8"))
                val encoded = StringBuffer(bytes.size)

                for (b in bytes) {
                    if (b.toInt() in 33..126 && b != '\"'.code.toByte() && b != '%'.code.toByte() && b != '\''.code.toByte() && b != ','.code.toByte() && b != '\\'.code.toByte()) {
                        encoded.append(b.toInt().toChar())
                    } else {
                        encoded.append('%')
                        // The mask after the arithmetic shift keeps only the high nibble, even for
                        // negative bytes: 0xC3 as -61 gives -4 after the shift, and -4 and 0xf
                        // gives 12.
                        var c = Character.forDigit(b.toInt() shr 4 and 0xf, 16)

                        // forDigit returns lowercase letters for 10..15, so subtracting the gap
                        // between 'a' and 'A' makes 12 print as 'C' instead of 'c'.
                        if (Character.isLetter(c)) {
                            c -= ('a' -
                                    'A')
                        }

                        encoded.append(c)
                        c = Character.forDigit(b.toInt() and 0xf, 16)

                        if (Character.isLetter(c)) {
                            c -= ('a' -
                                    'A')
                        }

                        encoded.append(c)
                    }
                }

                return encoded.toString()
            } catch (exception: UnsupportedEncodingException) {
                return "utf8-encode-err"
            }
        }

        @JvmStatic
        fun Any?.requireNonNull(name: String) {
            if (this == null) {
                throw NullPointerException("$name must not be null")
            }
        }

        @JvmStatic
        fun TextView.applyTextSize(fontSize: String?) {
            if (!fontSize.isNullOrEmpty()) {
                textSize = fontSize.toFloat()
            }
        }

        @JvmStatic
        fun ow.e0_2.isNullableType(): Boolean {
            val classifier = this.M0().o()
            return classifier != null && aw.j_2.b(classifier) &&
                    ew.c_2.g(classifier as yu.e_2) != vu.o_2.g || this.hasInlineUpperBound()
        }

        @JvmStatic
        fun contrastRatio(
            f1: Long,
            alpha1: Float,
            f2: Long,
            alpha2: Long,
        ): Float {
            val composite = c3.c_2.D(k1.t_2.b(f1, alpha1), alpha2)
            val l1 = c3.c_2.V(c3.c_2.D(f2, composite)) + 0.05f
            val l2 = c3.c_2.V(composite) + 0.05f
            return Math.max(l1, l2) / Math.min(l1, l2)
        }

        @JvmStatic
        fun splitHueFraction(weights: FloatArray, fraction: Float) {
            if (fraction <= 0.5f) {
                weights[0] = 1 - fraction * 2
                weights[1] = 0f
            } else {
                weights[0] = 0f
                weights[1] = fraction * 2 - 1
            }
        }

        @JvmStatic
        fun fillNulls(
            startIndex: Int,
            endIndex: Int,
            destination: Array<Any?>,
        ) {
            // An empty or reversed range writes nothing, while indices outside destination throw.
            for (i in startIndex until endIndex) {
                destination[i] = null
            }
        }

        @JvmStatic
        fun Float.toAnimatedFloat(animatable: x.x_2): Float = (animatable
            .a()
            .e(
                x.o_2(0f),
                x.o_2(this),
            ) as x.o_2).a

        /**
         * Looks up f() in the scope z0 gives for e(); when that finds no class, it resolves e()
         * the same way and searches that class's U() scope. Every lookup is tagged FROM_BUILTINS.
         */
        @JvmStatic
        fun findClassByFqName(module: yu.c0_2, fqName: xv.c_2): yu.e_2? {
            val fromModule = gv.c_2.FROM_BUILTINS

            // Checked before any lookup, so it also ends the climb when the recursive call reaches
            // a name for which d() holds.
            if (fqName.d()) return null

            val scope = module.z0(fqName.e()).o()
            // The scope is cast with as, so a scope of another type throws ClassCastException;
            // only the result is soft-cast, so a non-class hit counts as not found.
            val topLevelClass = (scope as hw.a_2).f(fqName.f(), fromModule) as? yu.e_2
            if (topLevelClass != null) {
                return topLevelClass
            }

            // Not found at top level: look it up as a nested class of the parent
            val parentClass = findClassByFqName(module, fqName.e())
            val nestedClass = parentClass?.U()?.f(fqName.f(), fromModule)
            return nestedClass as? yu.e_2
        }

        // Unspecified values carry no type bits
        @JvmStatic
        fun isUnspecified(value: Long): Boolean = (value and 0xff00000000L) == 0L

        @JvmStatic
        fun checkSpecified(value: Long) {
            if (isUnspecified(value)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun addExactInt(
            x: Int,
            y: Int,
        ): Int {
            val r = x + y
            // Overflow iff both arguments have the opposite sign of the result
            if ((x xor r) and (y xor r) < 0) {
                throw ArithmeticException("Addition overflows an int: $x + $y")
            }
            return r
        }

        @JvmStatic
        fun addExactLong(
            x: Long,
            y: Long,
        ): Long {
            val r = x + y
            // Overflow iff both arguments have the opposite sign of the result
            if ((x xor r) and (y xor r) < 0) {
                throw ArithmeticException("Addition overflows a long: $x + $y")
            }
            return r
        }

        @JvmStatic
        fun multiplyLongByInt(
            m: Int,
            n: Long,
        ): Long {
            if (m == -1) {
                if (n == Long.MIN_VALUE) {
                    throw ArithmeticException("Multiplication overflows a long: $n * $m")
                }
                return -n
            }
            if (m == 0) return 0
            if (m == 1) return n
            val result = n * m
            if (result / m != n) {
                throw ArithmeticException("Multiplication overflows a long: $n * $m")
            }
            return result
        }

        @JvmStatic
        fun compareLongs(
            x: Long,
            y: Long,
        ): Int = if (x < y) -1 else if (x == y) 0 else 1

        @JvmStatic
        fun multiplyExactLong(
            x: Long,
            y: Long,
        ): Long {
            if (y == 1L) return x
            if (x == 1L) return y
            if (x == 0L || y == 0L) return 0L
            val result = x * y
            if (result / y != x || x == Long.MIN_VALUE && y == -1L || y == Long.MIN_VALUE && x == -1L) {
                throw ArithmeticException("Multiplication overflows a long: $x * $y")
            }
            return result
        }

        @JvmStatic
        fun decrementExact(value: Int): Int {
            val r = value - 1
            // Overflow iff value and 1 differ in sign and the result's sign differs from value's
            if (value xor r and (value xor 1) < 0) {
                throw ArithmeticException("Subtraction overflows an int: $value - 1")
            }
            return r
        }

        // Follows type parameter bounds and inline class underlying types, guarding against cycles
        @JvmStatic
        fun resolveSuperType(
            type: rw.h_2,
            visitedTypes: HashSet<ow.c1_2>,
        ): rw.h_2? {
            val context = pw.p_2.a
            val constructor = context.e(type)
            // A constructor met a second time returns null, and every recursive call passes that
            // null up, so a cycle yields null for the whole lookup. The caller's set keeps every
            // constructor added.
            if (!visitedTypes.add(constructor)) return null
            val typeParameter = pw.b_2.a_2.x(constructor)

            val processed: rw.h_2
            if (typeParameter != null) {
                val upperBound = pw.b_2.a_2.u(typeParameter)
                processed = resolveSuperType(upperBound, visitedTypes) ?: return null
                val isSpecialUpperBound =
                    pw.b_2.a_2.K(context.e(upperBound)) || upperBound is rw.i && pw.b_2.a_2.Q(upperBound)
                if (processed is rw.i && pw.b_2.a_2.Q(processed) && pw.b_2.a_2.P(type) && isSpecialUpperBound) {
                    return context.n0(upperBound)
                }
                if (pw.b_2.a_2.P(processed) || !context.m0(type)) {
                    return processed
                }
            } else {
                // When K is false for the constructor, the walk stops and type itself is returned;
                // only constructors where K holds are followed through y, and a null from y ends
                // with null.
                if (!pw.b_2.a_2.K(constructor)) {
                    return type
                }
                val underlyingType = pw.b_2.a_2.y(type) ?: return null
                processed = resolveSuperType(underlyingType, visitedTypes) ?: return null
                if (!pw.b_2.a_2.P(type)) {
                    return processed
                }
                if (pw.b_2.a_2.P(processed) || processed is rw.i && pw.b_2.a_2.Q(processed)) {
                    return type
                }
            }
            // Reached only when no branch returned early; processed is set on both paths before
            // this call.
            return context.n0(processed)
        }

        @JvmStatic
        fun subtractExactLong(
            x: Long,
            y: Long,
        ): Long {
            val r = x - y
            // Overflow iff the arguments have different signs and
            // the sign of the result is different from the sign of x
            if (x xor y and (x xor r) < 0) {
                throw ArithmeticException("Subtraction overflows a long: $x - $y")
            }
            return r
        }

        @JvmStatic
        fun copyAnimationState(
            state: x.n_2<Float, x.o_2>,
            value: Float = (state.e.value as Number).toFloat(),
            velocity: Float = (state.f as x.o_2).a,
        ): x.n_2<Float, x.o_2> = x.n_2(
            state.d,
            value,
            x.o_2(velocity),
            state.g,
            state.h,
            state.i,
        )

        @JvmStatic
        fun Long.toIntExact(): Int {
            if (this > Int.MAX_VALUE.toLong() || this < Int.MIN_VALUE.toLong()) {
                throw ArithmeticException("Calculation overflows an int: $this")
            }
            return this.toInt()
        }

        @JvmStatic
        fun distance(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float,
        ) = hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

        @JvmStatic
        fun AppCompatActivity.registerActivityResult(
            contract: a5.l_2,
            callback: d5.b_2,
        ) {
            contract.b(d5.a_2(this, callback))
        }

        @JvmStatic
        fun maxCornerDistance(x: Float, y: Float, width: Float, height: Float): Float {
            val topLeft = distance(x, y, 0f, 0f)
            val topRight = distance(x, y, width, 0f)
            val bottomRight = distance(x, y, width, height)
            val bottomLeft = distance(x, y, 0f, height)

            // Find the maximum among the distances
            return when {
                topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft -> topLeft
                topRight > bottomRight && topRight > bottomLeft -> topRight
                bottomRight > bottomLeft -> bottomRight
                else -> bottomLeft
            }
        }

        // Scrambles the bits of the value: multiply, rotate, multiply
        @JvmStatic
        fun Int.hashInt(): Int {
            // Both multiplications wrap in 32-bit arithmetic, so any Int, negative included, can
            // come out; 0 always maps to 0.
            return Integer.rotateLeft(this * -862048943, 15) * 461845907
        }

        /**
         * Two nulls are equal, a null and a non-null are not, and otherwise == calls equals on a.
         */
        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean = if (a == null) b == null else b != null && a == b

        @JvmStatic
        fun createNamedKey(name: String): m4.d_2.a_2<String> {
            return m4.d_2.a_2(name)
        }

        @JvmStatic
        fun indexOfItem(
            safeIndex: Int,
            itemProvider: androidx.compose.foundation.lazy.layout.z_2,
            item: Any?,
        ): Int {
            var foundIndex = safeIndex
            if (item != null && itemProvider.a() != 0) {
                if (foundIndex >= itemProvider.a() || item != itemProvider.d(foundIndex)) {
                    // we didn't find it on the previous index, or other item assigned to the previous
                    // index, will try to search for it in other indices.
                    foundIndex = itemProvider.c(item).takeIf { it != -1 } ?: foundIndex
                }
            }
            return foundIndex
        }

        @JvmStatic
        fun m2.e0_2.toExtractedText(): ExtractedText {
            val extractedText = ExtractedText()
            extractedText.text = this.a.d
            extractedText.startOffset = 0
            extractedText.partialEndOffset = this.a.d.length
            extractedText.partialStartOffset = -1
            extractedText.selectionStart = g2.b0_2.e(this.b)
            extractedText.selectionEnd = g2.b0_2.d(this.b)
            extractedText.flags = if (this.a.d.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
            return extractedText
        }

        @JvmStatic
        fun floorDivLong(`$this`: Long, other: Long): Long = if (`$this` >= 0)
            `$this` / other
        else
            ((`$this` + 1) / other) - 1

        @JvmStatic
        fun floorMod(`$this`: Int, other: Int): Int = ((`$this` % other) + other) % other

        @JvmStatic
        fun createCollectionWrapper(collection: androidx.collection.f0_2): androidx.collection.h0_2 =
            androidx.collection.h0_2(collection)

        @JvmStatic
        fun Boolean?.booleanToByte(): Byte {
            return when (this) {
                true -> 1
                false -> 0
                null -> -1
            }
        }

        @JvmStatic
        fun floorModLong(divisor: Int, value: Long): Int {
            val other = divisor.toLong()
            return ((value % other + other) % other).toInt()
        }

        @JvmStatic
        fun Byte.byteToBoolean(): Boolean? {
            return when (this) {
                0.toByte() -> false
                1.toByte() -> true
                else -> null
            }
        }

        @JvmStatic
        fun p6.t_2.toIdentifier(): p6.l_2 = p6.l_2(a, t)

        @JvmStatic
        fun Bitmap.getBitmapByteSize(): Int {
            check(!isRecycled) {
                "Cannot obtain size for recycled bitmap: " +
                        "$this [$width x $height] + $config"
            }
            try {
                return allocationByteCount
            } catch (exception: Exception) {
                return width * height * getBytesPerPixel(config)
            }
        }

        /**
         * Estimated byte usage per pixel of the specified config.
         */
        private fun getBytesPerPixel(config: Bitmap.Config?): Int = when {
            config === Bitmap.Config.ALPHA_8 -> 1
            config === Bitmap.Config.RGB_565 ||
                    config === Bitmap.Config.ARGB_4444 -> 2
            // RGBA_F16 exists only from API 26, so the version test short-circuits before the
            // field is read; ARGB_8888, null and any other config fall to 4.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    config === Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }

        @JvmStatic
        fun parseTargetCondition(type: String, jsonObject: JSONObject): rk.h_2 {
            try {
                // The branch keys on ordinal, so reordering the rk.i constants changes which
                // builder each name reaches.
                when (rk.i.valueOf(type).ordinal) {
                    0 -> {
                        val custom = rk.b_2(jsonObject)
                        // Read as a string defaulting to "-1" and then parsed, so an absent key
                        // gives -1, while non-numeric text ends in the catch block.
                        custom.c = jsonObject.optString(
                            "customDataIndex",
                            (-1).toString()
                        ).toInt()
                        custom.d = rk.j_2.a(
                            jsonObject.optString("valueMatchType", null)
                        )
                        custom.e = jsonObject.optString("value", null)
                        return custom
                    }
                    1 -> {
                        val variation = rk.g_2(jsonObject)
                        variation.c = jsonObject.optInt("experiment", -1)
                        variation.d = jsonObject.optInt("variation", -1)
                        variation.e = rk.j_2.a(
                            jsonObject.optString("variationMatchType", null)
                        )
                        return variation
                    }
                    2 -> {
                        return rk.d_2(jsonObject)
                    }
                    3 -> {
                        val abTest = rk.c_2(jsonObject)
                        return abTest
                    }
                    4 -> {
                        val visitorCodeValue = jsonObject.optString("visitorCode", null)
                        val visitorCode: rk.f_2 = rk.l_2(jsonObject)
                        visitorCode.c = visitorCodeValue
                        visitorCode.d = rk.j_2.a(
                            jsonObject.optString("matchType", null)
                        )
                        return visitorCode
                    }
                    5 -> {
                        val goal = rk.a_2(jsonObject)
                        goal.c = jsonObject.optInt("goalId", -1)
                        return goal
                    }
                    6 -> {
                        val sdkLanguage = rk.e_2(jsonObject)
                        sdkLanguage.c = jsonObject.optString("sdkLanguage", "")
                        sdkLanguage.d = jsonObject.optString("version", null)
                        sdkLanguage.e = rk.j_2.a(
                            jsonObject.optString("versionMatchType", null)
                        )
                        return sdkLanguage
                    }
                    else -> return rk.k_2(jsonObject)
                }
            } catch (exception: Exception) {
                println("Unsupported targeted condition type found:$exception")
                return rk.k_2(jsonObject)
            }
        }

        @JvmStatic
        fun KClassifier.toJvmErasureClass(): KClass<*> {
            if (this is KClass<*>) {
                return this
            }
            if (this !is KTypeParameter) {
                throw su.q0_2("Cannot calculate JVM erasure for type: $this")
            }
            val upperBounds = upperBounds
            // Prefer the first bound that is a class, not an interface or annotation
            val bound = upperBounds.firstOrNull { upperBound ->
                val descriptor = (upperBound as su.n0_2).d.M0().o() as? yu.e_2
                descriptor != null && descriptor.i() != yu.f_2.INTERFACE && descriptor.i() != yu.f_2.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            return bound?.jvmErasureClass() ?: Any::class
        }

        @JvmStatic
        fun KType.jvmErasureClass(): KClass<*> =
            classifier?.toJvmErasureClass()
                ?: throw su.q0_2("Cannot calculate JVM erasure for type: $this")

        @JvmStatic
        fun LifecycleOwner.getLifecycleScope(): LifecycleCoroutineScopeImpl {
            val lifecycle: Lifecycle = this.lifecycle

            while (true) {
                val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing != null) {
                    return existing
                }

                val newScope = LifecycleCoroutineScopeImpl(
                    lifecycle,
                    SupervisorJob() + Dispatchers.Main.immediate
                )

                if (lifecycle.internalScopeRef.compareAndSet(null, newScope)) {
                    newScope.register()
                    return newScope
                }
            }
        }

        @JvmStatic
        fun Double.doubleToPackedLong(): Long {
            // Narrows to Float first, so precision beyond Float is lost. For example, 1.0 packs as
            // 0x1_3F80_0000.
            return packFloatWithLong(this.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun Int.intToPackedLong(): Long {
            // Ints above 2^24 may round when converted to Float before packing; 2 packs as
            // 0x1_4000_0000.
            return packFloatWithLong(this.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun yu.k_2.findContainingClass(): yu.h_2? {
            val parent = this.e_5()
            return when {
                parent != null && this !is yu.f0_2 -> if (parent.e_5() is yu.f0_2) {
                    parent as? yu.h_2
                } else {
                    parent.findContainingClass()
                }

                else -> null
            }
        }

        @JvmStatic
        fun createFloatVector(
            initialValue: Float,
            initialVelocity: Float = 0f
        ) = x.n_2(
            x.y1_2.a_6,
            initialValue,
            x.o_2(initialVelocity),
            Long.MIN_VALUE,
            Long.MIN_VALUE,
            false,
        )

        @JvmStatic
        fun KClass<*>.createScopeKey(value: org.koin.core.qualifier.Qualifier?, scopeQualifier: org.koin.core.qualifier.Qualifier): String {
            val valueKey = value?.value ?: ""
            val classKey = mz.a_2.a(this)
            return "$classKey:$valueKey:$scopeQualifier"
        }

        @JvmStatic
        fun extractBits(
            value: Int,
            offset: Int,
        ): Int {
            // Returns five bits starting at offset: 0b1_0110_0000 with offset 5 gives 0b01011 =
            // 11.
            return (value shr offset) and 0x1f
        }

        @JvmStatic
        fun newZeroState() = k1.h_2(0)

        @JvmStatic
        fun isSamsungOrLg(): Boolean {
            // Locale.ENGLISH keeps the lowercasing of the manufacturer independent of the device
            // locale, such as Turkish dotted i, before the exact comparison.
            return Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "lge" ||
                    Build.MANUFACTURER.lowercase(Locale.ENGLISH) == "samsung"
        }

        @JvmStatic
        fun String?.checksum():Int {
            if(this == null || this.trim { it <= ' ' } == "")
                return -1
            try {
                var sum = 0
                for(char in this) {
                    if(char.code < 128) {
                        sum += char.code
                    }
                }

                return sum
            }catch(ex:Exception) {
                return -2
            }
        }

        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE

        @JvmStatic
        fun TextView.applyUiProperty(
            textPropertyObject: com.onetrust.otpublishers.headless.UI.UIProperty.b_2,
            defaultText: String? = null,
            oTConfiguration: OTConfiguration? = null,
            applyDefaultText: Boolean = true
        ) {
            val elementProperty = textPropertyObject.a
            applyFontProperty(this, elementProperty, oTConfiguration)
            applyTextSize(elementProperty.b)
            if (applyDefaultText) text = textPropertyObject.e

            val textColor = textPropertyObject.c.takeIf { !it.isNullOrEmpty() } ?: defaultText
            setTextColor(Color.parseColor(textColor))
            applyTextAlignment(this, textPropertyObject.b)
        }

        @JvmStatic
        fun ow.e0_2.hasInlineUpperBound(): Boolean {
            // Returns false unless the classifier is a yu.y0_2; otherwise the type ax.l2_2.k gives
            // for it is tested with isNullableType.
            val typeParameter = this.M0().o() as? yu.y0_2 ?: return false
            return ax.l2_2.k(typeParameter).isNullableType()
        }

        @JvmStatic
        fun TextView.applyLinkTextProperty(
            linkProperty: com.onetrust.otpublishers.headless.UI.UIProperty.b_2,
            fontColor: String?,
            underline: Boolean, oTConfiguration: OTConfiguration?
        ) {
            val fontProperty = linkProperty.a
            applyFontProperty(this, fontProperty, oTConfiguration)
            applyTextSize(fontProperty.b)
            applyTextAlignment(this, linkProperty.b)
            if (!fontColor.isNullOrEmpty()) {
                setTextColor(Color.parseColor(fontColor))
            }
            b4.m0_2.q(this, underline)

        }

        @JvmStatic
        fun applyFontProperty(textView: TextView, fontProperty: com.onetrust.otpublishers.headless.UI.UIProperty.e_2, configuration: OTConfiguration?) {
            // A typeface from the configuration under family d wins and ends the method. Otherwise
            // style c is used, with -1 meaning the view's current style, on family a when present,
            // or else on the view's current typeface.
            val fontFamily = fontProperty.d

            if (!fontFamily.isNullOrEmpty() && configuration != null) {
                val typeface = configuration.getOtTypeFaceMap(fontFamily)
                if (typeface != null) {
                    textView.typeface = typeface
                    return
                }
            }

            var fontStyle = fontProperty.c
            if (fontStyle == -1) fontStyle = (textView.typeface?.style ?: fontStyle)

            textView.typeface = if (!fontProperty.a.isNullOrEmpty()) {
                Typeface.create(fontProperty.a, fontStyle)
            } else {
                Typeface.create(textView.typeface, fontStyle)
            }
        }

        @JvmStatic
        fun logDisplayDebug(message: String) {
            // Log.isLoggable defaults to INFO and above, so this debug output appears only when
            // the tag's level is lowered; logFloatValue and logOffset route through this gate.
            if (Log.isLoggable("FIAM.Display", Log.DEBUG)) {
                Log.d("FIAM.Display", message)
            }
        }

        @JvmStatic
        fun TextView.applyLinkProperty( uiProperty : com.onetrust.otpublishers.headless.UI.UIProperty.f_2, bottomSheetIconProperty: com.onetrust.otpublishers.headless.UI.UIProperty.l_2?, banner : com.onetrust.otpublishers.headless.UI.DataModels.a_2 ,  OTConfiguration : OTConfiguration?){
            val linkTextProperty = uiProperty.a
            val colorCode = linkTextProperty.c?.takeIf {
                it.isNotEmpty()
            } ?: bottomSheetIconProperty?.b?.takeIf { color ->
                color.isNotEmpty()
            } ?: banner.l ?: ""
            applyLinkTextProperty(linkTextProperty, colorCode, underline = false, OTConfiguration)
            applyUnderline(bottomSheetIconProperty) }

        @JvmStatic
        fun TextView.applyUnderline(bottomSheetIconProperty : com.onetrust.otpublishers.headless.UI.UIProperty.l_2?){
            // Only sets the underline flag, when there is no icon property or its a is true; it
            // never clears one set earlier.
            if (bottomSheetIconProperty == null || bottomSheetIconProperty.a) {
                paintFlags = paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
            }
        }

        @JvmStatic
        fun logFloatValue(tag: String, floatValue: Float) {
            logDisplayDebug("$tag: $floatValue")
        }

        @JvmStatic
        fun TextView.setHtmlText(htmlText: String?) {
            if (htmlText.isNullOrEmpty()) {
                OTLogger.a(Log.DEBUG, "UIUtils", "renderHtmlText called with 'null' text content.")
                return
            }
            // Check if the string contains HTML
            val htmlTagPattern = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL)

            // matches must cover the whole string; the outer .* with DOTALL lets a tag sit
            // anywhere, even after newlines, while "a < b" with no closing > stays plain.
            if (htmlTagPattern.matcher(htmlText).matches()) {

                OTLogger.a(Log.DEBUG, "UIUtils", "Rendering html content")
                val context = this.context
                val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    a00.g_2.e(htmlText)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(htmlText, null, com.onetrust.otpublishers.headless.UI.Helper.f_2.a_2())
                }

                // The builder copy allows spans to be set and removed; getSpans returns an array
                // fetched before the loop, so edits inside the loop do not disturb the iteration.
                val spannableString = SpannableStringBuilder(spanned)
                val spans = spannableString.getSpans(0, spanned.length, URLSpan::class.java)

                for (span in spans) {
                    val start = spannableString.getSpanStart(span)
                    val end = spannableString.getSpanEnd(span)
                    val flags = spannableString.getSpanFlags(span)
                    // Each URLSpan is replaced at the same range and flags by the span e_2 builds
                    // from the context and the original span.
                    val clickableSpan = com.onetrust.otpublishers.headless.UI.extensions.e_2(context, span)
                    spannableString.setSpan(clickableSpan, start, end, flags)
                    spannableString.removeSpan(span)
                }

                this.text = spannableString
                // Without LinkMovementMethod, the replaced spans would render but taps would not
                // reach them.
                this.movementMethod = LinkMovementMethod.getInstance()
            } else {

                text = htmlText
            }
        }

        @JvmStatic
        fun logOffset(tag: String, xOffset: Float, yOffset: Float) {
            logDisplayDebug("$tag: ($xOffset, $yOffset)")
        }

        @JvmStatic
        fun Array<Any?>.insertTwo(index: Int, t1: Any?, t2: Any?): Array<Any?> {
            val array = arrayOfNulls<Any?>(size + 2)
            copyInto(array, 0, 0, index)
            copyInto(array, index + 2, index, size)
            array[index] = t1
            array[index + 1] = t2
            return array
        }

        @JvmStatic
        fun logDisplayError(message: String) {
            Log.e("FIAM.Display", message)
        }

        @JvmStatic
        fun removeTwo(index: Int, source: Array<Any?>): Array<Any?> {
            val array = arrayOfNulls<Any?>(source.size - 2)
            source.copyInto(array, 0, 0, index)
            source.copyInto(array, index, index + 2, source.size)
            return array
        }

        @JvmStatic
        fun logDisplayInfo(message: String) {
            if (Log.isLoggable("FIAM.Display", Log.INFO)) {
                Log.i("FIAM.Display", message)
            }
        }

        @JvmStatic
        fun removeOne(index: Int, source: Array<Any?>): Array<Any?> {
            val array = arrayOfNulls<Any?>(source.size - 1)
            source.copyInto(array, 0, 0, index)
            source.copyInto(array, index, index + 1, source.size)
            return array
        }

        @JvmStatic
        fun logHeadlessInfo(message: String) {
            if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
                Log.i("FIAM.Headless", message)
            }
        }

        @JvmStatic
        suspend fun <T : Any> io.reactivex.Single<T>.awaitSingle(): T =
            suspendCancellableCoroutine { cont ->
                subscribe(hx.a_2(cont))
            }

        @JvmStatic
        fun logHeadlessWarning(message: String) {
            Log.w("FIAM.Headless", message)
        }

        // Puts the float's bits in the low 32 bits, keeping the given high bits
        @JvmStatic
        fun packFloatWithLong(f: Float, long: Long): Long {
            val intBits: Int = java.lang.Float.floatToIntBits(f)
            // The mask stops sign extension: -1.0f has a negative bit pattern whose widening would
            // set all upper bits and erase long's high half. long's own low bits would also be
            // ORed in, which the shown callers avoid by passing 1 shl 32.
            return long or (intBits.toLong() and 0xffffffffL)
        }
    }

    override fun apply(products: Any, loading: Any): Any {
        // Expects a Triple and a Boolean. It keeps only selected Prescription items from the
        // Triple's second element, drops the first, and returns (selected, third, loading). Other
        // types throw ClassCastException, while non-Prescription items are silently filtered out.
        val isLoading = loading as Boolean
        val store = products as Triple<*, *, *>
        val prescriptions = (store.second as Iterable<*>).filterIsInstance<RequestRefillSteps.Prescription>()
        val selected = prescriptions.filter { it.isSelected }
        return Triple(selected, store.third, isLoading)
    }

    override fun h(): Any {
        // Every call returns a new, empty map, so callers never share one.
        return ConcurrentHashMap<Any, Any>()
    }

    override fun then(task: Task<Any?>): Any? {
        // Returns null in every case; when r() is false, the exception from m() is logged as an
        // error first.
        if (!task.r()) {
            Log.e(
                "FirebaseCrashlytics",
                "Error fetching settings.",
                task.m()
            )
        }
        return null
    }

}
