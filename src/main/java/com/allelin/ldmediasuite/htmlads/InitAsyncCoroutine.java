/*
 * Coroutine body that initializes the Mobile Ads SDK when run. It hands the SDK an
 * AdInitCompleteListener built from the captured context, adUnit and enabled values, so a first ad
 * load can follow. create copies those fields into a fresh instance bound to the given completion,
 * and invoke runs that copy's invokeSuspend. The body has no suspension points and always returns
 * Unit.
 */
package com.allelin.ldmediasuite.htmlads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.allelin.ldmediasuite.htmlads.AdManager$initAsync$4", f = "AdManager.kt", l = {}, m = "invokeSuspend")
public final class InitAsyncCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final String adUnit;
    public final boolean enabled;


    // The parameter order here is context, enabled, adUnit, while AdInitCompleteListener takes
    // context, adUnit, enabled.
    public InitAsyncCoroutine(Context context, boolean enabled, String adUnit, Continuation<? super InitAsyncCoroutine>
            continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.enabled = enabled;
        this.adUnit = adUnit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new InitAsyncCoroutine(this.context, this.enabled, adUnit, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((InitAsyncCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        try {
            // Any exception from initialize is caught and dropped. In that case the completion
            // listener may never be called and no ad load starts.
            MobileAds.initialize(this.context, new AdInitCompleteListener(context, adUnit, enabled));
        } catch (Exception ignored) {
            // initialization failures are swallowed
        }
        return Unit.INSTANCE;
    }
}
