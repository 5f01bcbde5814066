/*
 * Gives typed access to the fragment_exam views: an image, a list and two text views under a
 * ConstraintLayout root. inflate builds the layout and hands it to bind, which finds each required
 * child by id and fails at once if one is absent. A caller therefore gets either every field
 * filled or an exception.
 */
package com.cysatix.databinding;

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

import com.cysatix.R;

/**
 * View Binding Class
 *
 * Layout File: layout/fragment_exam.xml
 */
public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView textView32;

  private FragmentExamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView21,
      @NonNull RecyclerView recyclerView, @NonNull TextView subject, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.recyclerView = recyclerView;
    this.subject = subject;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here; a given parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent for the addView below.
    View view = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id.
    // Lookups run in field order, so the first absent one is reported.
    missingId: {
      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentExamBinding((ConstraintLayout) rootView, imageView21, recyclerView,
          subject, textView32);
    }
    // For example, if subject is missing, the message ends with its full resource name in
    // package:id/subject form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
