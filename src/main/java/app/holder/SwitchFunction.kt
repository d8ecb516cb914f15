/*
 * Wraps a Kotlin function as an RxJava Function whose result is cast to a type chosen by an
 * integer key. apply calls toCaseLabel on the input and casts the result by key, so the key given
 * at construction must match what that function returns.
 */
package app.holder

import app.di5.Option
import app.productlist.model.FilterChip
import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import java.io.File

/**
 * Keys 0 to 24 each pick a type, and any other key casts to ProductListPageInputData.
 */
internal class SwitchFunction(
    private val toCaseLabel: Function1<Any, Any>,
    private val key: Int
) : Function<Any, Any?> {

    override fun apply(it: Any): Any? {
        return when (key) {
            // A result of the wrong type throws ClassCastException. Nullable targets such as Int?
            // and Boolean? let null pass, but non-null targets such as String fail on null.
            // Generic targets like List<*> check only the outer type. For example, key 8 returns
            // "abc" unchanged, but throws if the function returns 5.
            0 -> toCaseLabel(it) as Triple<*, *, *>
            1 -> toCaseLabel(it) as DropdownItem
            2 -> toCaseLabel(it) as Option<*>
            3 -> toCaseLabel(it) as Option<*>
            4 -> toCaseLabel(it) as Int?
            5 -> toCaseLabel(it) as Int?
            6 -> toCaseLabel(it) as File
            7 -> toCaseLabel(it) as Observable<*>
            8 -> toCaseLabel(it) as String
            9 -> toCaseLabel(it) as String
            10 -> toCaseLabel(it) as SingleSource<*>
            11 -> toCaseLabel(it) as String
            12 -> toCaseLabel(it) as String
            13 -> toCaseLabel(it) as Unit
            14 -> toCaseLabel(it) as Unit
            15 -> toCaseLabel(it) as Unit
            16 -> toCaseLabel(it) as List<*>
            17 -> toCaseLabel(it) as Unit
            18 -> toCaseLabel(it) as BeautyVariantOption
            19 -> toCaseLabel(it) as FilterChip
            20 -> toCaseLabel(it) as ObservableSource<*>
            21 -> toCaseLabel(it) as Option<*>
            22 -> toCaseLabel(it) as ObservableSource<*>
            23 -> toCaseLabel(it) as List<*>
            24 -> toCaseLabel(it) as Boolean?
            else -> toCaseLabel(it) as ProductListPageInputData
        }
    }
}
