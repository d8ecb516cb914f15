/*
 * Binds a credentials screen by looking up three required children of a given view and wrapping
 * them. bind either returns a complete binding or throws, naming the first missing ID. The
 * binding's root is the content_view ConstraintLayout found inside the passed view, not the passed
 * view itself, so getRoot returns that child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.shoppersdrugmart.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CredentialsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout credentialLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public CredentialsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout credentialLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.credentialLayout = credentialLayout;
        this.recyclerView = recyclerView;
    }


    @NonNull
    public static CredentialsBinding bind(@NonNull View rootView) {
        // i always holds the ID about to be looked up, so after a failed lookup the exception
        // names exactly that view; e.g. if credential_layout is missing, i is
        // R.id.credential_layout when the throw runs.
        int i = R.id.content_view;
        ConstraintLayout contentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_view);
        if (contentView != null) {
            i = R.id.credential_layout;
            FrameLayout credentialLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.credential_layout);
            if (credentialLayout != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    // the root must be a CoordinatorLayout
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                    return new CredentialsBinding(contentView, credentialLayout, recyclerView);
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(i)));
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
