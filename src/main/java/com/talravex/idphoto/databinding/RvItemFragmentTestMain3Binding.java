/*
 * Binds the rv_item_fragment_test_main_3 layout, whose root ConstraintLayout holds a single
 * RecyclerView. inflate builds the tree and passes it to bind, which resolves that one child and
 * wraps it with the root.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class RvItemFragmentTestMain3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFragmentTestMain3;

  private RvItemFragmentTestMain3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFragmentTestMain3) {
    this.rootView = rootView;
    this.rvFragmentTestMain3 = rvFragmentTestMain3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFragmentTestMain3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFragmentTestMain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root for bind. addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_fragment_test_main_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFragmentTestMain3Binding bind(@NonNull View rootView) {
    // With one view there is no labelled block. A missing view throws at once, naming
    // "com.talravex.idphoto:id/rv_fragment_test_main_3".
    int id = R.id.rv_fragment_test_main_3;
    // A view under this id that is not a RecyclerView fails with ClassCastException at this
    // assignment.
    RecyclerView rvFragmentTestMain3 = ViewBindings.findChildViewById(rootView, id);
    if (rvFragmentTestMain3 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new RvItemFragmentTestMain3Binding((ConstraintLayout) rootView, rvFragmentTestMain3);
  }
}
