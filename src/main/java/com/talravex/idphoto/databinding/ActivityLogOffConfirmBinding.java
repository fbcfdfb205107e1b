/*
 * Gives typed access to the log-off confirmation layout. That layout holds an included login
 * section, an image, an included navigation bar, two text views and an inner ConstraintLayout that
 * groups the text. Both inflate methods end in bind. bind checks the six required children in a
 * fixed order, starting with the included login section, and wraps each included layout in its own
 * binding as it is found. It builds the holder only after every lookup succeeds and otherwise
 * throws naming the first missing id, so all public fields are non-null in any returned instance.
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

public final class ActivityLogOffConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An IncludeLoginBinding made from the child with id include_login, giving access to that
   * included layout's own views.
   */
  @NonNull
  public final IncludeLoginBinding includeLogin;

  @NonNull
  public final ImageView logOffConfirmImage;

  @NonNull
  public final NavigationBarTopBinding logOffConfirmNavigationBarTop;

  @NonNull
  public final TextView logOffConfirmText;

  /**
   * A second, separate text view with id log_off_confirm_text1, distinct from logOffConfirmText.
   */
  @NonNull
  public final TextView logOffConfirmText1;

  /**
   * A nested ConstraintLayout found by id, distinct from main, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout logOffConfirmTextLayout;

  /**
   * Same object as rootView; both are the cast root passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityLogOffConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeLoginBinding includeLogin, @NonNull ImageView logOffConfirmImage,
      @NonNull NavigationBarTopBinding logOffConfirmNavigationBarTop,
      @NonNull TextView logOffConfirmText, @NonNull TextView logOffConfirmText1,
      @NonNull ConstraintLayout logOffConfirmTextLayout, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.includeLogin = includeLogin;
    this.logOffConfirmImage = logOffConfirmImage;
    this.logOffConfirmNavigationBarTop = logOffConfirmNavigationBarTop;
    this.logOffConfirmText = logOffConfirmText;
    this.logOffConfirmText1 = logOffConfirmText1;
    this.logOffConfirmTextLayout = logOffConfirmTextLayout;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind gets the layout's root; attaching is done separately, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_log_off_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if this included layout is absent, the exception names include_login no
      // matter what else is missing.
      id = R.id.include_login;
      View includeLogin = ViewBindings.findChildViewById(rootView, id);
      if (includeLogin == null) {
        break missingId;
      }
      IncludeLoginBinding binding_includeLogin = IncludeLoginBinding.bind(includeLogin);

      id = R.id.log_off_confirm_image;
      ImageView logOffConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (logOffConfirmImage == null) {
        break missingId;
      }

      id = R.id.log_off_confirm_navigation_bar_top;
      View logOffConfirmNavigationBarTop = ViewBindings.findChildViewById(rootView, id);
      if (logOffConfirmNavigationBarTop == null) {
        break missingId;
      }
      // The navigation bar binding is made here, before the three text-related lookups. Any of
      // those failing still aborts the bind.
      NavigationBarTopBinding binding_logOffConfirmNavigationBarTop = NavigationBarTopBinding.bind(logOffConfirmNavigationBarTop);

      id = R.id.log_off_confirm_text;
      TextView logOffConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (logOffConfirmText == null) {
        break missingId;
      }

      id = R.id.log_off_confirm_text1;
      TextView logOffConfirmText1 = ViewBindings.findChildViewById(rootView, id);
      if (logOffConfirmText1 == null) {
        break missingId;
      }

      // The last lookup, so this id is reported only when every earlier child was found.
      id = R.id.log_off_confirm_text_layout;
      ConstraintLayout logOffConfirmTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (logOffConfirmTextLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityLogOffConfirmBinding((ConstraintLayout) rootView, binding_includeLogin,
          logOffConfirmImage, binding_logOffConfirmNavigationBarTop, logOffConfirmText,
          logOffConfirmText1, logOffConfirmTextLayout, main);
    }
    // Converts the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
