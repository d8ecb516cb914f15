/*
 * Gives typed access to the child views of one details screen through public final fields that
 * only the constructor fills. Callers pass in every view already looked up; nothing here inflates
 * a layout or searches one by id. getRoot does not read a stored root but asks headerGroup for its
 * parent on each call, so headerGroup must already sit inside its layout when getRoot is used. The
 * header field is a nested binding, not a view, so the views inside it are reached through that
 * binding.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.button.MaterialButton;

/**
 * Holds no root view field: every field is a child view, and header is a nested AlertCardBinding;
 * the root is the ConstraintLayout that holds the groups. All fields are final and are stored
 * exactly as passed, with no null checks.
 */
public final class AccountDetailsBinding implements ViewBinding {
  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references.
   * This group is also the anchor getRoot climbs from to reach the layout.
   */
  public final Group headerGroup;

  public final TextView titleText;

  public final AlertCardBinding header;

  public final Group detailsGroup;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView discountText;

  public final MaterialButton actionButton;

  public final TextView badgeText;

  public final View dividerView;

  public final TextView labelText;

  public final TextView valueText;

  public final Group footerGroup;

  public final TextView footerText;

  public final View footerDivider;

  public final TextView statusText;

  public final Group statusGroup;

  public final RecyclerView itemsList;

  public final View topSeparator;

  public final View bottomSeparator;

  public final TextView nameText;

  public final TextView codeText;

  public final Group emptyGroup;

  public final View emptyDivider;

  public final TextView emptyTitleText;

  public final TextView emptySubtitleText;

  public final Group extraGroup;

  public final TextView extraTextOne;

  public final TextView extraTextTwo;

  public final TextView extraTextThree;

  public final TextView extraTextFour;

  public final View extraView;

  public final Group extraGroupTwo;

  public final RecyclerView extraList;

  public final View extraViewOne;

  public final View extraViewTwo;

  public final RecyclerView extraRecycler;

  public final TextView extraLabelOne;

  public final TextView extraLabelTwo;

  public final View extraView3;

  public final TextView counterOne;

  public final TextView counterTwo;

  public final TextView counterThree;

  public final TextView counterFour;

  public final Group finalGroup;

  public final TextView finalText;

  public final TextView finalTextTwo;

  /**
   * Takes 47 arguments in the same order as the fields are declared. The one renamed argument is
   * subtitle, which is stored in subtitleText. Many neighbouring arguments share a type, so two
   * swapped arguments still compile, and a call site has to follow this order exactly.
   */
  public AccountDetailsBinding(Group headerGroup, TextView titleText, AlertCardBinding header,
      Group detailsGroup, TextView subtitle, TextView priceText, TextView discountText,
      MaterialButton actionButton, TextView badgeText, View dividerView, TextView labelText,
      TextView valueText, Group footerGroup, TextView footerText, View footerDivider,
      TextView statusText, Group statusGroup, RecyclerView itemsList, View topSeparator,
      View bottomSeparator, TextView nameText, TextView codeText, Group emptyGroup,
      View emptyDivider, TextView emptyTitleText, TextView emptySubtitleText, Group extraGroup,
      TextView extraTextOne, TextView extraTextTwo, TextView extraTextThree,
      TextView extraTextFour, View extraView, Group extraGroupTwo, RecyclerView extraList,
      View extraViewOne, View extraViewTwo, RecyclerView extraRecycler, TextView extraLabelOne,
      TextView extraLabelTwo, View extraView3, TextView counterOne, TextView counterTwo,
      TextView counterThree, TextView counterFour, Group finalGroup, TextView finalText,
      TextView finalTextTwo) {
    // Nothing is checked, so a null passed in surfaces later as a NullPointerException at the
    // first use of that field, or inside getRoot if headerGroup was null.
    this.headerGroup = headerGroup;
    this.titleText = titleText;
    this.header = header;
    this.detailsGroup = detailsGroup;
    this.subtitleText = subtitle;
    this.priceText = priceText;
    this.discountText = discountText;
    this.actionButton = actionButton;
    this.badgeText = badgeText;
    this.dividerView = dividerView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerGroup = footerGroup;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
    this.statusText = statusText;
    this.statusGroup = statusGroup;
    this.itemsList = itemsList;
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
    this.nameText = nameText;
    this.codeText = codeText;
    this.emptyGroup = emptyGroup;
    this.emptyDivider = emptyDivider;
    this.emptyTitleText = emptyTitleText;
    this.emptySubtitleText = emptySubtitleText;
    this.extraGroup = extraGroup;
    this.extraTextOne = extraTextOne;
    this.extraTextTwo = extraTextTwo;
    this.extraTextThree = extraTextThree;
    this.extraTextFour = extraTextFour;
    this.extraView = extraView;
    this.extraGroupTwo = extraGroupTwo;
    this.extraList = extraList;
    this.extraViewOne = extraViewOne;
    this.extraViewTwo = extraViewTwo;
    this.extraRecycler = extraRecycler;
    this.extraLabelOne = extraLabelOne;
    this.extraLabelTwo = extraLabelTwo;
    this.extraView3 = extraView3;
    this.counterOne = counterOne;
    this.counterTwo = counterTwo;
    this.counterThree = counterThree;
    this.counterFour = counterFour;
    this.finalGroup = finalGroup;
    this.finalText = finalText;
    this.finalTextTwo = finalTextTwo;
  }

  @Override
  public View getRoot() {
    // The parent is fetched on every call, so the result follows wherever headerGroup currently
    // sits. A detached group has a null parent, and then getRoot returns null. The cast turns the
    // returned ViewParent into a View, which holds when the parent is a ViewGroup such as a
    // ConstraintLayout.
    return (View) headerGroup.getParent();
  }
}
