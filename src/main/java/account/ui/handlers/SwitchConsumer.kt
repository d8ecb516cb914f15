package account.ui.handlers

import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import io.reactivex.functions.Consumer

// Forwards every emitted value to the callback; indices 12, 14 and the last read a constant first.
internal class SwitchConsumer(
    private val callback: (Any) -> Unit,
    private val switchIndex: Int
) : Consumer<Any> {
    /**
     * Every branch calls the callback exactly once with the unchanged value. A constant read before
     * it has no effect on what is passed on, because let ignores the value it receives.
     */
    override fun accept(value: Any) = when (switchIndex) {
        0 -> callback(value)
        1 -> callback(value)
        2 -> callback(value)
        3 -> callback(value)
        4 -> callback(value)
        5 -> callback(value)
        6 -> callback(value)
        7 -> callback(value)
        8 -> callback(value)
        9 -> callback(value)
        10 -> callback(value)
        11 -> callback(value)
        12 -> MainActivity.DEFAULT_INT.let { callback(value) }
        13 -> callback(value)
        14 -> SDMDropdownLayout.DEFAULT_VALUE.let { callback(value) }
        15 -> callback(value)
        16 -> callback(value)
        17 -> callback(value)
        18 -> callback(value)
        19 -> callback(value)
        20 -> callback(value)
        21 -> callback(value)
        22 -> callback(value)
        23 -> callback(value)
        24 -> callback(value)
        25 -> callback(value)
        26 -> callback(value)
        27 -> callback(value)
        28 -> callback(value)
        else -> PharmacyRequestRefillPickUpFragment.INITIAL_INDEX.let { callback(value) }
    }
}
