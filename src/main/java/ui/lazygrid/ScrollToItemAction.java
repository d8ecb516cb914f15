/*
 * Coroutine body that moves a GridState to a given item index and offset. invokeSuspend completes
 * without suspending. It updates the scroll position and clears its pending key, calls c() on the
 * pending job, resets the prefetch state, sets the index to -1, and calls e() on the remeasurement
 * object when one exists.
 */
package ui.lazygrid;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "androidx.compose.foundation.lazy.grid.LazyGridState$scrollToItem$2", f = "LazyGridState.kt", l = {}, m = "invokeSuspend")
public final class ScrollToItemAction extends SuspendLambda implements Function2 {
    public final GridState state;
    public final int index;
    public final int scrollOffset;

    public ScrollToItemAction(GridState state, int index, int scrollOffset, Continuation<? super ScrollToItemAction> continuation) {
        super(2, continuation);
        this.state = state;
        this.index = index;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        int index = this.index;
        int scrollOffset = this.scrollOffset;
        // Each run gets a fresh copy with the same state, index and offset bound to the new
        // continuation; the scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new ScrollToItemAction(state, index, scrollOffset, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds that copy and runs it at once, with Unit as the resumed result.
        return ((ScrollToItemAction) (Object) create((z.y0_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before any state is touched.
        ResultKt.throwOnFailure(obj);
        ScrollPosition scrollPosition = state.scrollPosition;
        scrollPosition.update(index, scrollOffset);
        // Same sequence as LazyGridItemsProvider.d; changes here should be mirrored there.
        scrollPosition.pendingKey = null;
        ItemsState itemsState = state.itemsState;
        itemsState.pendingJob.c();
        itemsState.prefetchState = androidx.compose.foundation.lazy.layout.b0_2.a_2.a;
        itemsState.index = -1;
        x1.a1_2 remeasurement = state.remeasurement;
        if (remeasurement != null) {
            remeasurement.e();
        }
        return Unit.INSTANCE;
    }
}
