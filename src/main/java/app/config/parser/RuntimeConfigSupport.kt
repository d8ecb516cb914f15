/*
 * Groups several unrelated adapters and stateless helpers behind one class. Logging calls go
 * straight to Android's Log, the two apply overloads cast their untyped arguments into a Triple or
 * a Pair, and getCurrent wraps the JVM default locale. parse turns a JSON byte array into a
 * RuntimeConfiguration and wraps it in a CardAddContext. The companion object holds index checks,
 * backtick-quoting of names, prefix stripping for pairs of rendered types, exception helpers,
 * flag-driven TypeAttributes construction, and a bridge from a PendingTask to a DeferredResult. No
 * state is shared between members.
 */
package app.config.parser

import android.content.ContextWrapper
import android.util.Log
import app.async.DeferredResult
import app.attributes.TypeAttributes
import app.classes.ClassNames
import app.config.model.RuntimeConfiguration
import app.descriptors.TypeParameter
import app.di5.Option
import app.diagnostics.Diagnostics
import app.factory.InstanceFactory
import app.factory.ValueStore
import app.intl.LocaleDelegate
import app.intl.LocaleItem
import app.intl.LocaleSet
import app.intl.PlatformLocale
import app.logging.LogSink
import app.names.Name
import app.params.ParameterValues
import app.qualifier.ClassQualifier
import app.renderer.Keywords
import app.runtime.PlatformSupport
import app.tasks.PendingTask
import app.tasks.bridge.CancelOnCompletion
import app.tasks.bridge.CompleteOnResult
import app.types.UsageKind
import account.menu.CheckItemKind
import account.menu.CheckItemState
import account.menu.DrxUser
import com.google.android.gms.common.api.Status
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PatchPrescriptionData
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RuntimeConfigSupport : ConfigParser, Function3<Any, Any, Any, Any>, BiFunction<Any, Any, Any>,
    InstanceFactory, LocaleDelegate, LogSink {

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun verbose(tag: String, msg: String) {
        Log.v(tag, msg)
    }

    override fun logError(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    /**
     * Each argument is cast unchecked, so a wrong type throws ClassCastException. The email flag
     * comes from the CaredPerson inside the option when one is present, otherwise from the user.
     * For example, Option.None with a user whose flag is true yields (EMAIL_PICKUP state, true,
     * None).
     */
    override fun apply(flag: Any, userState: Any, personOption: Any): Any {
        val option = personOption as Option<*>
        val user = userState as DrxUser
        val checked = flag as Boolean
        val receiveEmail = if (option != Option.None) {
            (option.getOrThrow() as CaredPerson).receiveEmailPickupNotification
        } else {
            user.receiveEmailPickupNotification
        }
        return Triple(CheckItemState(CheckItemKind.EMAIL_PICKUP, checked), receiveEmail, option)
    }

    override fun apply(data: Any, type: Any): Any =
        Pair(data as PatchPrescriptionData, type as DRxAccountType)

    /**
     * Reads Locale.getDefault() on every call, so a later change to the default shows up on the
     * next call.
     */
    override fun getCurrent(): LocaleSet {
        return LocaleSet(listOf(LocaleItem(PlatformLocale(Locale.getDefault()))))
    }

    /**
     * Returns a fresh store on every call, so callers never share one instance.
     */
    override fun createEmptyList(): Any = ValueStore<Any?>()

    @Throws(ShippingInfoBinding::class)
    override fun parse(configData: ByteArray?): CardAddContext {
        // Null and zero-length input are rejected before any decoding, each with its own message.
        if (configData == null) {
            throw ShippingInfoBinding("Cannot parse a null byte[]")
        }
        if (configData.isEmpty()) {
            throw ShippingInfoBinding("Cannot parse a 0 length byte[]")
        }
        var remoteConfig: RuntimeConfiguration?
        try {
            // Decodes with the platform default charset.
            val json = String(configData)
            val runtimeConfigurationRoot = JSONObject(json)
            // extract the runtime config block
            val runtimeBlock = runtimeConfigurationRoot.optJSONArray("runtime")
            // A document without a "runtime" array is not an error: the method still returns a
            // context, with a null configuration.
            if (runtimeBlock == null) {
                remoteConfig = null
            } else {
                // extract the resource block
                val resources = ArrayList<Any?>()
                // JSONObject.get throws JSONException when "resource" is absent, which the catch
                // below reports as corrupted data. The cast only fails into "Resource map not
                // found" when the key holds a non-object.
                val resourceBlock = runtimeConfigurationRoot["resource"] as? JSONObject
                        ?: throw ShippingInfoBinding("Resource map not found")
                val resourceFormat = resourceBlock.optString("version")
                // Every runtime element goes to RuntimeEntries.fromJson except nested arrays of
                // length zero. For example, [[], {…}, [1]] produces two entries.
                for (entryIndex in 0 until runtimeBlock.length()) {
                    val value = runtimeBlock[entryIndex]
                    // only empty arrays are skipped
                    if (value is JSONArray && value.length() == 0) {
                        continue
                    }
                    resources.add(RuntimeEntries.fromJson(value))
                }
                remoteConfig = RuntimeConfiguration(resourceFormat, resources)
            }
            if (remoteConfig != null) {
                Diagnostics.log("The runtime configuration was successfully parsed from the resource")
            }
        } catch (exception: JSONException) {
            throw ShippingInfoBinding("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data")
        } catch (exception: ShippingInfoBinding) {
            throw ShippingInfoBinding("The resource data is invalid. The runtime " +
                " configuration cannot be extracted from the JSON data")
        }
        // The status and code are fixed; only the configuration varies, and it may be null.
        return CardAddContext(Status.h, 0, null, remoteConfig)
    }

    companion object {
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(androidx.appcompat.widget.n0_2.b("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(androidx.appcompat.widget.n0_2.b("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(androidx.appcompat.app.i0_2.j("fromIndex: ", fromIndex, ", toIndex: ", toIndex,
                        ", size: ").append(size).toString())
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(androidx.appcompat.widget.n0_2.b("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
            }
        }

        @JvmStatic
        fun getKClassOf(wrapper: ContextWrapper): ClassQualifier {
            return ClassQualifier(wrapper::class)
        }

        @JvmStatic
        fun describeClassName(wrapper: ContextWrapper): String = ClassNames.fullName(wrapper::class) + "@" + wrapper.hashCode()

        @JvmStatic
        fun listOfValues(vararg values: Any?): ParameterValues = ParameterValues(values.asList())

        @JvmStatic
        fun renderName(name: Name): String {
            val s = name.asString()
            if (!Keywords.all.contains(s)) {
                for (char in s) {
                    if (!char.isLetterOrDigit() && char != '_') {
                        return "`" + name.asString() + "`"
                    }
                }
                return name.asString()
            }
            return "`" + name.asString() + "`"
        }

        @JvmStatic
        fun renderPath(list: List<Name>): String {
            val sb = StringBuilder()
            list.forEach { name ->
                if (sb.isNotEmpty()) {
                    sb.append(".")
                }
                sb.append(renderName(name))
            }
            return sb.toString()
        }

        @JvmStatic
        fun stripCommonPrefix(
            lowerRendered: String,
            lowerPrefix: String,
            upperRendered: String,
            upperPrefix: String,
            foldedPrefix: String
        ): String? {
            // Both strings must start with their own prefix. The remainders are then compared:
            // equal remainders give foldedPrefix plus the lower remainder, and a nullable pair
            // gets a trailing "!". For example, with both prefixes "k." and foldedPrefix "p.",
            // "k.A" and "k.A?" give "p.A!". Any other pair gives null.
            if (lowerRendered.startsWith(lowerPrefix, ignoreCase = false) &&
                    upperRendered.startsWith(upperPrefix, ignoreCase = false)) {
                val strippedLower = lowerRendered.substring(lowerPrefix.length)
                val strippedUpper = upperRendered.substring(upperPrefix.length)
                val join = foldedPrefix + strippedLower
                if (strippedLower == strippedUpper) {
                    return join
                }

                if (isNullableVariant(strippedLower, strippedUpper)) {
                    return join + "!"
                }
            }
            return null
        }

        @JvmStatic
        fun isNullableVariant(lower: String, upper: String): Boolean =
                lower == upper.replace("?", "", ignoreCase = false) ||
                        upper.endsWith("?", ignoreCase = false) && lower + "?" == upper ||
                        "($lower)?" == upper

        @JvmStatic
        fun stackTraceToString(e: Throwable): String {
            val writer = StringWriter()
            val printWriter = PrintWriter(writer)
            e.printStackTrace(printWriter)
            // The flush makes sure any buffered trace text reaches the StringWriter before it is
            // read.
            printWriter.flush()
            return writer.toString()
        }

        @JvmStatic
        fun deleteSuppressed(e: Throwable, exception: Throwable) {
            // Throwable forbids a throwable from suppressing itself, so the same instance is
            // skipped rather than passed on.
            if (e !== exception) {
                PlatformSupport.implementations.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        fun createOptions(usage: UsageKind, avatar: Boolean, isPlatformFeeApplicable: Boolean, typeParameter: TypeParameter?, flags: Int): TypeAttributes {
            val avatarValue: Boolean
            val feeValue: Boolean
            val typeParameterOrNull: TypeParameter?
            if (flags and 1 != 0) {
                avatarValue = false
            } else {
                avatarValue = avatar
            }
            if (flags and 2 != 0) {
                feeValue = false
            } else {
                feeValue = isPlatformFeeApplicable
            }
            if (flags and 4 != 0) {
                typeParameterOrNull = null
            } else {
                typeParameterOrNull = typeParameter
            }
            // The conversion runs only for a non-null type parameter.
            val normal  = typeParameterOrNull?.let { com.bumptech.glide.manager.f_2.D(it) }
            return TypeAttributes(usage, feeValue, avatarValue, normal, 34)
        }

        @JvmStatic
        fun toLiveData(task: PendingTask): DeferredResult<Any?> {

            // Links the two objects both ways: the completion handler ties the result's completion
            // to the task for cancellation, and the task's complete listener feeds its outcome
            // into the result. The result has no parent.
            val observePaymentCheckoutResponseData =  DeferredResult<Any?>(true)
            observePaymentCheckoutResponseData.attachParent(null)
            observePaymentCheckoutResponseData.onCompletion(CancelOnCompletion(observePaymentCheckoutResponseData, task))
            task.addCompleteListener(CompleteOnResult(observePaymentCheckoutResponseData))

            return observePaymentCheckoutResponseData
        }
    }
}
