/*
 * Gives typed access to the login screen layout. It covers two text inputs, two images, two
 * LinearLayout groups, two text views and an included login section. Each inflate method passes
 * the inflated root to bind. bind looks up all nine required children in a fixed order and wraps
 * the included section in its own binding. It returns a fully populated holder only when every
 * lookup succeeds; on the first missing view it throws and names that view's id. Callers therefore
 * never have to null-check the public fields.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text input found by id login_edittext_password; this class only exposes it and attaches no
   * listeners.
   */
  @NonNull
  public final EditText loginEdittextPassword;

  @NonNull
  public final EditText loginEdittextPhone;

  @NonNull
  public final ImageView loginImageviewAppImage;

  /**
   * Found by id login_imageview_Selected, whose mixed case differs from the neighbouring lowercase
   * ids.
   */
  @NonNull
  public final ImageView loginImageviewSelected;

  /**
   * An IncludeLoginBinding made from the child with id login_include_login, not the raw included
   * view.
   */
  @NonNull
  public final IncludeLoginBinding loginIncludeLogin;

  /**
   * Found by id login_LinearLayout_login; the field name lowercases the mixed-case id.
   */
  @NonNull
  public final LinearLayout loginLinearLayoutLogin;

  @NonNull
  public final LinearLayout loginLinearLayoutPassword;

  @NonNull
  public final TextView loginTermsPolicy;

  @NonNull
  public final TextView loginTextviewCaptcha;

  /**
   * Same object as rootView; both come from the single root passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText loginEdittextPassword, @NonNull EditText loginEdittextPhone,
      @NonNull ImageView loginImageviewAppImage, @NonNull ImageView loginImageviewSelected,
      @NonNull IncludeLoginBinding loginIncludeLogin, @NonNull LinearLayout loginLinearLayoutLogin,
      @NonNull LinearLayout loginLinearLayoutPassword, @NonNull TextView loginTermsPolicy,
      @NonNull TextView loginTextviewCaptcha, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.loginEdittextPassword = loginEdittextPassword;
    this.loginEdittextPhone = loginEdittextPhone;
    this.loginImageviewAppImage = loginImageviewAppImage;
    this.loginImageviewSelected = loginImageviewSelected;
    this.loginIncludeLogin = loginIncludeLogin;
    this.loginLinearLayoutLogin = loginLinearLayoutLogin;
    this.loginLinearLayoutPassword = loginLinearLayoutPassword;
    this.loginTermsPolicy = loginTermsPolicy;
    this.loginTextviewCaptcha = loginTextviewCaptcha;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is this layout's root, which bind
    // needs. With attach set to true, LayoutInflater would hand back the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.login_edittext_password;
      EditText loginEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEdittextPassword == null) {
        break missingId;
      }

      id = R.id.login_edittext_phone;
      EditText loginEdittextPhone = ViewBindings.findChildViewById(rootView, id);
      if (loginEdittextPhone == null) {
        break missingId;
      }

      id = R.id.login_imageview_app_image;
      ImageView loginImageviewAppImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImageviewAppImage == null) {
        break missingId;
      }

      // The lookup uses the id exactly as declared, including the capital S.
      id = R.id.login_imageview_Selected;
      ImageView loginImageviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (loginImageviewSelected == null) {
        break missingId;
      }

      id = R.id.login_include_login;
      View loginIncludeLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginIncludeLogin == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before the four remaining lookups. If one of
      // them fails, this binding is discarded with the rest.
      IncludeLoginBinding binding_loginIncludeLogin = IncludeLoginBinding.bind(loginIncludeLogin);

      id = R.id.login_LinearLayout_login;
      LinearLayout loginLinearLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLinearLayoutLogin == null) {
        break missingId;
      }

      id = R.id.login_LinearLayout_password;
      LinearLayout loginLinearLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginLinearLayoutPassword == null) {
        break missingId;
      }

      id = R.id.login_terms_policy;
      TextView loginTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loginTermsPolicy == null) {
        break missingId;
      }

      // Last lookup, so its id is reported only when all eight earlier children were found.
      id = R.id.login_textview_captcha;
      TextView loginTextviewCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (loginTextviewCaptcha == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityLoginBinding((ConstraintLayout) rootView, loginEdittextPassword,
          loginEdittextPhone, loginImageviewAppImage, loginImageviewSelected,
          binding_loginIncludeLogin, loginLinearLayoutLogin, loginLinearLayoutPassword,
          loginTermsPolicy, loginTextviewCaptcha, main);
    }
    // The reported id is the first one missing in lookup order. For example, with both password
    // and phone fields absent, the message names login_edittext_password, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
