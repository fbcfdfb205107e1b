/*
 * Holds typed references to the views of the activity_photo_specification layout, so callers reach
 * them without repeated lookups. An instance comes only from bind, which is called either directly
 * on an existing view tree or by one of the inflate overloads after they inflate the layout. bind
 * checks each required view in a fixed order and throws a NullPointerException naming the first
 * absent id, so a returned instance has every field set. The nested toolbar view is wrapped in its
 * own NavigationBarTopBinding rather than stored as a plain view.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.view.AutoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and is assigned once in the private constructor, so the references stay
 * fixed after bind returns; a re-inflated layout needs a new instance.
 */
public final class ActivityPhotoSpecificationBinding implements ViewBinding {
  /**
   * The inflated top-level layout, kept private and exposed through getRoot; it is the same object
   * as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityPhotoSpecificationAdvice;

  @NonNull
  public final TextView activityPhotoSpecificationBackgroundColor;

  @NonNull
  public final Button activityPhotoSpecificationButton1;

  @NonNull
  public final Button activityPhotoSpecificationButton2;

  /**
   * Found by id among the descendants of the root, so it is a different view from the root held in
   * main.
   */
  @NonNull
  public final ConstraintLayout activityPhotoSpecificationConstraintLayout;

  @NonNull
  public final TextView activityPhotoSpecificationFileSize;

  @NonNull
  public final ImageView activityPhotoSpecificationImage1;

  @NonNull
  public final LinearLayout activityPhotoSpecificationLinearLayout;

  @NonNull
  public final LinearLayout activityPhotoSpecificationLinearLayout1;

  @NonNull
  public final LinearLayout activityPhotoSpecificationLinearLayout2;

  @NonNull
  public final LinearLayout activityPhotoSpecificationLinearLayout3;

  @NonNull
  public final MagicIndicator activityPhotoSpecificationMagicIndicator;

  @NonNull
  public final TextView activityPhotoSpecificationPixel;

  @NonNull
  public final RecyclerView activityPhotoSpecificationRecyclerViewColor;

  @NonNull
  public final TextView activityPhotoSpecificationSize;

  @NonNull
  public final TextView activityPhotoSpecificationTextviewDpi;

  @NonNull
  public final TextView activityPhotoSpecificationTitle1;

  /**
   * Holds the nested binding built over the toolbar view rather than the toolbar view itself.
   */
  @NonNull
  public final NavigationBarTopBinding activityPhotoSpecificationToolbar;

  /**
   * Typed as AutoScrollViewPager, and the lookup casts to that class, so the view at this id must
   * be that class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final AutoScrollViewPager activityPhotoSpecificationViewpager;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind fills both from one cast of the
   * root view.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private ActivityPhotoSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityPhotoSpecificationAdvice,
      @NonNull TextView activityPhotoSpecificationBackgroundColor,
      @NonNull Button activityPhotoSpecificationButton1,
      @NonNull Button activityPhotoSpecificationButton2,
      @NonNull ConstraintLayout activityPhotoSpecificationConstraintLayout,
      @NonNull TextView activityPhotoSpecificationFileSize,
      @NonNull ImageView activityPhotoSpecificationImage1,
      @NonNull LinearLayout activityPhotoSpecificationLinearLayout,
      @NonNull LinearLayout activityPhotoSpecificationLinearLayout1,
      @NonNull LinearLayout activityPhotoSpecificationLinearLayout2,
      @NonNull LinearLayout activityPhotoSpecificationLinearLayout3,
      @NonNull MagicIndicator activityPhotoSpecificationMagicIndicator,
      @NonNull TextView activityPhotoSpecificationPixel,
      @NonNull RecyclerView activityPhotoSpecificationRecyclerViewColor,
      @NonNull TextView activityPhotoSpecificationSize,
      @NonNull TextView activityPhotoSpecificationTextviewDpi,
      @NonNull TextView activityPhotoSpecificationTitle1,
      @NonNull NavigationBarTopBinding activityPhotoSpecificationToolbar,
      @NonNull AutoScrollViewPager activityPhotoSpecificationViewpager,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.activityPhotoSpecificationAdvice = activityPhotoSpecificationAdvice;
    this.activityPhotoSpecificationBackgroundColor = activityPhotoSpecificationBackgroundColor;
    this.activityPhotoSpecificationButton1 = activityPhotoSpecificationButton1;
    this.activityPhotoSpecificationButton2 = activityPhotoSpecificationButton2;
    this.activityPhotoSpecificationConstraintLayout = activityPhotoSpecificationConstraintLayout;
    this.activityPhotoSpecificationFileSize = activityPhotoSpecificationFileSize;
    this.activityPhotoSpecificationImage1 = activityPhotoSpecificationImage1;
    this.activityPhotoSpecificationLinearLayout = activityPhotoSpecificationLinearLayout;
    this.activityPhotoSpecificationLinearLayout1 = activityPhotoSpecificationLinearLayout1;
    this.activityPhotoSpecificationLinearLayout2 = activityPhotoSpecificationLinearLayout2;
    this.activityPhotoSpecificationLinearLayout3 = activityPhotoSpecificationLinearLayout3;
    this.activityPhotoSpecificationMagicIndicator = activityPhotoSpecificationMagicIndicator;
    this.activityPhotoSpecificationPixel = activityPhotoSpecificationPixel;
    this.activityPhotoSpecificationRecyclerViewColor = activityPhotoSpecificationRecyclerViewColor;
    this.activityPhotoSpecificationSize = activityPhotoSpecificationSize;
    this.activityPhotoSpecificationTextviewDpi = activityPhotoSpecificationTextviewDpi;
    this.activityPhotoSpecificationTitle1 = activityPhotoSpecificationTitle1;
    this.activityPhotoSpecificationToolbar = activityPhotoSpecificationToolbar;
    this.activityPhotoSpecificationViewpager = activityPhotoSpecificationViewpager;
    this.main = main;
  }

  /**
   * Satisfies ViewBinding by returning the inflated top-level layout, the same object as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout_ attributes on the root are not
   * turned into layout params; the caller installs the root itself.
   */
  @NonNull
  public static ActivityPhotoSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params;
   * attaching, when asked for, is done afterwards with addView. A true attachToParent therefore
   * needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityPhotoSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root itself, not the parent, whether or not it was attached; if a
    // view is missing, the exception comes after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required descendant is absent, and ClassCastException when
   * rootView is not a ConstraintLayout or a found view is not the declared class, since the
   * generic lookup result is cast on assignment.
   */
  @NonNull
  public static ActivityPhotoSpecificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id being
    // looked up. For example, if advice and background color are found but button1 is not, id is
    // activity_photo_specification_button1 when the block is left, and that is the name reported.
    missingId: {
      id = R.id.activity_photo_specification_advice;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why main is taken by a cast further down.
      TextView activityPhotoSpecificationAdvice = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationAdvice == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_background_color;
      TextView activityPhotoSpecificationBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationBackgroundColor == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_button1;
      Button activityPhotoSpecificationButton1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationButton1 == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_button2;
      Button activityPhotoSpecificationButton2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationButton2 == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_ConstraintLayout;
      ConstraintLayout activityPhotoSpecificationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_file_size;
      TextView activityPhotoSpecificationFileSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationFileSize == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_image1;
      ImageView activityPhotoSpecificationImage1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationImage1 == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_LinearLayout;
      LinearLayout activityPhotoSpecificationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationLinearLayout == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_LinearLayout1;
      LinearLayout activityPhotoSpecificationLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_LinearLayout2;
      LinearLayout activityPhotoSpecificationLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_LinearLayout3;
      LinearLayout activityPhotoSpecificationLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_magicIndicator;
      MagicIndicator activityPhotoSpecificationMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationMagicIndicator == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_pixel;
      TextView activityPhotoSpecificationPixel = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationPixel == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_RecyclerView_color;
      RecyclerView activityPhotoSpecificationRecyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationRecyclerViewColor == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_size;
      TextView activityPhotoSpecificationSize = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationSize == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_textview_dpi;
      TextView activityPhotoSpecificationTextviewDpi = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationTextviewDpi == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_title1;
      TextView activityPhotoSpecificationTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationTitle1 == null) {
        break missingId;
      }

      id = R.id.activity_photo_specification_toolbar;
      // Found as a plain View because only the nested binding is kept;
      // NavigationBarTopBinding.bind runs after the null check, so it never receives null.
      View activityPhotoSpecificationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationToolbar == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_activityPhotoSpecificationToolbar = NavigationBarTopBinding.bind(activityPhotoSpecificationToolbar);

      // Checked last, so a missing viewpager is reported only when every earlier view was found.
      id = R.id.activity_photo_specification_viewpager;
      AutoScrollViewPager activityPhotoSpecificationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityPhotoSpecificationViewpager == null) {
        break missingId;
      }

      // The root is not looked up. It is cast directly, and the same object is passed both as
      // rootView and as main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPhotoSpecificationBinding((ConstraintLayout) rootView,
          activityPhotoSpecificationAdvice, activityPhotoSpecificationBackgroundColor,
          activityPhotoSpecificationButton1, activityPhotoSpecificationButton2,
          activityPhotoSpecificationConstraintLayout, activityPhotoSpecificationFileSize,
          activityPhotoSpecificationImage1, activityPhotoSpecificationLinearLayout,
          activityPhotoSpecificationLinearLayout1, activityPhotoSpecificationLinearLayout2,
          activityPhotoSpecificationLinearLayout3, activityPhotoSpecificationMagicIndicator,
          activityPhotoSpecificationPixel, activityPhotoSpecificationRecyclerViewColor,
          activityPhotoSpecificationSize, activityPhotoSpecificationTextviewDpi,
          activityPhotoSpecificationTitle1, binding_activityPhotoSpecificationToolbar,
          activityPhotoSpecificationViewpager, main);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // This runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout missing any listed id fails
    // as soon as it is bound rather than when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
