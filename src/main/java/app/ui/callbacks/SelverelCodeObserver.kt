/*
 * Casts each received value to a String and emits it on the makeup view model's codeEvent state
 * stream. Other types throw ClassCastException.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SelverelCodeObserver(private val fragment: SelverelTryOnFragment) : Lambda<Unit>(
    1
), Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        fragment.makeupViewModel.getState().codeEvent.emit(p as String)
    }
}
