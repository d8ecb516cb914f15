// AndroidDispatcherFactory is internal to kotlinx-coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity

import androidx.lifecycle.LifecycleOwner
import catalog.PharmacyAccountSource
import catalog.ProductDetailsBundle
import catalog.ProductDetailsData
import androidx.compose.runtime.Composer
import dispatchers.DispatcherFactory
import events.ComponentContainer
import events.ComponentFactory
import io.reactivex.functions.Function
import app.di5.Option
import java.util.ServiceConfigurationError

/**
 * ActivityHelpers gathers static helpers for page-type and selection names, string building, JSON
 * error logging, dispatcher-factory loading and closing of Compose groups. As a ComponentFactory,
 * create pulls every registered ProductDetailsData from the container and pairs it with one shared
 * PharmacyAccountSource in a new ProductDetailsBundle. As an RxJava Function, apply turns any
 * Throwable into Option.None.NONE, so an error becomes an empty option.
 */
class ActivityHelpers : ComponentFactory, Function<Throwable, Any> {

    companion object {

        // Nothing to do beyond requiring a non-null owner.
        @JvmStatic
        fun onCreate(owner: LifecycleOwner) {
        }

        // Nothing to do beyond requiring a non-null owner.
        @JvmStatic
        fun onStart(owner: LifecycleOwner) {
        }

        // Nothing to do beyond requiring a non-null owner.
        @JvmStatic
        fun onResume(owner: LifecycleOwner) {
        }

        @JvmStatic
        fun toPageTypeName(value: Int): kotlin.String {
            // Codes 1 to 10 map to short page-type strings, for example 6 gives "pdp". Code 11
            // gives an empty string. Any other value, including 0 or a negative number, throws
            // NullPointerException instead of returning a default.
            return when (value) {
                1 -> {
                    "clp"
                }
                2 -> {
                    "plp"
                }
                3 -> {
                    "srl"
                }
                4 -> {
                    "hppt"
                }
                5 -> {
                    "dpt"
                }
                6 -> {
                    "pdp"
                }
                7 -> {
                    "ms"
                }
                8 -> {
                    "off"
                }
                9 -> {
                    "dash"
                }
                10 -> {
                    "bp"
                }
                11 -> {
                    ""
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }

        @JvmStatic
        fun appendCanonicalName(clazz: java.lang.Class<*>, builder: kotlin.text.StringBuilder): kotlin.String {
            // The caller's builder keeps the appended text, and the whole builder content is
            // returned, not just the name. If getCanonicalName returns null, as it does for
            // anonymous classes, StringBuilder appends the text "null".
            builder.append(clazz.getCanonicalName())
            return builder.toString()
        }

        @JvmStatic
        fun appendNumberAndChar(builder: kotlin.text.StringBuilder, value: Int, suffix: Char): kotlin.String {
            // For example, a builder holding "x" with value 12 and suffix 'p' returns "x12p".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun loadDispatcherFactories(): kotlin.collections.Iterator<DispatcherFactory> {
            // The result is a one-element iterator. Any failure while constructing the factory is
            // rethrown as ServiceConfigurationError, the error ServiceLoader iteration uses, with
            // the original kept as the cause.
            try {
                return kotlin.collections.listOf<DispatcherFactory>(kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator()
            } catch (t: Throwable) {
                throw ServiceConfigurationError(t.message, t)
            }
        }

        @JvmStatic
        fun singletonMap(first: kotlin.String, second: kotlin.String): kotlin.collections.Map<kotlin.String, kotlin.String> {
            // The result is a read-only map with exactly one entry.
            return mapOf(Pair(first, second));
        }

        @JvmStatic
        fun logJsonError(msg: kotlin.String, exp: org.json.JSONException, resID: Int, responseCode: kotlin.String) {
            // The exception's toString is added straight after the message with no separator.
            val stringBuilder = java.lang.StringBuilder(msg);
            stringBuilder.append(exp);
            com.onetrust.otpublishers.headless.Internal.Log.OTLogger.a(resID, responseCode, stringBuilder.toString());
        }

        @JvmStatic
        fun resetState(composer: Composer) {
            // This closes a group, a node and two more groups, in that order. The sequence must
            // match what was opened earlier on this composer, or the composer's group nesting goes
            // out of balance.
            composer.endGroup()
            composer.endNode()
            composer.endGroup()
            composer.endGroup()
        }

        @JvmStatic
        fun toSelectionName(selection: Int): kotlin.String {
            // 1 gives FIRST, 2 gives FIRST_OR_DEFAULT, 3 gives LAST and 4 gives SINGLE. Any other
            // value gives the four-letter string "null", not a null reference.
            return if (selection != 1) {
                if (selection != 2) {
                    if (selection != 3) {
                        if (selection != 4) {
                            "null"
                        } else {
                            "SINGLE"
                        }
                    } else {
                        "LAST"
                    }
                } else {
                    "FIRST_OR_DEFAULT"
                }
            } else {
                "FIRST"
            }
        }
    }

    override fun apply(t: Throwable): Any {
        return Option.None.NONE
    }

    override fun create(et: ComponentContainer): Any {
        val set = et.setOf(ProductDetailsData::class.java)
        // Lazily create the shared instance with double-checked locking.
        var registry = PharmacyAccountSource.instance
        if (registry == null) {
            synchronized(PharmacyAccountSource::class.java) {
                // Reading the field again inside the lock means two threads that both saw null
                // still create only one instance.
                registry = PharmacyAccountSource.instance
                if (registry == null) {
                    registry = PharmacyAccountSource()
                    PharmacyAccountSource.instance = registry
                }
            }
        }
        // Each call builds a new bundle, but all bundles share the same registry.
        return ProductDetailsBundle(set, registry)
    }

}
