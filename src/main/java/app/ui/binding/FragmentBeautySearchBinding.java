package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allelin.shoppersdrugmart.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Binding for R.layout.fragment_beauty_search. */
public final class FragmentBeautySearchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar beautySearchToolbar;
    public final FrameLayout editTextLayout;
    public final View flagView;
    public final MaterialButton searchButton;
    public final FrameLayout searchContainer;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchTextField;
    public final View searchView;
    public final View trendingSearchView;

    private FragmentBeautySearchBinding(LinearLayout rootView, MaterialToolbar beautySearchToolbar, FrameLayout editTextLayout, View flagView, MaterialButton searchButton, FrameLayout searchContainer, TextInputEditText searchInput, TextInputLayout searchTextField, View searchView, View trendingSearchView) {
        this.rootView = rootView;
        this.beautySearchToolbar = beautySearchToolbar;
        this.editTextLayout = editTextLayout;
        this.flagView = flagView;
        this.searchButton = searchButton;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.searchTextField = searchTextField;
        this.searchView = searchView;
        this.trendingSearchView = trendingSearchView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBeautySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBeautySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_beauty_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBeautySearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.beauty_search_toolbar;
            MaterialToolbar beautySearchToolbar = ViewBindings.findChildViewById(rootView, id);
            if (beautySearchToolbar == null) {
                break missingId;
            }
            id = R.id.edit_text_layout;
            FrameLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }
            id = R.id.flag_view;
            View flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }
            id = R.id.search_button;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.search_input;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.search_text_field;
            TextInputLayout searchTextField = ViewBindings.findChildViewById(rootView, id);
            if (searchTextField == null) {
                break missingId;
            }
            id = R.id.search_view;
            View searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.trending_search_view;
            View trendingSearchView = ViewBindings.findChildViewById(rootView, id);
            if (trendingSearchView == null) {
                break missingId;
            }
            return new FragmentBeautySearchBinding((LinearLayout) rootView, beautySearchToolbar, editTextLayout, flagView, searchButton, searchContainer, searchInput, searchTextField, searchView, trendingSearchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
