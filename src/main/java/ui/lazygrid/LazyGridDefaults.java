package ui.lazygrid;

import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class LazyGridDefaults {

    /**
     * An empty measure result of zero size
     */
    private static final x1.g0_2 DefaultMeasureResult = new x1.g0_2() {

        @Override
        public final Map<x1.a_2, Integer> e() {
            return kotlin.collections.MapsKt.emptyMap();
        }

        @Override
        public final int getWidth() {
            return 0;
        }

        @Override
        public final int getHeight() {
            return 0;
        }

        @Override
        public final void h() {
        }
    };

    /**
     * The default state for a lazy layout where no items are visible
     */
    public static final GridMeasureResult DefaultState = new GridMeasureResult(
            null,
            0,
            false,
            0.0F,
            DefaultMeasureResult,
            false,
            kotlin.collections.CollectionsKt.emptyList(),
            0,
            0,
            0,
            androidx.compose.foundation.gestures.Orientation.Vertical,
            0
    );

    /**
     * Creates a [GridState] that is remembered across compositions.
     *
     * @param initialFirstVisibleItemIndex the initial first visible item index; 0 is used when bit 0 of
     * the last argument is set
     */
    public static final GridState rememberLazyGridState(
            int initialFirstVisibleItemIndex,
            s0.j_2 composer,
            int i
    ) {
        // Each composer.u call here is matched by one composer.J call below, closed in reverse
        // order; keep them paired.
        composer.u(29186956);
        // Bit 0 of i set means the caller gave no index, so 0 is used.
        if ((i & 1) != 0) {
            initialFirstVisibleItemIndex = 0;
        }
        Object[] objArr = new Object[0];
        b1.m_2 saver = GridState.Saver;
        composer.u(-707393359);
        // Non-short-circuit | makes both composer.d calls run every time.
        boolean z2 = composer.d(initialFirstVisibleItemIndex) | composer.d(0);
        Object cached = composer.v();
        // Otherwise the cached factory is reused unchanged.
        if (z2 || cached == s0.j_2.a_2.a) {
            Function0 factory = new GridStateInitializer(
                    initialFirstVisibleItemIndex,
                    0
            );
            cached = factory;
            composer.o(factory);
        }
        Function0 factory = (Function0) cached;
        composer.J();
        GridState state = (GridState) a5.i0_2.w(
                objArr,
                saver,
                factory,
                composer,
                4
        );
        composer.J();
        return state;
    }
}
