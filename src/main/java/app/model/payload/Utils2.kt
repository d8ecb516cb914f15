/*
 * A single object that serves as a corner-size operator, a report transformer, a boolean predicate
 * and a component factory, each through its own override, alongside card-type lookups and small
 * string, preference, Compose and Koin helpers. The overrides are chosen by parameter type:
 * apply(CornerSize) and apply(Any) are separate methods.
 */
package app.model.payload

import android.content.SharedPreferences
import com.allelin.shoppersdrugmart.R
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import org.koin.core.definition.BeanDefinition
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import io.reactivex.functions.Predicate
import java.nio.charset.Charset
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import android.content.Context

object Utils2
    : ShapeAppearanceModel.CornerSizeUnaryOperator,
    Transformer<Any, Any>, Predicate<Any>, ComponentFactory<Any> {
    // initialize runs first with the container's Context, so that getInstance has a runtime from
    // which to build the legacy CCT transport factory.
    override fun create(container: ComponentContainer): Any {
        TransportRuntime.initialize(container.get(Context::class.java))
        return TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)

    }

    // Only an absolute size is wrapped, so it is capped by the shape's bounds: 40 px on a 60 px
    // tall box is drawn as 30 px. Relative sizes come back unchanged.
    override fun apply(it: CornerSize): CornerSize {
        return if(it is AbsoluteCornerSize) { ClampedCornerSize(it.cornerSize) }
         else it

    }

    // Passes when the value is false, so true gives false; a non-Boolean value throws
    // ClassCastException.
    override fun test(v: Any): Boolean {
        return !(v as Boolean)

    }

    // Serializes the report to JSON and returns it as UTF-8 bytes
    override fun apply(t: Any): Any {
        // The input must be a CrashlyticsReport, or the cast throws.
        val report = t as CrashlyticsReport
        // CrashlyticsReportJsonTransform gives the JSON text, and Charset.forName("UTF-8") turns
        // it into bytes.
        return CrashlyticsReportJsonTransform().reportToJson(report).toByteArray(Charset.forName("UTF-8"))

    }

    // Just applies predicate to element and returns its answer.
    fun evaluatePredicate(element: androidx.compose.ui.Modifier.Element, predicate: (androidx.compose.ui.Modifier.Element) -> Boolean) = predicate(element)

    // Only 1, 2 and 3 have icons; any other value, including 4, which normalizeCardType accepts,
    // throws NullPointerException.
    fun cardIconResource(cardType:Int) = when(cardType) {
        1 -> R.drawable.ic_card_type_visa
        2 -> R.drawable.ic_card_type_master_card
        3 -> R.drawable.ic_card_type_amex
        else -> throw NullPointerException()
    }

    // Returns 1 to 4 unchanged and throws NullPointerException for any other value.
    fun normalizeCardType(type: Int) = when(type) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()

    }

    // Wraps the definition in a FactoryInstanceFactory, registers it under its primary type in the
    // module, and returns it.
    @OptIn(KoinInternalApi::class)
    fun createSubscriber(definition: BeanDefinition<Any?>, module: Module) = FactoryInstanceFactory(definition).apply { module.indexPrimaryType(this)
    }

    // The result is cardType as a new string; capacity only sets the builder's starting size.
    fun buildString(capacity: Int, cardType: String, message: String) = StringBuilder(capacity).apply {append(cardType)}.toString()

    fun joinStrings(prefix: String,cardType: String) = prefix+cardType

    // Any value outside 1 to 3 gives the four-letter string "null", not a null reference: 4 gives
    // "null".
    fun cardTypeName(type:Int) = when(type) {
        1 -> "Visa"
        2 -> "Mastercard"
        3 -> "Amex"
        else -> "null"
    }

    // Appends to the builder it is given, so the caller's builder changes: with "a", "b" and "c"
    // the builder ends up holding "abc", and "abc" is returned.
    fun appendAndBuild(builder: StringBuilder, text: String, param: String) = builder.apply{
        append(text)
        append(param)
    }.toString()

    // Calls content first, then opens a replaceable group under key and leaves it open, so the
    // caller must close it with a matching endReplaceableGroup.
    fun invokeWithRestart(changed: Int, content: ComposableLambda, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)

    }


    // apply() updates the in-memory preferences at once and writes them to disk in the background,
    // without reporting success.
    fun saveString(btnText: SharedPreferences,key:String,param:String) {
        btnText.edit().putString(key, param).apply()
    }

    // Appends in parameter order, with flag as text: "a", "b", true, "c" adds "abtruec".
    fun appendAll(builder: StringBuilder,param:String,creditCard:String,flag :Boolean,cardType:String) {
        builder.append(param)
        builder.append(creditCard)
        builder.append(flag)
        builder.append(cardType)


    }

    // Gives creditCard followed by cardType, so "4111" and "Visa" give "4111Visa".
    fun appendString(creditCard:String,cardType:String) = StringBuilder(creditCard).apply {
        append(cardType)
    }.toString()

}
