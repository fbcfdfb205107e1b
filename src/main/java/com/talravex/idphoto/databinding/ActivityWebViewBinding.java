/*
 * Gives typed access to the activity_web_view layout. inflate builds the tree, and bind finds the
 * back container, a second container, a text view and the WebView, then passes them with the root
 * to the private constructor. main and getRoot() are the same root ConstraintLayout. Binding fails
 * with a NullPointerException naming the first absent ID in lookup order.
 */
package com.talravex.idphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talravex.idphoto.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final ConstraintLayout constraintlayout1PrivateItem;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textviewPrivateItem;

  /**
   * The binding stores the WebView found in the layout and configures nothing on it.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout back,
      @NonNull ConstraintLayout constraintlayout1PrivateItem,
      @NonNull ConstraintLayout main,
      @NonNull TextView textviewPrivateItem,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.constraintlayout1PrivateItem = constraintlayout1PrivateItem;
    this.main = main;
    this.textviewPrivateItem = textviewPrivateItem;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than parent. Attaching happens
    // afterwards only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If back is missing, id holds R.id.back and the remaining lookups are skipped.
    missingId: {
      id = R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintlayout1_private_item;
      ConstraintLayout constraintlayout1PrivateItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout1PrivateItem == null) {
        break missingId;
      }

      // Assigned between lookups without changing id, because the root needs no search. The cast
      // fails with ClassCastException if the root is another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textview_private_item;
      TextView textviewPrivateItem = ViewBindings.findChildViewById(rootView, id);
      if (textviewPrivateItem == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, back,
          constraintlayout1PrivateItem, main, textviewPrivateItem, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
