/*
 * Adapts a GridState to a lazy-layout interface by reading the state's current layout info on each
 * call: the total item count, whether any item is visible, the first visible line index and the
 * index of the last visible item.
 */
package ui.lazygrid;

public final class LazyGridItemsInfo implements androidx.compose.foundation.lazy.layout.p_2 {

    public final GridState state;

    public LazyGridItemsInfo(GridState gridState) {
        state = gridState;
    }

    @Override
    public final int a() {
        return state.layoutInfo().totalItemCount();
    }

    @Override
    public final void b() {
        // When the state has no remeasurement object yet, b() does nothing.
        x1.a1_2 remeasurement = state.remeasurement;
        if (remeasurement != null) {
            remeasurement.e();
        }
    }

    @Override
    public final boolean c() {
        return !state.layoutInfo().visibleItems().isEmpty();
    }

    @Override
    public final int d() {
        return state.firstVisibleLineIndex();
    }

    @Override
    public final int e() {
        return kotlin.collections.CollectionsKt.last(state.layoutInfo().visibleItems()).getIndex();
    }

}
