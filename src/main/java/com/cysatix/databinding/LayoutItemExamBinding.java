/*
 * Binds one exam item card. inflate builds the view tree and hands it to bind, which finds the
 * cloud image and the name and subject-name texts by id and keeps them with the CardView root. A
 * caller then sets text and images through the public fields. A binding exists only once all three
 * views are found, because bind throws before it calls the private constructor.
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
 * Layout File: layout/layout_item_exam.xml
 */
public final class LayoutItemExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subjectName;

  private LayoutItemExamBinding(@NonNull CardView rootView, @NonNull ImageView cloud,
      @NonNull TextView name, @NonNull TextView subjectName) {
    this.rootView = rootView;
    this.cloud = cloud;
    this.name = name;
    this.subjectName = subjectName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is left off here. When
    // attachToParent is true the view is added just below, so the parent must then be non-null.
    View view = inflater.inflate(R.layout.layout_item_exam, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutItemExamBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out reports the first view that is missing.
    // For example, a layout without name reports the name id. A root that is not a CardView fails
    // the cast instead.
    missingId: {
      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.subjectName;
      TextView subjectName = ViewBindings.findChildViewById(rootView, id);
      if (subjectName == null) {
        break missingId;
      }

      return new LayoutItemExamBinding((CardView) rootView, cloud, name, subjectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
