/*
 * Wraps one untyped function so RxJava can take it either as a Consumer or as a Function. accept
 * runs the delegate and discards its result, and apply runs it and returns the result after a cast
 * picked by caseIndex. Each call runs the delegate exactly once, and a result that does not match
 * the chosen type makes apply throw ClassCastException.
 */
package app.account.session

// Shared Rx consumer/function wrapper; caseIndex identifies the call site that created it.
class ResultAdapter(@JvmField val delegate: (Any?) -> Any?, @JvmField val caseIndex: Int) :
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any?, Any?> {
    override fun accept(value: Any?) {
        // Every branch, and the else for indexes outside 0 to 28, makes the same call, so
        // caseIndex changes nothing here and any value is accepted.
        when (caseIndex) {
            0 -> delegate(value)
            1 -> delegate(value)
            2 -> delegate(value)
            3 -> delegate(value)
            4 -> delegate(value)
            5 -> delegate(value)
            6 -> delegate(value)
            7 -> delegate(value)
            8 -> delegate(value)
            9 -> delegate(value)
            10 -> delegate(value)
            11 -> delegate(value)
            12 -> delegate(value)
            13 -> delegate(value)
            14 -> delegate(value)
            15 -> delegate(value)
            16 -> delegate(value)
            17 -> delegate(value)
            18 -> delegate(value)
            19 -> delegate(value)
            20 -> delegate(value)
            21 -> delegate(value)
            22 -> delegate(value)
            23 -> delegate(value)
            24 -> delegate(value)
            25 -> delegate(value)
            26 -> delegate(value)
            27 -> delegate(value)
            28 -> delegate(value)
            else -> delegate(value)
        }
    }

    /**
     * The cast checks the delegate's result at runtime: for example, caseIndex 17 requires a
     * Boolean, 12 requires a List, and any index outside 0 to 28, such as 29 or -1, requires a
     * String.
     */
    override fun apply(value: Any) = when (caseIndex) {
        0 -> delegate(value) as io.reactivex.SingleSource<*>
        1 -> delegate(value) as io.reactivex.ObservableSource<*>
        2 -> delegate(value) as app.model.Result<*>
        3 -> delegate(value) as io.reactivex.SingleSource<*>
        4 -> delegate(value) as io.reactivex.SingleSource<*>
        // For indexes cast to Unit the delegate must return Unit, which a Kotlin function with no
        // result does.
        5 -> delegate(value) as kotlin.Unit
        6 -> delegate(value) as kotlin.Unit
        7 -> delegate(value) as io.reactivex.SingleSource<*>
        8 -> delegate(value) as kotlin.Unit
        // Star-projected casts such as Option<*>, List<*> and SingleSource<*> check only the outer
        // type, so a wrong element type is not caught here.
        9 -> delegate(value) as app.di5.Option<*>
        10 -> delegate(value) as java.lang.String
        11 -> delegate(value) as io.reactivex.ObservableSource<*>
        12 -> delegate(value) as kotlin.collections.List<*>
        13 -> delegate(value) as app.di5.Option<*>
        14 -> delegate(value) as java.lang.String
        15 -> delegate(value) as kotlin.Unit
        16 -> delegate(value) as java.lang.String
        17 -> delegate(value) as java.lang.Boolean
        18 -> delegate(value) as app.accountlist.SwitchUpdateUiState
        19 -> delegate(value) as io.reactivex.SingleSource<*>
        20 -> delegate(value) as io.reactivex.SingleSource<*>
        21 -> delegate(value) as io.reactivex.SingleSource<*>
        22 -> delegate(value) as java.lang.Boolean
        23 -> delegate(value) as java.lang.Boolean
        24 -> delegate(value) as java.lang.Boolean
        25 -> delegate(value) as kotlin.Unit
        26 -> delegate(value) as app.account.menu.MenuState
        27 -> delegate(value) as kotlin.Unit
        28 -> delegate(value) as account.menu.BiometricState
        else -> delegate(value) as java.lang.String
    }
}
