/*
 * Binds the fragment_study_center views to typed fields under a ConstraintLayout root: address,
 * email and mobile text, two more text views, a study-center spinner, a tick image and a proceed
 * button. inflate creates the layout and passes it to bind. bind resolves the eight children by id
 * in field order and throws on the first one absent. The constructor only stores views that bind
 * has already checked, so no field of a returned binding is null.
 */
package com.cysatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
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
 * Layout File: layout/fragment_study_center.xml
 */
public final class FragmentStudyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView displayVerifiedStudyCenter;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final Spinner studyCenterSpinner;

  @NonNull
  public final ImageView tickId;

  @NonNull
  public final TextView verifyLabel;

  @NonNull
  public final Button verifyProceedBtn;

  /**
   * Private; only bind creates instances, after every view has been found.
   */
  private FragmentStudyCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView displayVerifiedStudyCenter, @NonNull TextView emailId,
      @NonNull TextView mobileNumber, @NonNull Spinner studyCenterSpinner,
      @NonNull ImageView tickId, @NonNull TextView verifyLabel, @NonNull Button verifyProceedBtn) {
    this.rootView = rootView;
    this.address = address;
    this.displayVerifiedStudyCenter = displayVerifiedStudyCenter;
    this.emailId = emailId;
    this.mobileNumber = mobileNumber;
    this.studyCenterSpinner = studyCenterSpinner;
    this.tickId = tickId;
    this.verifyLabel = verifyLabel;
    this.verifyProceedBtn = verifyProceedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; attachToParent adds it afterwards, which requires a
    // non-null parent.
    View view = inflater.inflate(R.layout.fragment_study_center, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentStudyCenterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left on that view and skips all later lookups; the code
    // after the block turns that id into the error.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.displayVerifiedStudyCenter;
      TextView displayVerifiedStudyCenter = ViewBindings.findChildViewById(rootView, id);
      if (displayVerifiedStudyCenter == null) {
        break missingId;
      }

      id = R.id.emailId;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.studyCenterSpinner;
      // The Spinner cast happens on assignment, so a view of another class here throws
      // ClassCastException instead of breaking out.
      Spinner studyCenterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (studyCenterSpinner == null) {
        break missingId;
      }

      id = R.id.tickId;
      ImageView tickId = ViewBindings.findChildViewById(rootView, id);
      if (tickId == null) {
        break missingId;
      }

      id = R.id.verifyLabel;
      TextView verifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (verifyLabel == null) {
        break missingId;
      }

      id = R.id.verifyProceedBtn;
      Button verifyProceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyProceedBtn == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout root is not a
      // ConstraintLayout.
      return new FragmentStudyCenterBinding((ConstraintLayout) rootView, address,
          displayVerifiedStudyCenter, emailId, mobileNumber, studyCenterSpinner, tickId,
          verifyLabel, verifyProceedBtn);
    }
    // For example, with mobileNumber missing and address, displayVerifiedStudyCenter and emailId
    // present, the message ends with its name in package:id/mobileNumber form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
