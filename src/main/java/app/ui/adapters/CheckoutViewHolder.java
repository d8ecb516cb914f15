package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard2.ClickListenerAdapter;
import app.dashboard2.TryAgainClickListener;

import app.ui.binding.FamilyMemberItemBinding;

import com.google.android.material.button.MaterialButton;

public final class CheckoutViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final FamilyMemberItemBinding binding;

    public CheckoutViewHolder(FamilyMemberItemBinding familyMemberItemBinding, CheckoutActionListener clickListener) {
        // The root must be a ConstraintLayout and initialsBadge a MaterialButton, or a cast throws
        // at construction. Root and badge taps go to separate handlers.
        super((ConstraintLayout) familyMemberItemBinding.root);
        this.binding = familyMemberItemBinding;
        ((ConstraintLayout) familyMemberItemBinding.root).setOnClickListener(new TryAgainClickListener(clickListener, 1));
        ((MaterialButton) familyMemberItemBinding.initialsBadge).setOnClickListener(new ClickListenerAdapter(clickListener, 3));
    }
}
