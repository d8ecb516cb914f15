package app.ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a title TextView and a RecyclerView; the constructor takes the title first.
 */
public final class TitleRecyclerBinding implements b6.a_2 {
    public final RecyclerView recyclerView;

    public final TextView titleText;

    public TitleRecyclerBinding(final TextView titleText, final RecyclerView recyclerView) {
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
