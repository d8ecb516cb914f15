/*
 * Adapts a GridState to a lazy-layout scrolling interface: it checks whether the grid can scroll
 * forward, jumps to an item, scrolls by a float delta and reports a float position built from the
 * first visible line and its offset.
 */
package ui.lazygrid;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyGridScrollAdapter implements androidx.compose.foundation.lazy.layout.p0_2 {

    public final GridState state;

    public LazyGridScrollAdapter(GridState gridState) {
        state = gridState;
    }

    @Override
    public final boolean a() {
        return state.canScrollForward();
    }

    @Override
    public final Object b(int index, Continuation<? super Unit> continuation) {
        b1.m_2 saver = GridState.Saver;
        GridState gridState = state;
        // Uses offset 0 and no parent continuation; the action's steps are those of
        // ScrollToItemAction.invokeSuspend.
        Object objScroll = gridState.scroll(y.x0_2.Default, new ScrollToItemAction(gridState, index, 0, null), continuation);
        if (objScroll != CoroutineSingletons.COROUTINE_SUSPENDED) {
            objScroll = Unit.INSTANCE;
        }
        return objScroll == CoroutineSingletons.COROUTINE_SUSPENDED ? objScroll : Unit.INSTANCE;
    }

    @Override
    public final Object c(float f, Continuation<? super Unit> continuation) {
        Object objB = z.x0_2.b(state, f, continuation);
        return objB == CoroutineSingletons.COROUTINE_SUSPENDED ? objB : Unit.INSTANCE;
    }

    @Override
    public final float d() {
        // Example: firstVisibleLineIndex 4 and offset 30 give 30 + 4 * 500 = 2030.
        return (firstVisibleItemScrollOffset() + (firstVisibleLineIndex() * 500));
    }

    @Override
    public final float f() {
        return androidx.appcompat.widget.j_2.a(this);
    }

    @Override
    public final e2.b_2 e() {
        return new e2.b_2(-1, -1);
    }

    public final int firstVisibleItemScrollOffset() {
        return state.firstVisibleItemScrollOffset();
    }

    public final int firstVisibleLineIndex() {
        return state.firstVisibleLineIndex();
    }
}
