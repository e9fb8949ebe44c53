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

import com.lorvetra.zarkeur.R;

/**
 * A view binding utility class that holds a reference to the layout views and an inflate/bind utility.
 */
public final class ActivityOpenShopBinding implements ViewBinding {

  /**
   * The root of the layout of this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores a reference to the UI element with ID "ivAptitude".
   */
  @NonNull
  public final ImageView ivAptitude;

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
   * Stores a reference to the UI element with ID "ivTypePrefix".
   */
  @NonNull
  public final ImageView ivTypePrefix;

  /**
   * Stores a reference to the UI element with ID "llAptitude".
   */
  @NonNull
  public final LinearLayout llAptitude;

  /**
   * Stores a reference to the UI element with ID "tvAptitudeTitle".
   */
  @NonNull
  public final TextView tvAptitudeTitle;

  /**
   * Stores a reference to the UI element with ID "tvBusinessIdentity".
   */
  @NonNull
  public final TextView tvBusinessIdentity;

  /**
   * Stores a reference to the UI element with ID "tvCompany".
   */
  @NonNull
  public final TextView tvCompany;

  /**
   * Stores a reference to the UI element with ID "tvPersonal".
   */
  @NonNull
  public final TextView tvPersonal;

  /**
   * Stores a reference to the UI element with ID "tvShopSubject".
   */
  @NonNull
  public final TextView tvShopSubject;

  /**
   * Stores a reference to the UI element with ID "tvSmallEnter".
   */
  @NonNull
  public final TextView tvSmallEnter;

  /**
   * Stores a reference to the UI element with ID "tvTitle".
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores a reference to the UI element with ID "tvTypeTitle".
   */
  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Only bind() calls this, after all fourteen lookups have succeeded, so every field is non-null.
   */
  private ActivityOpenShopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAptitude,
      @NonNull ImageView ivAptitudeBg, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivTypePrefix, @NonNull LinearLayout llAptitude,
      @NonNull TextView tvAptitudeTitle, @NonNull TextView tvBusinessIdentity,
      @NonNull TextView tvCompany, @NonNull TextView tvPersonal, @NonNull TextView tvShopSubject,
      @NonNull TextView tvSmallEnter, @NonNull TextView tvTitle, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivAptitude = ivAptitude;
    this.ivAptitudeBg = ivAptitudeBg;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivTypePrefix = ivTypePrefix;
    this.llAptitude = llAptitude;
    this.tvAptitudeTitle = tvAptitudeTitle;
    this.tvBusinessIdentity = tvBusinessIdentity;
    this.tvCompany = tvCompany;
    this.tvPersonal = tvPersonal;
    this.tvShopSubject = tvShopSubject;
    this.tvSmallEnter = tvSmallEnter;
    this.tvTitle = tvTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view passed to bind().
    return rootView;
  }

  /**
   * Inflates an instance of {@link ActivityOpenShopBinding}
   * from the inflater provided and does not attach it to the root
   * of the {@link ViewGroup} specified.
   *
   * @param layoutInflater the inflater to use to inflate the instance.
   * @return the inflated instance of {@link ActivityOpenShopBinding}.
   */
  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates an instance of {@link ActivityOpenShopBinding}
   * for the layout specified by {@code R.layout.activity_open_shop}.
   * The layout is optionally attached as a child of the {@link ViewGroup} provided.
   *
   * @param layoutInflater the inflater to use to inflate the instance.
   * @param parent the parent to optionally attach the instance's layout.
   * @param attachToParent set to true to attach the inflated {@code R.layout.activity_open_shop}
   * as a child of {@code parent}, false otherwise.
   * @return the inflated instance of {@link ActivityOpenShopBinding}.
   */
  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind() requires.
    // Any attaching happens explicitly below.
    View root = layoutInflater.inflate(R.layout.activity_open_shop, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an instance of {@link ActivityOpenShopBinding}
   * from the provided rootView.
   *
   * @param rootView the root of the {@code R.layout.activity_open_shop}
   * from which to bind to the {@link ActivityOpenShopBinding}.
   * @return the bound instance of {@link ActivityOpenShopBinding}.
   * @throws NullPointerException when a required view is missing.
   */
  @NonNull
  public static ActivityOpenShopBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. When a break leaves the block, it identifies the first
    // view that was not found.
    int id;
    // Any null lookup breaks to the single error path after this block. The constructor runs only
    // when all views exist.
    missingId: {
      id = R.id.ivAptitude;
      // The result is cast to the declared type. A view with this ID but a different class throws
      // ClassCastException instead of yielding null.
      ImageView ivAptitude = ViewBindings.findChildViewById(rootView, id);
      if (ivAptitude == null) {
        break missingId;
      }

      id = R.id.ivAptitudeBg;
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

      id = R.id.ivTypePrefix;
      ImageView ivTypePrefix = ViewBindings.findChildViewById(rootView, id);
      if (ivTypePrefix == null) {
        break missingId;
      }

      // The layout must declare a LinearLayout, or a subclass of it, under this ID.
      id = R.id.llAptitude;
      LinearLayout llAptitude = ViewBindings.findChildViewById(rootView, id);
      if (llAptitude == null) {
        break missingId;
      }

      id = R.id.tvAptitudeTitle;
      TextView tvAptitudeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAptitudeTitle == null) {
        break missingId;
      }

      id = R.id.tvBusinessIdentity;
      TextView tvBusinessIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessIdentity == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvShopSubject;
      TextView tvShopSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSubject == null) {
        break missingId;
      }

      id = R.id.tvSmallEnter;
      TextView tvSmallEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallEnter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityOpenShopBinding((ConstraintLayout) rootView, ivAptitude, ivAptitudeBg,
          ivBack, ivMore, ivTypePrefix, llAptitude, tvAptitudeTitle, tvBusinessIdentity, tvCompany,
          tvPersonal, tvShopSubject, tvSmallEnter, tvTitle, tvTypeTitle);
    }
    // Converts the numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
