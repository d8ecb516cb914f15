package app.pharmacy.refill

import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMEditTextLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment

/**
 * Serves as both an RxJava Consumer and Function around one handler. The index picks which class
 * is touched before the handler runs.
 */
class ForwardingHandler(val handler: Function1<Any, Any>, val index: Int) : io.reactivex.functions.Consumer<Any>,
    io.reactivex.functions.Function<Any, Any> {
    /**
     * Only indexes 12, 14, 15 and those outside 0 to 28 (the last branch) read a constant first.
     */
    override fun accept(value: Any) {
        // Reading these static fields only makes sure the owning class is initialised.
        when (index) {
            0 -> {}
            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {}
            5 -> {}
            6 -> {}
            7 -> {}
            8 -> {}
            9 -> {}
            10 -> {}
            11 -> {}
            12 -> MainActivity.Companion.DEFAULT_INT
            13 -> {}
            14 -> SDMDropdownLayout.DEFAULT_VALUE
            15 -> SDMEditTextLayout.DEFAULT_INDEX
            16 -> {}
            17 -> {}
            18 -> {}
            19 -> {}
            20 -> {}
            21 -> {}
            22 -> {}
            23 -> {}
            24 -> {}
            25 -> {}
            26 -> {}
            27 -> {}
            28 -> {}
            else -> PharmacyRequestRefillPickUpFragment.INITIAL_INDEX2
        }
        // The handler runs after the read for every index, and its result is dropped.
        handler.invoke(value)
    }

    /**
     * Every index goes straight to the handler.
     */
    override fun apply(value: Any): Any {
        // Unlike accept, the handler's result is passed back to the caller.
        return handler.invoke(value)
    }
}
