/*
 * Binds the rv_item_setting_top layout, a header that contains text views, an image view, a
 * button, a circular image view from the de.hdodenhof circleimageview library, and two nested
 * ConstraintLayouts. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up nine children by ID in one fixed sequence, storing each as it is found. It builds the
 * binding only after all nine are present, and otherwise throws with the first missing ID. Every
 * field is final, so one binding serves the item for as long as the caller keeps it.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RvItemSettingTopBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is taken from a cast in bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID under the root. It is not the root view itself, unlike
   * rootView.
   */
  @NonNull
  public final ConstraintLayout activityMyinfoConstraintLayout;

  @NonNull
  public final TextView fragmentSettingsId;

  @NonNull
  public final TextView fragmentSettingsNickname;

  /**
   * The lookup's type parameter is inferred from this declaration, so the view at
   * fragment_settings_photo must be a CircleImageView. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView fragmentSettingsPhoto;

  @NonNull
  public final TextView fragmentSettingsTitle;

  @NonNull
  public final ImageView fragmentSettingsVipBackground;

  @NonNull
  public final Button fragmentSettingsVipButton;

  @NonNull
  public final TextView fragmentSettingsVipText;

  /**
   * A second nested ConstraintLayout, found last in bind's lookup order.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  private RvItemSettingTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMyinfoConstraintLayout,
      @NonNull TextView fragmentSettingsId, @NonNull TextView fragmentSettingsNickname,
      @NonNull CircleImageView fragmentSettingsPhoto, @NonNull TextView fragmentSettingsTitle,
      @NonNull ImageView fragmentSettingsVipBackground, @NonNull Button fragmentSettingsVipButton,
      @NonNull TextView fragmentSettingsVipText, @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.activityMyinfoConstraintLayout = activityMyinfoConstraintLayout;
    this.fragmentSettingsId = fragmentSettingsId;
    this.fragmentSettingsNickname = fragmentSettingsNickname;
    this.fragmentSettingsPhoto = fragmentSettingsPhoto;
    this.fragmentSettingsTitle = fragmentSettingsTitle;
    this.fragmentSettingsVipBackground = fragmentSettingsVipBackground;
    this.fragmentSettingsVipButton = fragmentSettingsVipButton;
    this.fragmentSettingsVipText = fragmentSettingsVipText;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSettingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root for bind. The parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.rv_item_setting_top, parent, false);
    // Calling with attachToParent true and a null parent fails here, because addView is called on
    // parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSettingTopBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The nine lookups run in the order written below, and id always holds the one being
      // checked. For example, if fragment_settings_title and user_info are both missing, only
      // fragment_settings_title is reported, because the break happens at the first gap.
      id = R.id.activity_myinfo_ConstraintLayout;
      ConstraintLayout activityMyinfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMyinfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_settings_id;
      TextView fragmentSettingsId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsId == null) {
        break missingId;
      }

      id = R.id.fragment_settings_nickname;
      TextView fragmentSettingsNickname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsNickname == null) {
        break missingId;
      }

      id = R.id.fragment_settings_photo;
      // As with the other lookups, the declared type decides what the view is cast to. A view of a
      // different class at this ID throws ClassCastException instead of breaking out.
      CircleImageView fragmentSettingsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_settings_title;
      TextView fragmentSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTitle == null) {
        break missingId;
      }

      id = R.id.fragment_settings_vip_background;
      ImageView fragmentSettingsVipBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsVipBackground == null) {
        break missingId;
      }

      id = R.id.fragment_settings_vip_button;
      // The XML view at this ID must be a Button, or a subclass of Button, for this assignment to
      // succeed.
      Button fragmentSettingsVipButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsVipButton == null) {
        break missingId;
      }

      id = R.id.fragment_settings_vip_text;
      TextView fragmentSettingsVipText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsVipText == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups return non-null views, which satisfies
      // every @NonNull constructor parameter.
      return new RvItemSettingTopBinding((ConstraintLayout) rootView,
          activityMyinfoConstraintLayout, fragmentSettingsId, fragmentSettingsNickname,
          fragmentSettingsPhoto, fragmentSettingsTitle, fragmentSettingsVipBackground,
          fragmentSettingsVipButton, fragmentSettingsVipText, userInfo);
    }
    // The ID left in id at the break is turned into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
