/*
 * Binds the rv_item_fragment_test_main_4 layout, a root ConstraintLayout holding one
 * FragmentContainerView. inflate creates the tree, and bind checks that the container is present
 * before wrapping it with the root. The binding only holds the container view and adds no fragment
 * to it.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class RvItemFragmentTestMain4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentTestMain4;

  private RvItemFragmentTestMain4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentTestMain4) {
    this.rootView = rootView;
    this.fragmentTestMain4 = fragmentTestMain4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFragmentTestMain4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFragmentTestMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off the inflater so it returns the inflated root rather than parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_fragment_test_main_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFragmentTestMain4Binding bind(@NonNull View rootView) {
    // A missing view throws NullPointerException naming
    // "com.talravex.idphoto:id/fragment_test_main_4". A view of another type throws
    // ClassCastException.
    int id = R.id.fragment_test_main_4;
    FragmentContainerView fragmentTestMain4 = ViewBindings.findChildViewById(rootView, id);
    if (fragmentTestMain4 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new RvItemFragmentTestMain4Binding((ConstraintLayout) rootView, fragmentTestMain4);
  }
}
