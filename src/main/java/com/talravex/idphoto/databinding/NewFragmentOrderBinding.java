/*
 * Gives typed access to the children of R.layout.new_fragment_order so callers need no
 * findViewById lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id, wraps the navigation bar child in its own
 * NavigationBarTopBinding, and throws if any child is absent. The root and child references are
 * set once in the private constructor, so one instance stays tied to one inflated tree.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class NewFragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationBarTopBinding fragmentOrderNavigationBarTop;

  @NonNull
  public final RecyclerView fragmentOrderRecyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private NewFragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationBarTopBinding fragmentOrderNavigationBarTop,
      @NonNull RecyclerView fragmentOrderRecyclerview,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentOrderNavigationBarTop = fragmentOrderNavigationBarTop;
    this.fragmentOrderRecyclerview = fragmentOrderRecyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent's type without attaching. Attaching is then done by hand, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.new_fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFragmentOrderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    // Any failed lookup breaks straight to the error path below; reaching the return inside means
    // all three children were found.
    missingId: {
      id = R.id.fragment_order_navigation_bar_top;
      View fragmentOrderNavigationBarTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderNavigationBarTop == null) {
        break missingId;
      }
      NavigationBarTopBinding binding_fragmentOrderNavigationBarTop = NavigationBarTopBinding.bind(fragmentOrderNavigationBarTop);

      id = R.id.fragment_order_recyclerview;
      RecyclerView fragmentOrderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NewFragmentOrderBinding((ConstraintLayout) rootView,
          binding_fragmentOrderNavigationBarTop, fragmentOrderRecyclerview, refreshLayout);
    }
    // If only the RecyclerView is missing, id still holds R.id.fragment_order_recyclerview, and
    // the message ends with its full resource name in the form
    // package:id/fragment_order_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
