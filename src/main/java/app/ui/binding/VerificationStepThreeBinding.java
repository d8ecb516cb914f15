/*
 * Lets four differently shaped layouts share one binding class. Each of the four constructors sets
 * bindingType to a fixed value from 0 to 3 and fills the same seven slots with different view
 * types. bindFamilyMember wraps an already inflated card row through the type 0 constructor.
 * inflateVerificationStepThree inflates the step three item, binds its five option children as
 * nested bindings and uses the type 1 constructor. Most slots are typed Object, so a reader casts
 * them according to bindingType, and getRoot is the only member that branches on it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.allelin.shoppersdrugmart.R;

/**
 * Binding shared by several layouts; {@code bindingType} records which constructor filled it.
 */
public final class VerificationStepThreeBinding implements ViewBinding {
  /**
   * Set to 0 by the two-card constructor, 1 by the options constructor, 2 by the constructor that
   * takes a ConstraintLayout and a card, and 3 by the constructor that takes a ConstraintLayout
   * and a button.
   */
  public final int bindingType;

  public final ViewGroup container;

  public final TextView titleText;

  /**
   * For type 1, firstChild through fourthChild and secondaryContainer hold
   * VerificationOptionBinding instances, not views.
   */
  public final Object firstChild;

  public final Object secondChild;

  public final Object secondaryContainer;

  public final Object thirdChild;

  public final Object fourthChild;

  /**
   * Type 0, used by bindFamilyMember, which passes the same card as both container and
   * secondaryContainer.
   */
  public VerificationStepThreeBinding(View thirdChild, View fourthChild, TextView titleText,
      TextView firstChild, TextView secondChild, MaterialCardView container,
      MaterialCardView secondaryContainer) {
    bindingType = 0;
    this.container = container;
    this.titleText = titleText;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
    this.secondaryContainer = secondaryContainer;
    this.thirdChild = thirdChild;
    this.fourthChild = fourthChild;
  }

  public static VerificationStepThreeBinding bindFamilyMember(View rootView) {
    // The lookups run in a fixed order and viewId moves ahead before each one, so the exception
    // names the first id not found beneath rootView.
    int viewId = R.id.family_member_tv;
    TextView familyMemberText = (TextView) ViewBindings.findChildViewById(rootView, R.id.family_member_tv);
    if (familyMemberText != null) {
      viewId = R.id.initials_tv;
      TextView initialsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.initials_tv);
      if (initialsText != null) {
        viewId = R.id.name_text_view;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_text_view);
        if (nameText != null) {
          // The cast sits between lookups. A root of another type throws ClassCastException after
          // the three text views are found but before switch_arrow is checked.
          MaterialCardView cardView = (MaterialCardView) rootView;
          viewId = R.id.switch_arrow;
          View switchArrow = ViewBindings.findChildViewById(rootView, R.id.switch_arrow);
          if (switchArrow != null) {
            viewId = R.id.user_initial_view;
            View userInitialView = ViewBindings.findChildViewById(rootView, R.id.user_initial_view);
            if (userInitialView != null) {
              // Arguments follow the constructor, not the lookup order. The switch arrow becomes
              // thirdChild, the user initial view fourthChild, the family member text titleText,
              // the initials firstChild and the name secondChild, and the card fills both
              // containers.
              return new VerificationStepThreeBinding(switchArrow, userInitialView,
                  familyMemberText, initialsText, nameText, cardView, cardView);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static VerificationStepThreeBinding inflateVerificationStepThree(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflates the item unattached, using parent only for layout params. Each option view is
    // passed to VerificationOptionBinding.bindVerificationOption as soon as it is found.
    View rootView = inflater.inflate(R.layout.list_item_verification_step_three, parent, false);
    int viewId = R.id.verification_step_three_fifth_option;
    View fifthOptionView = ViewBindings.findChildViewById(rootView, R.id.verification_step_three_fifth_option);
    if (fifthOptionView != null) {
      VerificationOptionBinding fifthOption = VerificationOptionBinding.bindVerificationOption(fifthOptionView);
      viewId = R.id.verification_step_three_first_option;
      View firstOptionView = ViewBindings.findChildViewById(rootView, R.id.verification_step_three_first_option);
      if (firstOptionView != null) {
        VerificationOptionBinding firstOption = VerificationOptionBinding.bindVerificationOption(firstOptionView);
        viewId = R.id.verification_step_three_fourth_option;
        View fourthOptionView = ViewBindings.findChildViewById(rootView, R.id.verification_step_three_fourth_option);
        if (fourthOptionView != null) {
          VerificationOptionBinding fourthOption = VerificationOptionBinding.bindVerificationOption(fourthOptionView);
          viewId = R.id.verification_step_three_second_option;
          View secondOptionView = ViewBindings.findChildViewById(rootView, R.id.verification_step_three_second_option);
          if (secondOptionView != null) {
            VerificationOptionBinding secondOption = VerificationOptionBinding.bindVerificationOption(secondOptionView);
            viewId = R.id.verification_step_three_third_option;
            View thirdOptionView = ViewBindings.findChildViewById(rootView, R.id.verification_step_three_third_option);
            if (thirdOptionView != null) {
              VerificationOptionBinding thirdOption = VerificationOptionBinding.bindVerificationOption(thirdOptionView);
              viewId = R.id.verification_step_three_title_question;
              TextView titleQuestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.verification_step_three_title_question);
              if (titleQuestion != null) {
                // The options are looked up as fifth, first, fourth, second, third. They are
                // stored as secondaryContainer=fifth, firstChild=first, secondChild=fourth,
                // thirdChild=second and fourthChild=third. The root is cast to ConstraintLayout
                // only after all six lookups succeed.
                return new VerificationStepThreeBinding((ConstraintLayout) rootView, fifthOption,
                    firstOption, fourthOption, secondOption, thirdOption, titleQuestion);
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Type 2 keeps its root in secondaryContainer and every other type in container. The default
   * branch serves every type other than 2.
   */
  public final ViewGroup getRoot() {
    switch (bindingType) {
      case 2:
        // The cast holds because the type 2 constructor accepts only a ConstraintLayout for
        // secondaryContainer.
        return (ConstraintLayout) secondaryContainer;
      default:
        return container;
    }
  }

  /**
   * Type 3: container holds the ConstraintLayout root, secondaryContainer holds a MaterialButton,
   * and getRoot returns container.
   */
  public VerificationStepThreeBinding(ConstraintLayout container, MaterialButton secondaryContainer,
      View thirdChild, TextView titleText, TextView firstChild, TextView secondChild,
      ConstraintLayout fourthChild) {
    bindingType = 3;
    this.container = container;
    this.secondaryContainer = secondaryContainer;
    this.thirdChild = thirdChild;
    this.titleText = titleText;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
    this.fourthChild = fourthChild;
  }

  /**
   * Type 2: the ConstraintLayout goes into secondaryContainer, container holds a MaterialCardView,
   * and getRoot returns secondaryContainer.
   */
  public VerificationStepThreeBinding(ConstraintLayout secondaryContainer,
      MaterialCardView container, LinearLayout secondChild, TextView titleText,
      TextView firstChild, ImageView thirdChild, MaterialButton fourthChild) {
    bindingType = 2;
    this.secondaryContainer = secondaryContainer;
    this.container = container;
    this.secondChild = secondChild;
    this.titleText = titleText;
    this.firstChild = firstChild;
    this.thirdChild = thirdChild;
    this.fourthChild = fourthChild;
  }

  /**
   * Type 1, used by inflateVerificationStepThree. Five slots carry nested option bindings, and
   * titleText carries the question text.
   */
  public VerificationStepThreeBinding(ConstraintLayout container,
      VerificationOptionBinding secondaryContainer, VerificationOptionBinding firstChild,
      VerificationOptionBinding secondChild, VerificationOptionBinding thirdChild,
      VerificationOptionBinding fourthChild, TextView titleText) {
    bindingType = 1;
    this.container = container;
    this.secondaryContainer = secondaryContainer;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
    this.thirdChild = thirdChild;
    this.fourthChild = fourthChild;
    this.titleText = titleText;
  }
}
