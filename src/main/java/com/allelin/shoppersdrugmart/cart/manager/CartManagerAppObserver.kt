/*
 * Binds the cart manager's stream subscriptions to a lifecycle. On each ON_START, seven cart
 * streams are subscribed on the main thread and added to the manager's shared disposables. On
 * ON_STOP those subscriptions are cleared, so the next start can add fresh ones. ON_DESTROY
 * disposes the container for good. From then on, anything a later start adds is disposed at once.
 */
package com.allelin.shoppersdrugmart.cart.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.cart.SubscriptionHolder
import app.cart.UnitOnBoolean
import io.reactivex.android.schedulers.AndroidSchedulers

class CartManagerAppObserver(private val cartManager: SubscriptionHolder) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        // clear() keeps the container reusable, unlike dispose(), so a stop followed by a start
        // works.
        cartManager.disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cartManager.disposables.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // Inside apply, parent and uiState belong to cartManager, and actions is read from parent.
        cartManager.apply {
            with(parent) {
                val cartStreams = actions
                with(cartManager.disposables) {
                    cartStreams.cartWasMerged.observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .let(this::add)
                    cartStreams.cartIdDeleted.observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .let(this::add)
                    cartStreams.loggedUserCart.observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .let(this::add)
                    cartStreams.anonymousCart.observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .let(this::add)
                    cartStreams.anonymousCurrentCartSuccess.observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .let(this::add)
                    cartStreams.anonymousCurrentCartNotFound.observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                        .let(this::add)
                    // Unlike the streams above, this stream's results reach
                    // uiState.needsRefresh.
                    cartStreams.enabledStream.observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .map(UnitOnBoolean)
                        .subscribe(uiState.needsRefresh)
                        .let(this::add)
                }
            }
        }
    }
}
