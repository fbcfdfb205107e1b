/*
 * Binds the fragment_edit_photo layout: a ConstraintLayout root holding a nested binding for an
 * included item layout, two containers, a RecyclerView, a SeekBar with an ImageView and a degree
 * TextView, and a TabLayout. bind resolves eight children in a fixed order and breaks out of a
 * labeled block on the first null, so the thrown NullPointerException names that id. The included
 * child is found as a plain View and then wrapped by
 * RecyclerviewItemFragmentEditPhotoBinding.bind, so callers reach its contents through
 * activityEditPhotoInclude. The inflate overloads build the tree and always finish in bind.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the binding for the included layout rather than the included view itself; that
   * binding's own fields give access to the views inside it.
   */
  @NonNull
  public final RecyclerviewItemFragmentEditPhotoBinding activityEditPhotoInclude;

  @NonNull
  public final LinearLayout fragmentEditPhotoLinearLayout;

  /**
   * The view at fragment_edit_photo_linear_layout2 must be a ConstraintLayout, because bind
   * assigns the lookup result to this type and a different class would fail the cast.
   */
  @NonNull
  public final ConstraintLayout fragmentEditPhotoLinearLayout2;

  @NonNull
  public final RecyclerView fragmentEditPhotoRecyclerView;

  @NonNull
  public final SeekBar fragmentEditPhotoSeekBar;

  @NonNull
  public final ImageView fragmentEditPhotoSeekbarImageview;

  @NonNull
  public final TextView fragmentEditPhotoSeekbarSeekbarDegree;

  @NonNull
  public final TabLayout fragmentEditPhotoTabLayout;

  private FragmentEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerviewItemFragmentEditPhotoBinding activityEditPhotoInclude,
      @NonNull LinearLayout fragmentEditPhotoLinearLayout,
      @NonNull ConstraintLayout fragmentEditPhotoLinearLayout2,
      @NonNull RecyclerView fragmentEditPhotoRecyclerView, @NonNull SeekBar fragmentEditPhotoSeekBar,
      @NonNull ImageView fragmentEditPhotoSeekbarImageview,
      @NonNull TextView fragmentEditPhotoSeekbarSeekbarDegree,
      @NonNull TabLayout fragmentEditPhotoTabLayout) {
    this.rootView = rootView;
    this.activityEditPhotoInclude = activityEditPhotoInclude;
    this.fragmentEditPhotoLinearLayout = fragmentEditPhotoLinearLayout;
    this.fragmentEditPhotoLinearLayout2 = fragmentEditPhotoLinearLayout2;
    this.fragmentEditPhotoRecyclerView = fragmentEditPhotoRecyclerView;
    this.fragmentEditPhotoSeekBar = fragmentEditPhotoSeekBar;
    this.fragmentEditPhotoSeekbarImageview = fragmentEditPhotoSeekbarImageview;
    this.fragmentEditPhotoSeekbarSeekbarDegree = fragmentEditPhotoSeekbarSeekbarDegree;
    this.fragmentEditPhotoTabLayout = fragmentEditPhotoTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return this layout's root, which is what
    // bind expects; parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhotoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.activity_edit_photo_include;
      // Looked up as a plain View because it is the root of an included layout, which the next
      // step wraps in its own binding.
      View activityEditPhotoInclude = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoInclude == null) {
        break missingId;
      }
      // This call runs before the remaining lookups, so if it throws, none of the later children
      // are checked.
      RecyclerviewItemFragmentEditPhotoBinding binding_activityEditPhotoInclude = RecyclerviewItemFragmentEditPhotoBinding.bind(activityEditPhotoInclude);

      id = R.id.fragment_edit_photo_linear_layout;
      LinearLayout fragmentEditPhotoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditPhotoLinearLayout == null) {
        break missingId;
      }

      id = R.id.fragment_edit_photo_linear_layout2;
      ConstraintLayout fragmentEditPhotoLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditPhotoLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.fragment_edit_photo_recycler_view;
      RecyclerView fragmentEditPhotoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditPhotoRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_edit_photo_seek_bar;
      SeekBar fragmentEditPhotoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditPhotoSeekBar == null) {
        break missingId;
      }

      id = R.id.fragment_edit_photo_seekbar_Imageview;
      ImageView fragmentEditPhotoSeekbarImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditPhotoSeekbarImageview == null) {
        break missingId;
      }

      // For example, if every view up to and including the seek bar ImageView is found but this
      // TextView is absent, id holds R.id.fragment_edit_photo_seekbar_seekbar_degree when the
      // break runs, and the tab layout lookup is skipped.
      id = R.id.fragment_edit_photo_seekbar_seekbar_degree;
      TextView fragmentEditPhotoSeekbarSeekbarDegree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditPhotoSeekbarSeekbarDegree == null) {
        break missingId;
      }

      id = R.id.fragment_edit_photo_tab_layout;
      TabLayout fragmentEditPhotoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditPhotoTabLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which matches the NonNull contract
      // on every field.
      return new FragmentEditPhotoBinding((ConstraintLayout) rootView,
          binding_activityEditPhotoInclude, fragmentEditPhotoLinearLayout,
          fragmentEditPhotoLinearLayout2, fragmentEditPhotoRecyclerView, fragmentEditPhotoSeekBar,
          fragmentEditPhotoSeekbarImageview, fragmentEditPhotoSeekbarSeekbarDegree,
          fragmentEditPhotoTabLayout);
    }
    // getResourceName converts the failing integer id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
