/*
 * Turns a PendingResult into an Observable that emits the result once and then completes.
 * subscribe registers a ResultCallback that forwards the result unless the emitter is disposed. It
 * also installs a dispose action that cancels the pending result only while no result has arrived.
 * The resultDelivered flag is the state shared between the callback and the dispose action.
 */
package apiclient;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import io.reactivex.functions.Action;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ResultSingle<T extends Result> implements ObservableOnSubscribe<T> {
    /**
     * Set after the callback runs, even if the emitter was already disposed; it lives on the
     * instance, so every subscription to this object shares it.
     */
    public boolean resultDelivered = false;
    public final PendingResult<T> pendingResult;

    public ResultSingle(PendingResult<T> pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void subscribe(final ObservableEmitter<T> emitter) {
        PendingResult<T> pendingResult = this.pendingResult;
        ResultCallback callback = new ResultCallback<T>() {
            @Override
            public final void onResult(T result) {
                if(!emitter.isDisposed()) {
                    emitter.onNext(result);
                    emitter.onComplete();
                }

                resultDelivered = true;
            }
        };
        pendingResult.setResultCallback(callback);
        io.reactivex.disposables.Disposable disposable = io.reactivex.disposables.Disposables.fromAction(
                new Action() {
                    @Override
                    public void run() {
                        // Once a result has been delivered, disposing leaves the PendingResult
                        // alone instead of cancelling it.
                        if(!resultDelivered) {
                            ResultSingle.this.pendingResult.cancel();
                        }

                    }
                }
        );
        emitter.setDisposable(disposable);
    }



}
