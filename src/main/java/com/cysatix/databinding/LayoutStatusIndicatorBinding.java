/*
 * Binds a ConstraintLayout that shows a progress bar, a retry button and a status text. inflate
 * creates the view and delegates to bind, which resolves the three children by id. Here the naming
 * is reversed from the sibling bindings: the private field is rootView and the public field is
 * root. Both hold the same object that getRoot returns.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysatix.R;

/**
 * View Binding Class
 *
 * Layout File: layout/layout_status_indicator.xml
 */
public final class LayoutStatusIndicatorBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public handle to the root layout, so callers need not go through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar statusIndicator;

  @NonNull
  public final Button statusRetry;

  @NonNull
  public final TextView statusText;

  private LayoutStatusIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ProgressBar statusIndicator,
      @NonNull Button statusRetry, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.root = root;
    this.statusIndicator = statusIndicator;
    this.statusRetry = statusRetry;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attachment is done afterwards by addView when
    // attachToParent is true, which requires a non-null parent.
    View view = inflater.inflate(R.layout.layout_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutStatusIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Children are checked in the order statusIndicator, statusRetry, statusText. The first
      // missing one ends the block with id set to it.
      id = R.id.statusIndicator;
      ProgressBar statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.statusRetry;
      Button statusRetry = ViewBindings.findChildViewById(rootView, id);
      if (statusRetry == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LayoutStatusIndicatorBinding((ConstraintLayout) rootView, root, statusIndicator,
          statusRetry, statusText);
    }
    // Turns the failing id into a name such as "com.cysatix:id/statusRetry" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
