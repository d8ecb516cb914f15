/*
 * Emits Unit on each click of the view until the subscription is disposed. Each subscription
 * installs a ClickListener as the view's click listener. Disposing it removes that listener
 * through MainThreadDisposable's onDispose.
 */
package app.rx.view

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import com.jakewharton.rxbinding3.internal.checkMainThread

class ViewClickObservable(val view: View) : Observable<Unit>() {
    override fun subscribeActual(function1: Observer<in Unit>) {
        // If checkMainThread rejects the observer, no listener is installed and onSubscribe is never
        // called.
        if (!checkMainThread(function1)) {
            return;
        }
        val clickListener = ClickListener(view, function1);
        // onSubscribe comes before the listener is set, so the observer holds the disposable
        // before any click can arrive.
        function1.onSubscribe(clickListener)
        val view = this.view
        view.setOnClickListener(clickListener)
    }

    class ClickListener(val view: View, val observer: Observer<in Unit>) : MainThreadDisposable(), View.OnClickListener {

        public override fun onDispose() {
            val view = this.view
            view.setOnClickListener(null)
        }

        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }
    }
}
