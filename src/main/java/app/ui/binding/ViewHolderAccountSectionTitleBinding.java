package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for R.layout.view_holder_account_section_title, built by AccountAdapter from the views it looks up. */
public final class ViewHolderAccountSectionTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView firstView;
    public final TextView secondView;

    public ViewHolderAccountSectionTitleBinding(ConstraintLayout rootView, ImageView firstView, TextView secondView, int variant) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
