/*
 * Bridges activity results into Compose by reading the callback out of a State at delivery time,
 * so the lambda from the latest composition runs rather than the one captured at registration.
 */
package app.launcher;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * Forwards every result to the callback currently held by the given state.
 */
public final class ResultCallbackForwarder implements androidx.activity.result.ActivityResultCallback<Object> {
    public final State<Function1<Object, Unit>> callback;

    public ResultCallbackForwarder(State<? extends Function1<Object, Unit>> callback) {
        super();
        // The cast drops the wildcard so getValue is typed as Function1<Object, Unit>; the state
        // is only ever read here.
        this.callback = (State<Function1<Object, Unit>>) callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        callback.getValue().invoke(result);
    }
}
