/*
 * Coroutine body for one refresh tick. It stamps the timer's lastRefreshTime with the current time
 * and then invokes the callback, the same two steps AdRefreshTimer's task runs inline. create
 * builds a copy with the same timer and callback for the new completion, and invoke runs that
 * copy. The body never suspends.
 */
package com.allelin.ldmediasuite.htmlads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.ldmediasuite.htmlads.AdRefreshTimerImpl$start$1$1", f = "AdRefreshTimer.kt", l =
        {}, m = "invokeSuspend")
public final class RefreshTimerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>,
        Object> {
    public final Function0<Unit> callback;
    public final AdRefreshTimer refreshTimer;


    public RefreshTimerCoroutine(AdRefreshTimer refreshTimer, Function0<Unit> callback, Continuation<? super
            RefreshTimerCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.refreshTimer = refreshTimer;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; only the captured timer and callback carry over.
        return (Continuation<Unit>) (Continuation) new RefreshTimerCoroutine(refreshTimer, callback, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RefreshTimerCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        // The stamp happens before the callback, so the next resume delay counts from the tick's
        // start and stays set even if the callback throws.
        refreshTimer.lastRefreshTime = System.currentTimeMillis();
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
