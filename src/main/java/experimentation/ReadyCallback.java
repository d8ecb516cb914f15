/*
 * Bridges a listener's two outcomes into a suspended Boolean. onReady resumes the continuation
 * with true. onTimeout first reports an exception through the manager's errorHandler, then resumes
 * the continuation with that exception as a failure.
 */
package experimentation;

import app.tracking.tryon.ReadinessListener;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ReadyCallback implements ReadinessListener {
    /**
     * A continuation can be resumed only once, so at most one of onReady and onTimeout may run per
     * instance.
     */
    public final Continuation<Boolean> continuation;
    public final LanmetixExperimentationManager manager;

    public ReadyCallback(LanmetixExperimentationManager lanmetixExperimentationManager, Continuation<Boolean> continuation) {
        this.continuation = continuation;
        this.manager = lanmetixExperimentationManager;
    }

    @Override
    public void onReady() {
        this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public void onTimeout() {
        Exception exc = new Exception("Timeout", new Throwable("Kameloon is not ready"));
        this.manager.errorHandler.invoke(exc, exc.getMessage());
        Object failure = ResultKt.createFailure(exc);
        // The failure makes the waiting code throw the exception at its suspension point instead
        // of getting false.
        this.continuation.resumeWith(failure);
    }
}
