/*
 * Turns long clicks on an EditText into Unit emissions, gated by handled. While subscribed, the
 * listener calls handled on each long press. If it returns true, Unit is emitted and the event is
 * consumed. If it returns false, the event is left unconsumed, so the view's default long-press
 * handling goes on.
 */
package app.rx.view

import android.view.View
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import com.jakewharton.rxbinding3.internal.checkMainThread

class ViewLongClickObservable(editText: EditText, val handled: () -> Boolean) : Observable<Unit>() {
    val view: View = editText

    override fun subscribeActual(function1: Observer<in Unit>) {
        if (!checkMainThread(function1)) {
            return;
        }
        val longClickListener = LongClickListener(view, handled, function1);
        function1.onSubscribe(longClickListener)
        val view = this.view
        view.setOnLongClickListener(longClickListener)
    }

    class LongClickListener(
        val view: View,
        val handled: () -> Boolean,
        val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnLongClickListener {

        public override fun onDispose() {
            val view = this.view
            view.setOnLongClickListener(null)
        }

        override fun onLongClick(v: View): Boolean {
            if (!isDisposed) {
                try {
                    if (handled()) {
                        observer.onNext(Unit)
                        return true
                    }
                } catch (caughtException: Exception) {
                    observer.onError(caughtException)
                    dispose()
                }
            }
            return false
        }
    }
}
