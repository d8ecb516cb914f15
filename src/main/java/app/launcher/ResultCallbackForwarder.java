package app.launcher;

import iu.Function1;

import s0.k3_2;

import ut.Unit;

/**
 * Forwards every result to the callback currently held by the given state.
 */
public final class ResultCallbackForwarder implements androidx.activity.result.a_2<Object> {
    public final k3_2<Function1<Object, Unit>> callback;

    public ResultCallbackForwarder(k3_2<? extends Function1<Object, Unit>> callback) {
        super();
        this.callback = (k3_2<Function1<Object, Unit>>) callback;
    }

    @Override
    public final void a(Object result) {
        // The callback is read at delivery time, so replacing the state's value redirects every
        // later result.
        callback.getValue().invoke(result);
    }
}
