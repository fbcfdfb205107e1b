/*
 * Gives typed access to the navigation_bar_top layout: a ConstraintLayout root holding two
 * ImageViews and two TextViews. bind looks up the four children by id.
 * navigationBarTopConstraintLayout is not looked up; it is the root itself, so that field and
 * getRoot() return the same object. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming the first id it cannot find.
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

import com.talravex.idphoto.R;

public final class NavigationBarTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navigationBarImageview;

  @NonNull
  public final ImageView navigationBarTopBack;

  /**
   * The same object as rootView, so changing it through either reference changes one and the same
   * view.
   */
  @NonNull
  public final ConstraintLayout navigationBarTopConstraintLayout;

  @NonNull
  public final TextView navigationBarTopSubtitle;

  @NonNull
  public final TextView navigationBarTopTitle;

  private NavigationBarTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navigationBarImageview, @NonNull ImageView navigationBarTopBack,
      @NonNull ConstraintLayout navigationBarTopConstraintLayout,
      @NonNull TextView navigationBarTopSubtitle, @NonNull TextView navigationBarTopTitle) {
    this.rootView = rootView;
    this.navigationBarImageview = navigationBarImageview;
    this.navigationBarTopBack = navigationBarTopBack;
    this.navigationBarTopConstraintLayout = navigationBarTopConstraintLayout;
    this.navigationBarTopSubtitle = navigationBarTopSubtitle;
    this.navigationBarTopTitle = navigationBarTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the root that bind needs; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.navigation_bar_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in the order image, back, subtitle, title, and only the first missing id
      // in that order is reported.
      id = R.id.navigation_bar_imageview;
      ImageView navigationBarImageview = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarImageview == null) {
        break missingId;
      }

      id = R.id.navigation_bar_top_back;
      ImageView navigationBarTopBack = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTopBack == null) {
        break missingId;
      }

      // There is no lookup or null check here, because findChildViewById searches only below the
      // root, so the root is cast directly; id keeps its previous value, which is harmless since
      // nothing can break at this step.
      ConstraintLayout navigationBarTopConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.navigation_bar_top_subtitle;
      TextView navigationBarTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTopSubtitle == null) {
        break missingId;
      }

      id = R.id.navigation_bar_top_title;
      TextView navigationBarTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarTopTitle == null) {
        break missingId;
      }

      // The same root is passed both as rootView and, through the earlier cast, as
      // navigationBarTopConstraintLayout; a root that is not a ConstraintLayout would already have
      // failed at that cast.
      return new NavigationBarTopBinding((ConstraintLayout) rootView, navigationBarImageview,
          navigationBarTopBack, navigationBarTopConstraintLayout, navigationBarTopSubtitle,
          navigationBarTopTitle);
    }
    // The id still holds the lookup that failed, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
