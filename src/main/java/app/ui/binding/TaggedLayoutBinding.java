package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import bindings.LayoutBinding;

public final class TaggedLayoutBinding implements LayoutBinding {
    public final ConstraintLayout rootView;

    public final Object tag;

    public final View view;

    public TaggedLayoutBinding(
            ConstraintLayout rootView,
            Object tag,
            View view
    ) {
        this.rootView = rootView;
        this.tag = tag;
        this.view = view;
    }
}
