/*
 * Binds a chapter list item: a CardView root holding a chapter text view. bind looks up only the
 * chapter id; the root needs no lookup and is cast directly.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Layout File: layout/layout_item_chapter.xml
 */
public final class LayoutItemChapterBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView chapter;

  /**
   * The same CardView object that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final CardView rootView;

  private LayoutItemChapterBinding(@NonNull CardView root, @NonNull TextView chapter,
      @NonNull CardView rootView) {
    this.root = root;
    this.chapter = chapter;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards needs a non-null parent.
    View view = inflater.inflate(R.layout.layout_item_chapter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutItemChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chapter;
      TextView chapter = ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      // Taken by cast from the root rather than by lookup, so it cannot be missing. It throws
      // ClassCastException only if the root is not a CardView.
      CardView rootView_ = (CardView) rootView;

      return new LayoutItemChapterBinding((CardView) rootView, chapter, rootView_);
    }
    // Reached only when chapter is absent, so the message always names the chapter id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
