package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;

/** Binding for R.layout.verification_search_store. */
public final class VerificationSearchStoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView addedStore;
    public final View searchHintView;
    public final View searchResultsView;
    public final View searchView;

    private VerificationSearchStoreBinding(LinearLayout rootView, TextView addedStore, View searchHintView, View searchResultsView, View searchView) {
        this.rootView = rootView;
        this.addedStore = addedStore;
        this.searchHintView = searchHintView;
        this.searchResultsView = searchResultsView;
        this.searchView = searchView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VerificationSearchStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VerificationSearchStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.verification_search_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VerificationSearchStoreBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.added_store;
            TextView addedStore = ViewBindings.findChildViewById(rootView, id);
            if (addedStore == null) {
                break missingId;
            }
            id = R.id.search_hint_view;
            View searchHintView = ViewBindings.findChildViewById(rootView, id);
            if (searchHintView == null) {
                break missingId;
            }
            id = R.id.search_results_view;
            View searchResultsView = ViewBindings.findChildViewById(rootView, id);
            if (searchResultsView == null) {
                break missingId;
            }
            id = R.id.search_view;
            View searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            return new VerificationSearchStoreBinding((LinearLayout) rootView, addedStore, searchHintView, searchResultsView, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
