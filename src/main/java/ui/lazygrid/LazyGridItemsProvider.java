/*
 * Adapts a GridState to a lazy-layout scrolling interface. Every answer is read from the state's
 * current layout info: the item count, the last visible index, the first visible line and its
 * offset, a visible item's main-axis offset, a direct jump to an index, and an estimated distance
 * to a target line.
 */
package ui.lazygrid;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LazyGridItemsProvider implements androidx.compose.foundation.lazy.layout.g_2 {
    public final GridState state;

    public LazyGridItemsProvider(GridState gridState) {
        state = gridState;
    }

    @Override
    public final int a() {
        return state.layoutInfo().totalItemCount();
    }

    @Override
    public final int b() {
        GridItemInfo item = kotlin.collections.CollectionsKt.lastOrNull(state.layoutInfo().visibleItems());
        // Falls back to 0 when lastOrNull returns null.
        return item != null ? item.getIndex() : 0;
    }

    @Override
    public final int f() {
        return state.firstVisibleItemScrollOffset();
    }

    @Override
    public final int g() {
        return state.firstVisibleLineIndex();
    }

    @Override
    public final int c(int itemIndex) {
        // Linear search over the visible items for the matching index; an item that is not visible
        // yields 0.
        GridState lazyGridState = state;
        List<GridItemInfo> visibleItems = lazyGridState.layoutInfo().visibleItems();
        int size = visibleItems.size();
        int offset = 0;
        int i = 0;
        GridItemInfo item = null;
        while (true) {
            if (i >= size) {
                break;
            }
            GridItemInfo b = visibleItems.get(i);
            if (b.getIndex() == itemIndex) {
                item = b;
                break;
            }
            i++;
        }
        if (item != null) {
            long packedValue = item.getOffset();
            // reverseLayout selects the low half of the packed offset, otherwise the high half;
            // for x 10 and y 200 that gives 200 or 10.
            boolean z2 = lazyGridState.reverseLayout;
            // the packed offset keeps x in the high and y in the low 32 bits
            if (z2) {
                int c = t2.k_2.c;
                offset = (int) (packedValue & 4294967295L);
            } else {
                int c = t2.k_2.c;
                offset = (int) (packedValue >> 32);
            }
        }
        return offset;
    }

    @Override
    public final void d(int index, int scrollOffset) {
        // Same steps as ScrollToItemAction.invokeSuspend, but run directly rather than through
        // state.scroll; keep the two in step when changing either.
        GridState lazyGridState = state;
        ScrollPosition scrollPosition = lazyGridState.scrollPosition;
        scrollPosition.update(index, scrollOffset);
        scrollPosition.pendingKey = null;
        ItemsState itemsState = lazyGridState.itemsState;
        itemsState.pendingJob.c();
        itemsState.prefetchState = androidx.compose.foundation.lazy.layout.b0_2.a_2.a;
        itemsState.index = -1;
        x1.a1_2 remeasurement = lazyGridState.remeasurement;
        if (remeasurement != null) {
            remeasurement.e();
        }
    }

    /**
     * Estimates the distance to line i: the average visible line size plus spacing, times the
     * number of lines to travel, plus i2 clamped to one line, minus the current first-item offset.
     */
    @Override
    public final float e(int i, int i2) {
        GridState state = this.state;
        int laneCount = state.laneCounter.c();
        LazyGridLayoutInfo lazyGridLayoutInfo = state.layoutInfo();
        boolean z2 = state.reverseLayout;
        List<GridItemInfo> visibleItems = lazyGridLayoutInfo.visibleItems();
        ItemLineResolver lineOfItem = new ItemLineResolver(z2, visibleItems);
        int i3 = 0;
        int mainSize = 0;
        int lineCount = 0;
        // sum up the largest main axis size of every visible line
        while (true) {
            final int size = visibleItems.size();
            if (i3 >= size) {
                break;
            }
            // Items the resolver maps to -1 are skipped and are not counted as a line.
            int line = ((Number) lineOfItem.invoke(i3)).intValue();
            if (line != -1) {
                int maxSize = 0;
                // Consumes one run of adjacent items on the same line and keeps the largest
                // main-axis size; items of one line must be adjacent, or that line is counted
                // twice.
                while (i3 < visibleItems.size() && ((Number) lineOfItem.invoke(Integer.valueOf(i3))).intValue() == line) {
                    maxSize = Math.max(maxSize, (int) (z2 ? (visibleItems.get(i3).getSize() & 4294967295L) : (visibleItems.get(i3).getSize() >> 32)));
                    i3++;
                }
                mainSize += maxSize;
                lineCount++;
            } else {
                i3++;
            }
        }
        // Example: visible lines of 100 and 120 give lineAverage 110, and with spacing 8, s is
        // 118.
        int lineAverage = mainSize / lineCount;
        int s = lineAverage + lazyGridLayoutInfo.mainAxisSpacing();
        int line = state.firstVisibleLineIndex();
        boolean added = i < line;

        // -1 when the target lies before the first visible item, 1 otherwise
        int line2 = (added ? 1 : 0);
        line2 = line2 == 0 ? 1 : -1;

        int i8 = (laneCount - 1) * line2 + (i - line);
        int lineCountToEnd = i8 / laneCount;

        // Clamps i2 to the range -s to s and keeps its sign: with s 118, -500 becomes -118 and 50
        // stays 50.
        int scrollOffset = Math.min(Math.abs(i2), s);
        int i9 = i2 < 0 ? scrollOffset * -1 : scrollOffset;

        // Example: s 118, lineCountToEnd 3, i9 50 and a current offset of 20 give 354 + 50 - 20 =
        // 384.
        return (float) (s * lineCountToEnd) + i9 - state.firstVisibleItemScrollOffset();
    }

    public final Object scroll(androidx.compose.foundation.lazy.layout.e_2 pagerScope, Continuation continuation) {
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other result
        // becomes Unit.
        Object objScroll = state.scroll(y.x0_2.Default, pagerScope, continuation);
        return objScroll == CoroutineSingletons.COROUTINE_SUSPENDED ? objScroll : Unit.INSTANCE;
    }
}
