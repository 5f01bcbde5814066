/*
 * Wraps a ConstraintLayout holding a single ImageView. inflate builds the view and bind checks
 * that the image exists before storing both references. No other state is kept.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysatix.R;

/**
 * View Binding Class
 *
 * Layout File: layout/slider_single_item.xml
 */
public final class SliderSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView sliderImageId;

  private SliderSingleItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView sliderImageId) {
    this.root = root;
    this.sliderImageId = sliderImageId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SliderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the addView below, and only if requested, while still using parent for
    // layout params.
    View view = inflater.inflate(R.layout.slider_single_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SliderSingleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup either finds the image or jumps to the error with id set to
      // sliderImageId.
      id = R.id.sliderImageId;
      ImageView sliderImageId = ViewBindings.findChildViewById(rootView, id);
      if (sliderImageId == null) {
        break missingId;
      }

      // The root cast happens after the image is found, so a wrong root type surfaces as
      // ClassCastException only then.
      return new SliderSingleItemBinding((ConstraintLayout) rootView, sliderImageId);
    }
    // Produces a name like "com.cysatix:id/sliderImageId" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
