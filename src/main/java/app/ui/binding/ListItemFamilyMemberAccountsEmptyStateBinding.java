package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.list_item_family_member_accounts_empty_state. */
public final class ListItemFamilyMemberAccountsEmptyStateBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ListItemFamilyMemberAccountsEmptyStateBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListItemFamilyMemberAccountsEmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemFamilyMemberAccountsEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_family_member_accounts_empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemFamilyMemberAccountsEmptyStateBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListItemFamilyMemberAccountsEmptyStateBinding((LinearLayout) rootView);
    }
}
