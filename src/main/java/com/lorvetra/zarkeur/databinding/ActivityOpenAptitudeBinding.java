package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * A view binding utility class that holds a reference to the layout views and an inflate/bind utility.
 */
public final class ActivityOpenAptitudeBinding implements ViewBinding {

  /**
   * The root of the layout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores a reference to the UI element with ID "ivAptitudeBg".
   */
  @NonNull
  public final ImageView ivAptitudeBg;

  /**
   * Stores a reference to the UI element with ID "ivBack".
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Stores a reference to the UI element with ID "ivMore".
   */
  @NonNull
  public final ImageView ivMore;

  /**
   * Stores a reference to the UI element with ID "ivQuestion".
   */
  @NonNull
  public final ImageView ivQuestion;

  /**
   * Stores a reference to the UI element with ID "llAptitude".
   */
  @NonNull
  public final LinearLayout llAptitude;

  /**
   * Stores a reference to the UI element with ID "sdvAvatar".
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  /**
   * Stores a reference to the UI element with ID "tvCompany".
   */
  @NonNull
  public final TextView tvCompany;

  /**
   * Stores a reference to the UI element with ID "tvContent".
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Stores a reference to the UI element with ID "tvOpenShop".
   */
  @NonNull
  public final TextView tvOpenShop;

  /**
   * Stores a reference to the UI element with ID "tvPersonal".
   */
  @NonNull
  public final TextView tvPersonal;

  /**
   * Stores a reference to the UI element with ID "tvSubTitle".
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * Stores a reference to the UI element with ID "tvTitle".
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores a reference to the UI element with ID "vDivider".
   */
  @NonNull
  public final View vDivider;

  /**
   * Only bind() calls this, after all thirteen lookups have succeeded, so no field is ever null.
   */
  private ActivityOpenAptitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAptitudeBg, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llAptitude,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvCompany, @NonNull TextView tvContent,
      @NonNull TextView tvOpenShop, @NonNull TextView tvPersonal, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivAptitudeBg = ivAptitudeBg;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivQuestion = ivQuestion;
    this.llAptitude = llAptitude;
    this.sdvAvatar = sdvAvatar;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvOpenShop = tvOpenShop;
    this.tvPersonal = tvPersonal;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view passed to bind().
    return rootView;
  }

  /**
   * Inflates an instance of {@link ActivityOpenAptitudeBinding}
   * from the inflater provided and does not attach it to the root
   * of the {@link ViewGroup} specified.
   *
   * @param layoutInflater the inflater to use to inflate the instance.
   * @return the inflated instance of {@link ActivityOpenAptitudeBinding}.
   */
  @NonNull
  public static ActivityOpenAptitudeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityOpenAptitudeBinding}
   * for the layout specified by {@code R.layout.activity_open_aptitude}.
   * The layout is optionally attached as a child of the {@link ViewGroup} provided.
   *
   * @param layoutInflater the inflater to use to inflate the instance.
   * @param parent the parent to optionally attach the instance's layout.
   * @param attachToParent set to true to attach the inflated {@code R.layout.activity_open_aptitude}
   * as a child of {@code parent}, false otherwise.
   * @return the inflated instance of {@link ActivityOpenAptitudeBinding}.
   */
  @NonNull
  public static ActivityOpenAptitudeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate() return the layout's root instead of the
    // parent, which bind() needs. Attaching is then done by hand below.
    View root = layoutInflater.inflate(R.layout.activity_open_aptitude, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link ActivityOpenAptitudeBinding}
   * from the provided rootView.
   *
   * @param rootView the root of the {@code R.layout.activity_open_aptitude}
   * from which to bind to the {@link ActivityOpenAptitudeBinding}.
   * @return the bound instance of {@link ActivityOpenAptitudeBinding}.
   * @throws NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityOpenAptitudeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After a break it still holds the ID of the first missing
    // view, which the exception then names.
    int id;
    // Lookups run in the order shown. When several views are absent, only the first one in that
    // order is reported.
    missingId: {
      id = R.id.ivAptitudeBg;
      // The generic return type is inferred from the variable. If the view with this ID has a
      // different class, the assignment throws ClassCastException rather than returning null.
      ImageView ivAptitudeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAptitudeBg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.llAptitude;
      LinearLayout llAptitude = ViewBindings.findChildViewById(rootView, id);
      if (llAptitude == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      // This needs the SimpleDraweeView class at runtime. The layout must declare a view of that
      // type under this ID.
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpenShop;
      TextView tvOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenShop == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Declared as a plain View, so any view class under this ID is accepted.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOpenAptitudeBinding((ConstraintLayout) rootView, ivAptitudeBg, ivBack,
          ivMore, ivQuestion, llAptitude, sdvAvatar, tvCompany, tvContent, tvOpenShop, tvPersonal,
          tvSubTitle, tvTitle, vDivider);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
