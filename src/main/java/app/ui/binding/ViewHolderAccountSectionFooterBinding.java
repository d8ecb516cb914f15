package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMClickableTextView;

/** Binding for R.layout.view_holder_account_section_footer, built by AccountAdapter from the views it looks up. */
public final class ViewHolderAccountSectionFooterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View firstChild;
    public final SDMClickableTextView secondChild;

    public ViewHolderAccountSectionFooterBinding(ConstraintLayout rootView, View firstChild, SDMClickableTextView secondChild, int variant) {
        this.rootView = rootView;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
