/*
 * Groups the views of a reviews section: plain views, two custom review widgets and four nested
 * bindings, all passed in by the caller and stored as given. getRoot returns rootView, which is
 * typed only as View.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;


import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewStatistics;
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMReviewSummary;

public final class ReviewsSectionBinding implements ViewBinding {
  public final View rootView;

  public final RecyclerView reviewsList;

  public final NestedScrollView scrollView;

  /**
   * Nested bindings hold their own child views, which are reached through these fields.
   */
  public final ProductReviewViewBinding headerBinding;

  public final ReviewImagesBinding statsBinding;

  public final SDMReviewStatistics statisticsView;

  public final SDMReviewSummary summaryView;

  public final RecyclerView photosList;

  public final AlertBinding footerBinding;

  public final View bottomDivider;

  /**
   * Holds a ReviewDividerBinding, not a text view.
   */
  public final ReviewDividerBinding footerTitle;

  /**
   * The header and footer arguments are stored in headerBinding and footerBinding. Every other
   * argument keeps its field's name and order.
   */
  public ReviewsSectionBinding(View rootView, RecyclerView reviewsList,
      NestedScrollView scrollView, ProductReviewViewBinding header,
      ReviewImagesBinding statsBinding, SDMReviewStatistics statisticsView,
      SDMReviewSummary summaryView, RecyclerView photosList,
      AlertBinding footer, View bottomDivider,
      ReviewDividerBinding footerTitle) {
    this.rootView = rootView;
    this.reviewsList = reviewsList;
    this.scrollView = scrollView;
    this.headerBinding = header;
    this.statsBinding = statsBinding;
    this.statisticsView = statisticsView;
    this.summaryView = summaryView;
    this.photosList = photosList;
    this.footerBinding = footer;
    this.bottomDivider = bottomDivider;
    this.footerTitle = footerTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
