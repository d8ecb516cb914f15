package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding for R.layout.view_holder_account_switch_cell. */
public final class ViewHolderAccountSwitchCellBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShimmerFrameLayout shimmerLayout;

    private ViewHolderAccountSwitchCellBinding(LinearLayout rootView, ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewHolderAccountSwitchCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHolderAccountSwitchCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_account_switch_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderAccountSwitchCellBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.shimmer_layout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            return new ViewHolderAccountSwitchCellBinding((LinearLayout) rootView, shimmerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
