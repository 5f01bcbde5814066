/*
 * Exposes the fragment_home views as typed fields under a CoordinatorLayout root. Two included
 * layouts, the news-detail bottom sheet and the status indicator, are wrapped in their own
 * bindings. inflate builds the layout and calls bind, which looks up all sixteen required children
 * in field order and throws, naming the first one absent. A returned binding therefore holds a
 * view for every field, and the constructor only stores what bind resolved.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysatix.R;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * View Binding Class
 *
 * Layout File: layout/fragment_home.xml
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included bottomSheet view; its children are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final LayoutNewsDetailBinding bottomSheet;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView explore;

  @NonNull
  public final CardView futureSupportCardView;

  /**
   * Typed as CardSliderViewPager, so the view under imageSlider must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final CardSliderViewPager imageSlider;

  @NonNull
  public final CardView newsEventsCardView;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final TextView seeAllBtn;

  /**
   * Nested binding for the included status indicator view.
   */
  @NonNull
  public final LayoutStatusIndicatorBinding statusIndicatorLayout;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final CardView subjectsContainer;

  /**
   * Private; bind is the only caller and passes the resolved views in field order.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutNewsDetailBinding bottomSheet, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView explore,
      @NonNull CardView futureSupportCardView, @NonNull CardSliderViewPager imageSlider,
      @NonNull CardView newsEventsCardView, @NonNull RecyclerView newsRecyclerView,
      @NonNull TextView seeAllBtn, @NonNull LayoutStatusIndicatorBinding statusIndicatorLayout,
      @NonNull RecyclerView subjectRecyclerView, @NonNull CardView subjectsContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.explore = explore;
    this.futureSupportCardView = futureSupportCardView;
    this.imageSlider = imageSlider;
    this.newsEventsCardView = newsEventsCardView;
    this.newsRecyclerView = newsRecyclerView;
    this.seeAllBtn = seeAllBtn;
    this.statusIndicatorLayout = statusIndicatorLayout;
    this.subjectRecyclerView = subjectRecyclerView;
    this.subjectsContainer = subjectsContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent then adds the view, which needs a non-null
    // parent; otherwise a given parent only supplies layout parameters.
    View view = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A missing lookup breaks here with id set to that view, so the error path knows which one
    // failed. No later ids are checked after the break.
    missingId: {
      // If several views are missing, the earliest in this order is reported; the bottom sheet is
      // checked first.
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The bottom sheet is bound as a nested layout at once, before the remaining lookups go on.
      LayoutNewsDetailBinding binding_bottomSheet = LayoutNewsDetailBinding.bind(bottomSheet);

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.explore;
      TextView explore = ViewBindings.findChildViewById(rootView, id);
      if (explore == null) {
        break missingId;
      }

      id = R.id.futureSupportCardView;
      CardView futureSupportCardView = ViewBindings.findChildViewById(rootView, id);
      if (futureSupportCardView == null) {
        break missingId;
      }

      // Each typed local casts the found view, so a view of another class under this id throws
      // ClassCastException rather than reaching the break.
      id = R.id.imageSlider;
      CardSliderViewPager imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.newsEventsCardView;
      CardView newsEventsCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsEventsCardView == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllBtn;
      TextView seeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeAllBtn == null) {
        break missingId;
      }

      // As with the bottom sheet, the status indicator view must exist before its nested binding
      // is built from it.
      id = R.id.statusIndicatorLayout;
      View statusIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorLayout == null) {
        break missingId;
      }
      LayoutStatusIndicatorBinding binding_statusIndicatorLayout = LayoutStatusIndicatorBinding.bind(statusIndicatorLayout);

      id = R.id.subjectRecyclerView;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.subjectsContainer;
      CardView subjectsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectsContainer == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, which throws if the layout root is another type.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, binding_bottomSheet, cardView2,
          cardView3, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8,
          explore, futureSupportCardView, imageSlider, newsEventsCardView, newsRecyclerView,
          seeAllBtn, binding_statusIndicatorLayout, subjectRecyclerView, subjectsContainer);
    }
    // For example, with seeAllBtn missing but every earlier view present, the message ends with
    // its name in package:id/seeAllBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
