package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/** Binding for R.layout.view_holder_subcategory_header; SubCategoryAdapter looks the views up. */
public final class SubCategoryHeaderBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final TextView nameView;
    public final View firstView;
    public final View secondView;

    public SubCategoryHeaderBinding(MaterialCardView rootView, TextView nameView, View firstView, View secondView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
