/*
 * Wraps one Kotlin function as both an RxJava Function and a Consumer, so the same handler works
 * as an operator mapper or as a subscribe callback. Both methods pass the incoming value to
 * handler unchanged. The integer kind matters only to apply, which uses it to pick the type the
 * result is cast to. Kinds outside 0 to 28 fall to the else branch and are treated as returning
 * Unit.
 */
package app.functions

import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import app.actions.PaymentRowActionTwo
import app.cart2.FreeSampleAction
import app.di5.Option as Optional
import app.items.MappedItem
import app.model.Result
import pharmacy.model.FamilyMemberEvent
import pharmacy.autopay.DateFieldType
import pharmacy.autopay.StepThreeOption
import app.pharmacy.ui.OptionInputHolder
import app.signin.CredentialFragment
import app.ui.items.SwitchViewHolder
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.ObservableSource
import io.reactivex.SingleSource

// Adapts a Kotlin function to RxJava callbacks; kind selects the call site.
class ActionAdapter(val handler: Function1<Any, *>, val kind: Int) :
    Function<Any, Any>,
    Consumer<Any> {

    /**
     * Returns the handler's result after a cast chosen by kind. A null result, or one of another
     * type, throws at the cast, and inside an Rx chain that error reaches onError.
     */
    override fun apply(any: Any): Any {
        return when (kind) {
            // Kinds 0 to 3 and 8 need a Unit result, so the handler there only performs side
            // effects.
            0 -> handler.invoke(any) as Unit
            1 -> handler.invoke(any) as Unit
            2 -> handler.invoke(any) as Unit
            3 -> handler.invoke(any) as Unit
            // Kinds 4, 11, 17 and 19 expect a SingleSource, and kinds 7, 10, 12 and 15 expect an
            // ObservableSource.
            4 -> handler.invoke(any) as SingleSource<*>
            5 -> { handler.invoke(any) as FreeSampleAction }
            6 -> handler.invoke(any) as Boolean
            7 -> handler.invoke(any) as ObservableSource<*>
            8 -> handler.invoke(any) as Unit
            9 -> handler.invoke(any) as PaymentRowActionTwo
            10 -> handler.invoke(any) as ObservableSource<*>
            11 -> handler.invoke(any) as SingleSource<*>
            12 -> handler.invoke(any) as ObservableSource<*>
            // Optional here is the aliased app.di5.Option. Kinds 13, 23 and 26 expect it.
            13 -> handler.invoke(any) as Optional<*>
            14 -> handler.invoke(any) as String
            15 -> handler.invoke(any) as ObservableSource<*>
            16 -> handler.invoke(any) as String
            17 -> handler.invoke(any) as SingleSource<*>
            // Kinds 18, 20 and 22 expect a Result, and kinds 14, 16 and 28 expect a String.
            18 -> handler.invoke(any) as Result<*>
            19 -> handler.invoke(any) as SingleSource<*>
            20 -> handler.invoke(any) as Result<*>
            21 -> handler.invoke(any) as FamilyMemberEvent
            22 -> handler.invoke(any) as Result<*>
            23 -> { handler.invoke(any) as Optional<*> }
            24 -> { handler.invoke(any) as DateFieldType }
            25 -> { val value = OptionInputHolder.DEFAULT_VALUE
                   handler.invoke(any) as StepThreeOption }
            26 -> handler.invoke(any) as Optional<*>
            27 -> handler.invoke(any) as MappedItem
            28 -> handler.invoke(any) as String
            else -> handler.invoke(any) as Unit
        }
    }

    /**
     * When the adapter is used as a Consumer, the handler's return value is thrown away, so no
     * cast is made and any result type is accepted for every kind.
     */
    override fun accept(any: Any) {
        // Every branch invokes the handler the same way; kinds 12 to 16 and 28 read a field
        // beforehand.
        when (kind) {
            0 -> { handler.invoke(any) }
            1 -> { handler.invoke(any) }
            2 -> { handler.invoke(any) }
            3 -> { handler.invoke(any) }
            4 -> { handler.invoke(any) }
            5 -> { handler.invoke(any) }
            6 -> { handler.invoke(any) }
            7 -> { handler.invoke(any) }
            8 -> { handler.invoke(any) }
            9 -> { handler.invoke(any) }
            10 -> { handler.invoke(any) }
            11 -> { handler.invoke(any) }
            12 -> { val value = MainActivity.DEFAULT_INT
                   handler.invoke(any) }
            13 -> { val value = SDMDropdownLayout.DEFAULT_VALUE
                   handler.invoke(any) }
            14 -> { val value = SDMEditTextLayout.DEFAULT_INDEX
                   handler.invoke(any) }
            15 -> { val companion = CredentialFragment.Companion
                   handler.invoke(any) }
            16 -> { val value = SwitchViewHolder.viewType
                   handler.invoke(any) }
            17 -> { handler.invoke(any) }
            18 -> { handler.invoke(any) }
            19 -> { handler.invoke(any) }
            20 -> { handler.invoke(any) }
            21 -> { handler.invoke(any) }
            22 -> { handler.invoke(any) }
            23 -> { handler.invoke(any) }
            24 -> { handler.invoke(any) }
            25 -> { handler.invoke(any) }
            26 -> { handler.invoke(any) }
            27 -> { handler.invoke(any) }
            28 -> { val value = PharmacyRequestRefillPickUpFragment.INITIAL_INDEX2
                   handler.invoke(any) }
            else -> { handler.invoke(any) }
        }
    }
}
