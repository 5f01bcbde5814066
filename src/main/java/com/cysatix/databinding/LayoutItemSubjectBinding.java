/*
 * Wraps a card-rooted layout and keeps direct references to its image and text children, so
 * callers read fields instead of repeating id lookups. Both inflate methods build the view from
 * the layout resource and hand it to bind. bind looks up each child by id and throws an error
 * naming the missing one. After construction the instance only holds these references and keeps no
 * other state.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysatix.R;

/**
 * View Binding Class
 *
 * Layout File: layout/layout_item_subject.xml
 */
public final class LayoutItemSubjectBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; getRoot returns it.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView subjectName;

  private LayoutItemSubjectBinding(@NonNull CardView root, @NonNull ImageView cloud,
      @NonNull CardView rootView, @NonNull TextView subjectName) {
    this.root = root;
    this.cloud = cloud;
    this.rootView = rootView;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout params without
    // attaching the view. Attaching happens next only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View view = inflater.inflate(R.layout.layout_item_subject, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutItemSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the view id that was
    // missing at that point.
    missingId: {
      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView.
      CardView rootView_ = (CardView) rootView;

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      return new LayoutItemSubjectBinding((CardView) rootView, cloud, rootView_, subjectName);
    }
    // getResourceName gives the "package:type/entry" form, for example "com.cysatix:id/cloud" when
    // the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
