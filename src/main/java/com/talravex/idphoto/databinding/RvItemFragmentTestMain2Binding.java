/*
 * Binds the rv_item_fragment_test_main_2 layout to a root ConstraintLayout with one
 * BorderRoundImageView and three TextViews. inflate creates the tree and calls bind, which
 * resolves the four ids in order and builds the binding only when all are found. The first missing
 * one ends the search with a NullPointerException carrying its resource name.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;
import com.talravex.idphoto.ui.view.BorderRoundImageView;

public final class RvItemFragmentTestMain2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed BorderRoundImageView, so the view under rv_item_fragment_test_main_1_image must be that
   * class or a subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final BorderRoundImageView rvItemFragmentTestMain1Image;

  @NonNull
  public final TextView rvItemFragmentTestMain1Text;

  @NonNull
  public final TextView rvItemFragmentTestMain1Text2;

  @NonNull
  public final TextView rvItemFragmentTestMain1Text3;

  private RvItemFragmentTestMain2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BorderRoundImageView rvItemFragmentTestMain1Image,
      @NonNull TextView rvItemFragmentTestMain1Text,
      @NonNull TextView rvItemFragmentTestMain1Text2,
      @NonNull TextView rvItemFragmentTestMain1Text3) {
    this.rootView = rootView;
    this.rvItemFragmentTestMain1Image = rvItemFragmentTestMain1Image;
    this.rvItemFragmentTestMain1Text = rvItemFragmentTestMain1Text;
    this.rvItemFragmentTestMain1Text2 = rvItemFragmentTestMain1Text2;
    this.rvItemFragmentTestMain1Text3 = rvItemFragmentTestMain1Text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RvItemFragmentTestMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFragmentTestMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately so the inflater
    // returns the new root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_fragment_test_main_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFragmentTestMain2Binding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits with id naming that view. If only text2 is missing, the message
    // names "com.talravex.idphoto:id/rv_item_fragment_test_main_1_text2".
    missingId: {
      id = R.id.rv_item_fragment_test_main_1_image;
      BorderRoundImageView rvItemFragmentTestMain1Image = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentTestMain1Image == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_test_main_1_text;
      TextView rvItemFragmentTestMain1Text = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentTestMain1Text == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_test_main_1_text2;
      TextView rvItemFragmentTestMain1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentTestMain1Text2 == null) {
        break missingId;
      }

      id = R.id.rv_item_fragment_test_main_1_text3;
      TextView rvItemFragmentTestMain1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (rvItemFragmentTestMain1Text3 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; a different root type throws
      // ClassCastException.
      return new RvItemFragmentTestMain2Binding((ConstraintLayout) rootView,
          rvItemFragmentTestMain1Image, rvItemFragmentTestMain1Text, rvItemFragmentTestMain1Text2,
          rvItemFragmentTestMain1Text3);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
