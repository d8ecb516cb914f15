package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

/** The reviews section's header row, which ReviewsSectionBinding holds; only its root is read. */
public final class ProductReviewViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ProductReviewViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
