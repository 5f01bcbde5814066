/*
 * Holds the views of a ConstraintLayout-based detail screen: a card, a close image, description
 * and title text, and an AppCompatImageView thumbnail. Inflating creates the view hierarchy, and
 * bind then resolves every child by id in declaration order. If any child is missing, bind throws
 * before an instance exists, so each field of a built binding refers to a found view. getRoot and
 * the public rootView field return the same ConstraintLayout.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysatix.R;

/**
 * View Binding Class
 *
 * Layout File: layout/layout_news_detail.xml
 */
public final class LayoutNewsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView title;

  private LayoutNewsDetailBinding(@NonNull ConstraintLayout root, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnail, @NonNull TextView title) {
    this.root = root;
    this.cardView = cardView;
    this.close = close;
    this.desc = desc;
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params. The
    // explicit addView below then attaches the view only on request, and a null parent with
    // attachToParent true fails there.
    View view = inflater.inflate(R.layout.layout_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies which of cardView, close,
    // desc, thumbnail or title was missing.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      // The lookup result is cast on assignment, so a view with this id that is not an
      // AppCompatImageView raises ClassCastException here rather than the missing-id error.
      AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewsDetailBinding((ConstraintLayout) rootView, cardView, close, desc, rootView_,
          thumbnail, title);
    }
    // For example, a missing close image produces "Missing required view with ID:
    // com.cysatix:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
