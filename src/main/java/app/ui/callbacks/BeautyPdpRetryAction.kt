/*
 * Retry callback that unwraps the fragment's lazily created view model and its navigation events,
 * then emits Unit on onNavigateToFav; either cast throws ClassCastException if a lazy holds
 * another type.
 */
package app.ui.callbacks

import app.functions.BeautyPdpViewModel
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpRetryAction(
        private val fragment: BeautyPdpFragment
) : () -> Unit {
    override fun invoke() {
        ((fragment.viewModelLazy.value as BeautyPdpViewModel).navigationEventsLazy.value
                as BeautyPdpViewModel.NavigationEvents)
                .onNavigateToFav
                .emit(Unit)
    }
}
