package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for R.layout.fragment_all_brands_list. */
public final class FragmentAllBrandsListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextInputLayout searchTextField;

    private FragmentAllBrandsListBinding(LinearLayout rootView, RecyclerView recyclerView, TextInputLayout searchTextField) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchTextField = searchTextField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAllBrandsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAllBrandsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_brands_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAllBrandsListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search_text_field;
            TextInputLayout searchTextField = ViewBindings.findChildViewById(rootView, id);
            if (searchTextField == null) {
                break missingId;
            }
            return new FragmentAllBrandsListBinding((LinearLayout) rootView, recyclerView, searchTextField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
