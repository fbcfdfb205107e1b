/*
 * Gives typed access to the new_activity_search_center layout: a ConstraintLayout root holding an
 * image and text pair, three nested ConstraintLayouts, a MagicIndicator, a TextView and a
 * ViewPager. bind looks up eight children by id and takes main as the root itself, so main and
 * getRoot() are the same object. The indicator and the pager are only exposed here. No adapter is
 * set and the two are not linked, so the caller must give the ViewPager an adapter and connect the
 * indicator to it.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talravex.idphoto.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NewActivitySearchCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityMainSearchImage;

  @NonNull
  public final TextView activityMainSearchText;

  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * The same object as rootView; it comes from a cast in bind, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout search;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the eight views found by bind plus the root twice, once as rootView and once as main.
   */
  private NewActivitySearchCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityMainSearchImage, @NonNull TextView activityMainSearchText,
      @NonNull ConstraintLayout back, @NonNull MagicIndicator indicator,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout search,
      @NonNull TextView searchTitle, @NonNull ConstraintLayout top, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityMainSearchImage = activityMainSearchImage;
    this.activityMainSearchText = activityMainSearchText;
    this.back = back;
    this.indicator = indicator;
    this.main = main;
    this.search = search;
    this.searchTitle = searchTitle;
    this.top = top;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivitySearchCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivitySearchCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the inflated root rather than the parent;
    // with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.new_activity_search_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivitySearchCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run from activity_main_search_image to viewPager, so when several children are
      // missing only the earliest in this order is named.
      id = R.id.activity_main_search_image;
      ImageView activityMainSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSearchImage == null) {
        break missingId;
      }

      id = R.id.activity_main_search_text;
      TextView activityMainSearchText = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSearchText == null) {
        break missingId;
      }

      id = R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The indicator is found by id like any other view; a view with this id that is not a
      // MagicIndicator fails the assignment with ClassCastException.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById never returns the root itself; the root
      // is cast directly, and id keeps its previous value since this step cannot break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_title;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is checked last, so its absence is reported only when all the other children
      // exist.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; main's earlier cast of the
      // same view would already have failed otherwise.
      return new NewActivitySearchCenterBinding((ConstraintLayout) rootView, activityMainSearchImage,
          activityMainSearchText, back, indicator, main, search, searchTitle, top, viewPager);
    }
    // getResourceName expands the failing id to its package:type/entry name, which the thrown
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
