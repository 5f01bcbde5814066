/*
 * Binds a RelativeLayout-rooted row to its two image and two text children, held as fields for
 * direct use. The inflate overloads create the view from the layout resource and delegate to bind.
 * bind checks the children in a fixed order and stops at the first one not found, reporting that
 * id. The root is also exposed through the public rootView field, which is the same object getRoot
 * returns.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysatix.R;

/**
 * View Binding Class
 *
 * Layout File: layout/layout_item_topic.xml
 */
public final class LayoutItemTopicBinding implements ViewBinding {
  /**
   * Same instance as rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView cloud;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private LayoutItemTopicBinding(@NonNull RelativeLayout root, @NonNull ImageView cloud,
      @NonNull TextView desc, @NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
      @NonNull TextView title) {
    this.root = root;
    this.cloud = cloud;
    this.desc = desc;
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it through addView below, and
    // only when attachToParent is true.
    View view = inflater.inflate(R.layout.layout_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cloud, desc, thumbnail, title. When several views are absent, only
    // the first one in this order is named.
    missingId: {
      id = R.id.cloud;
      ImageView cloud = ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // This cast runs after cloud and desc are found. So a root that is not a RelativeLayout but
      // lacks cloud fails with the missing-id error, not a ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutItemTopicBinding((RelativeLayout) rootView, cloud, desc, rootView_, thumbnail,
          title);
    }
    // The message ends with the full resource name, e.g. "com.cysatix:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
