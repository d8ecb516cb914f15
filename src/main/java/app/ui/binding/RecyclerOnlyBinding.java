package app.ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps one RecyclerView, stored as passed.
 */
public final class RecyclerOnlyBinding implements b6.a_2 {
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
