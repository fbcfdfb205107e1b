/*
 * Gives typed access to the navigation_bar_bottom layout: a ConstraintLayout root with three
 * nested ConstraintLayouts and three ImageViews. inflate creates the tree and passes it to bind.
 * bind looks up all six children in a fixed order and returns a binding only when every one is
 * present. The binding sets no listeners or state, so callers wire clicks and selection on the
 * exposed views themselves.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class NavigationBarBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout c3;

  @NonNull
  public final ImageView navigationBarBottomHome;

  @NonNull
  public final ImageView navigationBarBottomMyInfo;

  @NonNull
  public final ImageView navigationBarBottomTuku;

  /**
   * Receives views that bind has already checked for null, and stores the three containers and the
   * three images in the same order as the lookups.
   */
  private NavigationBarBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2, @NonNull ConstraintLayout c3,
      @NonNull ImageView navigationBarBottomHome, @NonNull ImageView navigationBarBottomMyInfo,
      @NonNull ImageView navigationBarBottomTuku) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.navigationBarBottomHome = navigationBarBottomHome;
    this.navigationBarBottomMyInfo = navigationBarBottomMyInfo;
    this.navigationBarBottomTuku = navigationBarBottomTuku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that bind receives the inflated root and not the parent; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.navigation_bar_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The three containers are looked up before the images, so a missing c1 is reported even
      // when an image is missing too.
      id = R.id.c1;
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
        break missingId;
      }

      id = R.id.c3;
      ConstraintLayout c3 = ViewBindings.findChildViewById(rootView, id);
      if (c3 == null) {
        break missingId;
      }

      id = R.id.navigation_bar_bottom_home;
      ImageView navigationBarBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBottomHome == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so this lookup depends on the exact mixed-case name
      // navigation_bar_bottom_myInfo.
      id = R.id.navigation_bar_bottom_myInfo;
      ImageView navigationBarBottomMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBottomMyInfo == null) {
        break missingId;
      }

      id = R.id.navigation_bar_bottom_tuku;
      ImageView navigationBarBottomTuku = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBottomTuku == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new NavigationBarBottomBinding((ConstraintLayout) rootView, c1, c2, c3,
          navigationBarBottomHome, navigationBarBottomMyInfo, navigationBarBottomTuku);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, so the
    // message points at the exact view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
