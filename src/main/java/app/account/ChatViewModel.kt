/*
 * A view model that exposes the support chat address as a one-value Observable. The address is
 * built lazily from the current environment the first time chatUrl is read.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.environment.AppEnvironment
import app.errors.IllegalStateFailure
import app.interop.createUnsafeLazy
import io.reactivex.Observable

class ChatViewModel(private val config: AppEnvironment):ViewModel() {

    class EmptyState
    object EmptyStateFactory : () -> EmptyState
        {
        override fun invoke():EmptyState {
            return EmptyState()
        }
        }

    init {
        // The empty-state lazy is created but never kept
        createUnsafeLazy(EmptyStateFactory)
    }

    val chatUrl by createUnsafeLazy {
        // Environment ordinals 0 and 1 share one chat address. Any other ordinal throws
        // IllegalStateFailure on the first read of chatUrl.
        when(config.currentEnvironment().ordinal){
            0,
            1
            ->ChatUrlHolder(
                Observable.just("https://support-chat.example/chat/")
            )
            else -> throw IllegalStateFailure()
        }
    }

    /**
     * Callers subscribe to the address stream rather than read a plain string.
     */
    class ChatUrlHolder(val url: Observable<String>)
}
