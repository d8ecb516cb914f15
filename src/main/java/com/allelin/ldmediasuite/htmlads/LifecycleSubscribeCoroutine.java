/*
 * Coroutine body that forwards each Lifecycle.Event it receives to LDAdLoader.onLifecycleEvent for
 * the captured owner loader. create builds a new instance per value and stores the value in event.
 * invokeSuspend then casts it back and forwards it. Nothing suspends, so each call finishes
 * synchronously and returns Unit.
 */
package com.allelin.ldmediasuite.htmlads;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.allelin.ldmediasuite.htmlads.LDAdLoader$subscribeToLifecycleFlow$2", f = "LDAdLoader.kt", l = {}, m = "invokeSuspend")
public final class LifecycleSubscribeCoroutine extends SuspendLambda implements Function2<Lifecycle.Event, Continuation<? super Unit>, Object> {
    public final LDAdLoader owner;
    // Set only by create; typed Object and cast back to Lifecycle.Event when the body runs.
    public Object event;


    public LifecycleSubscribeCoroutine(LDAdLoader owner, Continuation<? super LifecycleSubscribeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        LifecycleSubscribeCoroutine lifecycleSubscribeCoroutine =
                new LifecycleSubscribeCoroutine(this.owner, (Continuation) completion);
        lifecycleSubscribeCoroutine.event = obj;
        return (Continuation<Unit>) (Continuation) lifecycleSubscribeCoroutine;
    }

    @Override
    public final Object invoke(Lifecycle.Event lifecycleEvent, Continuation<? super Unit> continuation) {
        // A fresh instance per event, so separate calls never share or overwrite one event field.
        return ((LifecycleSubscribeCoroutine) (Object) create(lifecycleEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A value that is not a Lifecycle.Event would fail here with a ClassCastException.
        Lifecycle.Event _event = (Lifecycle.Event) this.event;

        LDAdLoader.onLifecycleEvent(owner, _event);

        return Unit.INSTANCE;
    }
}
