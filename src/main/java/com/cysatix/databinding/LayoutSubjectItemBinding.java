/*
 * Binds a ConstraintLayout-rooted list item to an ImageView, a CardView container and two
 * TextViews. Either inflate overload builds the hierarchy from the layout resource and passes it
 * to bind. bind must find all four children, or it throws naming the first one missing. Unlike the
 * other row bindings, the root is reachable only through getRoot, because no public field aliases
 * it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysatix.R;

/**
 * View Binding Class
 *
 * Layout File: layout/layout_subject_item.xml
 */
public final class LayoutSubjectItemBinding implements ViewBinding {
  /**
   * Only reference to the root; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final CardView subjectContainer;

  @NonNull
  public final TextView subjectLessonCount;

  @NonNull
  public final TextView subjectTextId;

  private LayoutSubjectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView8,
      @NonNull CardView subjectContainer, @NonNull TextView subjectLessonCount,
      @NonNull TextView subjectTextId) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.subjectContainer = subjectContainer;
    this.subjectLessonCount = subjectLessonCount;
    this.subjectTextId = subjectTextId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attachment is deferred to the addView
    // below and happens only when attachToParent is true.
    View view = inflater.inflate(R.layout.layout_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutSubjectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imageView8, subjectContainer, subjectLessonCount, subjectTextId; id always
    // names the lookup in progress when the block is left.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.subjectContainer;
      CardView subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subjectLessonCount;
      TextView subjectLessonCount = ViewBindings.findChildViewById(rootView, id);
      if (subjectLessonCount == null) {
        break missingId;
      }

      id = R.id.subjectTextId;
      TextView subjectTextId = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextId == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when every child exists.
      return new LayoutSubjectItemBinding((ConstraintLayout) rootView, imageView8, subjectContainer,
          subjectLessonCount, subjectTextId);
    }
    // Builds the message from the resource name, e.g. "com.cysatix:id/subjectLessonCount" when
    // that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
