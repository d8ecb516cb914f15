/*
 * Builds LazyGridMeasuredLine objects during grid measurement. The constructor hands the provider,
 * measure scope and int to LazyGridLineFactoryBase and keeps the layout flags, spacings,
 * constraints and state for later use. Each createLine call reads the layout direction from the
 * measure scope at that moment. It then passes that direction, the stored settings and the state's
 * shared itemsState to the new line, so every line built refers to the same itemsState.
 */
package ui.lazygrid;

import java.util.List;

public final class LazyGridLineFactory extends LazyGridLineFactoryBase {

    public final androidx.compose.foundation.lazy.layout.f0_2 measureScope;

    public final GridState state;
    public final boolean reverseLayout;
    public final boolean reverseDirection;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final long constraints;

    public LazyGridLineFactory(
            GridItemProvider lineProvider,
            androidx.compose.foundation.lazy.layout.f0_2 lazyMeasureScope,
            int i,
            GridState state,
            boolean reverseLayout,
            boolean z3,
            int mainAxisSpacing,
            int crossAxisSpacing,
            long mainAxisAvailableSize
    ) {
        super(
                lineProvider,
                lazyMeasureScope,
                i
        );
        measureScope = lazyMeasureScope;
        this.state = state;
        this.reverseLayout = reverseLayout;
        reverseDirection = z3;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        // The last constructor argument is stored here and given unchanged to each line as its
        // constraints.
        constraints = mainAxisAvailableSize;
    }

    @Override
    public final LazyGridMeasuredLine createLine(
            int index,
            Object key,
            Object contentType,
            int mainAxisSize,
            int x,
            List<? extends x1.y0_2> list
    ) {
        t2.n_2 layoutDirection = measureScope.getLayoutDirection();
        return new LazyGridMeasuredLine(
                index,
                key,
                reverseLayout,
                mainAxisSize,
                x,
                reverseDirection,
                layoutDirection,
                mainAxisSpacing,
                crossAxisSpacing,
                list,
                constraints,
                contentType,
                state.itemsState
        );
    }
}
