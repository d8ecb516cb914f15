/*
 * Specialises LazyGridLinePlacerBase so that measured lines become LazyGridMeasuredLineLayout
 * instances. Every constructor argument goes to the base. reverseLayout and layoutInfo are also
 * kept here because createMeasuredLine passes them to each layout, along with the line index, the
 * array of measured lines, the spans and the trailing int.
 */
package ui.lazygrid;

import java.util.List;

public final class LazyGridLinePlacer extends LazyGridLinePlacerBase {
    public final boolean reverseLayout;
    public final LazyGridLayoutInfoProvider layoutInfo;
    public LazyGridLinePlacer(
            boolean reverseLayout,
            LazyGridLayoutInfoProvider layoutInfo,
            int firstVisibleLine,
            int firstVisibleLineScrollOffset,
            LazyGridLineFactory itemsPositionGetter,
            LazyGridMeasureConfig spanLayoutProvider
    ) {
        super(
                reverseLayout,
                layoutInfo,
                firstVisibleLine,
                firstVisibleLineScrollOffset,
                itemsPositionGetter,
                spanLayoutProvider
        );
        this.reverseLayout = reverseLayout;
        this.layoutInfo = layoutInfo;
    }

    @Override
    public final LazyGridMeasuredLineLayout createMeasuredLine(
            int index,
            LazyGridMeasuredLine[] list,
            List<ItemSpan> placeables,
            int i3
    ) {
        return new LazyGridMeasuredLineLayout(
                index,
                list,
                layoutInfo,
                placeables,
                reverseLayout,
                i3
        );
    }
}
