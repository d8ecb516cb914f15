/*
 * Holds a FrameLayout root, a nested banner binding for its header, and the list below it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {

    public final FrameLayout rootView;
    public final CaredPersonBannerBinding header;
    public final RecyclerView recyclerView;

    public ListContainerBinding(FrameLayout rootView, CaredPersonBannerBinding header,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
    }

  /** The list with the cared-person banner above it (its text is cared_person_top_banner). */
  public static ListContainerBinding bind(View view) {
    // header is found with findViewById and is not checked, so if it is missing, the nested lookup
    // in the next statement throws NullPointerException.
    View header = view.findViewById(com.allelin.shoppersdrugmart.R.id.header);
    // The root must be a FrameLayout. The recycler_view lookup is not checked, so a missing list
    // leaves recyclerView null.
    return new ListContainerBinding((FrameLayout) view,
        new CaredPersonBannerBinding(header, header.findViewById(com.allelin.shoppersdrugmart.R.id.cared_person_top_banner)),
        view.findViewById(com.allelin.shoppersdrugmart.R.id.recycler_view));
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
