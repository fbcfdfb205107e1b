/*
 * Binds the fragment_my_info_detail layout. It exposes a back ImageView, nickname and title
 * TextViews, a CircleImageView, a RecyclerView, an inner ConstraintLayout, and nested bindings for
 * two included layouts. bind resolves eight children in a fixed order and throws a
 * NullPointerException naming the first missing id. The two included roots are found as plain
 * Views and wrapped by IncludeLogoffBinding.bind and IncludeLogOutBinding.bind. The root itself is
 * exposed twice, through getRoot and through the main field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyInfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentMyinfoBack;

  @NonNull
  public final ConstraintLayout fragmentMyinfoConstraintLayout;

  @NonNull
  public final RecyclerView fragmentMyinfoDetailRecyclerview;

  /**
   * Holds the binding for the included logoff layout rather than the included view.
   */
  @NonNull
  public final IncludeLogoffBinding fragmentMyinfoLogoff;

  @NonNull
  public final IncludeLogOutBinding fragmentMyinfoLogout;

  @NonNull
  public final TextView fragmentMyinfoNickname;

  @NonNull
  public final CircleImageView fragmentMyinfoPhoto;

  @NonNull
  public final TextView fragmentMyinfoTitle;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking it up, so no
   * missing-id check applies to it.
   */
  @NonNull
  public final ConstraintLayout main;

  private FragmentMyInfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentMyinfoBack,
      @NonNull ConstraintLayout fragmentMyinfoConstraintLayout,
      @NonNull RecyclerView fragmentMyinfoDetailRecyclerview,
      @NonNull IncludeLogoffBinding fragmentMyinfoLogoff,
      @NonNull IncludeLogOutBinding fragmentMyinfoLogout, @NonNull TextView fragmentMyinfoNickname,
      @NonNull CircleImageView fragmentMyinfoPhoto, @NonNull TextView fragmentMyinfoTitle,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentMyinfoBack = fragmentMyinfoBack;
    this.fragmentMyinfoConstraintLayout = fragmentMyinfoConstraintLayout;
    this.fragmentMyinfoDetailRecyclerview = fragmentMyinfoDetailRecyclerview;
    this.fragmentMyinfoLogoff = fragmentMyinfoLogoff;
    this.fragmentMyinfoLogout = fragmentMyinfoLogout;
    this.fragmentMyinfoNickname = fragmentMyinfoNickname;
    this.fragmentMyinfoPhoto = fragmentMyinfoPhoto;
    this.fragmentMyinfoTitle = fragmentMyinfoTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind needs because main and rootView are
    // both set to that view.
    View root = inflater.inflate(R.layout.fragment_my_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInfoDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.fragment_myinfo_back;
      ImageView fragmentMyinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoBack == null) {
        break missingId;
      }

      id = R.id.fragment_myinfo_ConstraintLayout;
      ConstraintLayout fragmentMyinfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_myinfo_detail_recyclerview;
      RecyclerView fragmentMyinfoDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_myinfo_logoff;
      // Looked up as a plain View because the next step hands it to IncludeLogoffBinding.bind
      // instead of storing it directly.
      View fragmentMyinfoLogoff = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoLogoff == null) {
        break missingId;
      }
      IncludeLogoffBinding binding_fragmentMyinfoLogoff = IncludeLogoffBinding.bind(fragmentMyinfoLogoff);

      // For example, if the logoff include is bound but fragment_myinfo_logout is absent, the
      // break leaves id as R.id.fragment_myinfo_logout, the remaining three lookups are skipped,
      // and the message names that id.
      id = R.id.fragment_myinfo_logout;
      View fragmentMyinfoLogout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoLogout == null) {
        break missingId;
      }
      // If the included layout's own bind throws, the lookups for nickname, photo and title never
      // run.
      IncludeLogOutBinding binding_fragmentMyinfoLogout = IncludeLogOutBinding.bind(fragmentMyinfoLogout);

      id = R.id.fragment_myinfo_nickname;
      TextView fragmentMyinfoNickname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoNickname == null) {
        break missingId;
      }

      id = R.id.fragment_myinfo_photo;
      // The view at this id must be a CircleImageView, or assigning the lookup result fails with
      // ClassCastException.
      CircleImageView fragmentMyinfoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_myinfo_title;
      TextView fragmentMyinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyinfoTitle == null) {
        break missingId;
      }

      // Taken from rootView directly instead of being searched for, so this step cannot break out
      // of the block.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new FragmentMyInfoDetailBinding((ConstraintLayout) rootView, fragmentMyinfoBack,
          fragmentMyinfoConstraintLayout, fragmentMyinfoDetailRecyclerview,
          binding_fragmentMyinfoLogoff, binding_fragmentMyinfoLogout, fragmentMyinfoNickname,
          fragmentMyinfoPhoto, fragmentMyinfoTitle, main);
    }
    // getResourceName turns the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
