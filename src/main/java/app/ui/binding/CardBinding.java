package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;


public final class CardBinding implements ViewBinding {
    public final int viewType;

    public final ViewGroup rootLayout;

    public final TextView leadingView;

    public final View trailingView;

    public CardBinding(MaterialCardView rootLayout, TextView leadingView, MaterialCardView trailingView) {
        this.viewType = 2;
        this.rootLayout = rootLayout;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
    }

    public CardBinding(int viewType, View trailingView, TextView leadingView, ConstraintLayout rootLayout) {
        this.viewType = viewType;
        this.rootLayout = rootLayout;
        this.trailingView = trailingView;
        this.leadingView = leadingView;
    }

    @NonNull
    public final ViewGroup getRoot() {
        return switch (this.viewType) {
            case 0 -> this.rootLayout;
            default -> this.rootLayout;
        };
    }
}
