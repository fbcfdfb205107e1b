/*
 * Binds the rv_item_mainfragment_display_type layout, a root ConstraintLayout with a TextView
 * called name and a plain View called line. inflate builds the tree and hands it to bind. bind
 * looks up line before name and throws a NullPointerException naming the first one it cannot find.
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

public final class RvItemMainfragmentDisplayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed View, so any view class under R.id.line passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private RvItemMainfragmentDisplayTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMainfragmentDisplayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMainfragmentDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_mainfragment_display_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If it was attached above, the root stays in parent even when bind throws.
    return bind(root);
  }

  @NonNull
  public static RvItemMainfragmentDisplayTypeBinding bind(@NonNull View rootView) {
    int id;
    // With both ids missing, only line is reported because its lookup runs first.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new RvItemMainfragmentDisplayTypeBinding((ConstraintLayout) rootView, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
