/*
 * Turns the activity_publish_goods_info layout into an object that holds a typed reference to each
 * of its fifty id'd child views and to its NoInsetConstraintLayout root. Control runs one way:
 * either inflate overload inflates the layout and hands the root to bind. bind looks up every id
 * in a fixed order and calls the private constructor only when all fifty are found. A missing view
 * stops the lookups at the first absent id and raises a NullPointerException that names it, so no
 * instance is ever partly filled. An instance holds no state beyond these final references, and
 * they never change after construction.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.NoInsetConstraintLayout;

public final class ActivityPublishGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * NoInsetConstraintLayout.
   */
  @NonNull
  private final NoInsetConstraintLayout rootView;

  /**
   * Typed as plain View, like the v-prefixed fields below, so only the View API can be reached
   * without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * These four EditText fields are the only editable widgets in the binding; reading or setting
   * their text acts on the live widget, because the binding stores the reference and keeps no text
   * of its own.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etExpressFee;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etInsurance;

  /**
   * This class sets no drawable or listener on any ImageView field from here down to
   * ivParamsRight, so callers do all of that wiring.
   */
  @NonNull
  public final ImageView ivAttribution;

  @NonNull
  public final ImageView ivAttributionRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivCategoryRight;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCityRight;

  @NonNull
  public final ImageView ivDescription;

  @NonNull
  public final ImageView ivExpressFee;

  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final ImageView ivGoodsName;

  @NonNull
  public final ImageView ivInsurance;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivParamsRight;

  @NonNull
  public final LinearLayout llConsumerService;

  /**
   * Declared as RelativeLayout even though it shares the rv prefix with the two RecyclerView
   * fields, so RecyclerView methods such as setAdapter do not exist on it.
   */
  @NonNull
  public final RelativeLayout rvBottomBar;

  /**
   * This class assigns no adapter to either RecyclerView field, and a RecyclerView without an
   * adapter shows no items, so the caller must attach one.
   */
  @NonNull
  public final RecyclerView rvDetailImages;

  @NonNull
  public final RecyclerView rvGoodsImages;

  @NonNull
  public final TextView tvAddRepo;

  @NonNull
  public final TextView tvAttribution;

  @NonNull
  public final TextView tvAttributionValue;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTip;

  @NonNull
  public final TextView tvExpressFee;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvFeatureRight;

  @NonNull
  public final TextView tvFeatureValue;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvParamsValue;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eight v-prefixed fields are plain View, like divider; casting one to a narrower type
   * throws ClassCastException unless the layout declares that type for it.
   */
  @NonNull
  public final View vAttribution;

  @NonNull
  public final View vCategory;

  @NonNull
  public final View vCity;

  @NonNull
  public final View vExpressFee;

  @NonNull
  public final View vFeature;

  @NonNull
  public final View vGoodsName;

  @NonNull
  public final View vInsurance;

  @NonNull
  public final View vParams;

  private ActivityPublishGoodsInfoBinding(@NonNull NoInsetConstraintLayout rootView,
      @NonNull View divider, @NonNull EditText etDescription, @NonNull EditText etExpressFee,
      @NonNull EditText etGoodsName, @NonNull EditText etInsurance,
      @NonNull ImageView ivAttribution, @NonNull ImageView ivAttributionRight,
      @NonNull ImageView ivBack, @NonNull ImageView ivCategory,
      @NonNull ImageView ivCategoryRight, @NonNull ImageView ivCity,
      @NonNull ImageView ivCityRight, @NonNull ImageView ivDescription,
      @NonNull ImageView ivExpressFee, @NonNull ImageView ivFeature,
      @NonNull ImageView ivGoodsName, @NonNull ImageView ivInsurance, @NonNull ImageView ivMore,
      @NonNull ImageView ivParamsRight, @NonNull LinearLayout llConsumerService,
      @NonNull RelativeLayout rvBottomBar, @NonNull RecyclerView rvDetailImages,
      @NonNull RecyclerView rvGoodsImages, @NonNull TextView tvAddRepo,
      @NonNull TextView tvAttribution, @NonNull TextView tvAttributionValue,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryValue, @NonNull TextView tvCity,
      @NonNull TextView tvCityValue, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTip, @NonNull TextView tvExpressFee,
      @NonNull TextView tvFeature, @NonNull TextView tvFeatureRight,
      @NonNull TextView tvFeatureValue, @NonNull TextView tvGoodsName,
      @NonNull TextView tvInsurance, @NonNull TextView tvParams, @NonNull TextView tvParamsValue,
      @NonNull TextView tvPublish, @NonNull TextView tvTitle, @NonNull View vAttribution,
      @NonNull View vCategory, @NonNull View vCity, @NonNull View vExpressFee,
      @NonNull View vFeature, @NonNull View vGoodsName, @NonNull View vInsurance,
      @NonNull View vParams) {
    this.rootView = rootView;
    this.divider = divider;
    this.etDescription = etDescription;
    this.etExpressFee = etExpressFee;
    this.etGoodsName = etGoodsName;
    this.etInsurance = etInsurance;
    this.ivAttribution = ivAttribution;
    this.ivAttributionRight = ivAttributionRight;
    this.ivBack = ivBack;
    this.ivCategory = ivCategory;
    this.ivCategoryRight = ivCategoryRight;
    this.ivCity = ivCity;
    this.ivCityRight = ivCityRight;
    this.ivDescription = ivDescription;
    this.ivExpressFee = ivExpressFee;
    this.ivFeature = ivFeature;
    this.ivGoodsName = ivGoodsName;
    this.ivInsurance = ivInsurance;
    this.ivMore = ivMore;
    this.ivParamsRight = ivParamsRight;
    this.llConsumerService = llConsumerService;
    this.rvBottomBar = rvBottomBar;
    this.rvDetailImages = rvDetailImages;
    this.rvGoodsImages = rvGoodsImages;
    this.tvAddRepo = tvAddRepo;
    this.tvAttribution = tvAttribution;
    this.tvAttributionValue = tvAttributionValue;
    this.tvCategory = tvCategory;
    this.tvCategoryValue = tvCategoryValue;
    this.tvCity = tvCity;
    this.tvCityValue = tvCityValue;
    this.tvDescription = tvDescription;
    this.tvDescriptionTip = tvDescriptionTip;
    this.tvExpressFee = tvExpressFee;
    this.tvFeature = tvFeature;
    this.tvFeatureRight = tvFeatureRight;
    this.tvFeatureValue = tvFeatureValue;
    this.tvGoodsName = tvGoodsName;
    this.tvInsurance = tvInsurance;
    this.tvParams = tvParams;
    this.tvParamsValue = tvParamsValue;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
    this.vAttribution = vAttribution;
    this.vCategory = vCategory;
    this.vCity = vCity;
    this.vExpressFee = vExpressFee;
    this.vFeature = vFeature;
    this.vGoodsName = vGoodsName;
    this.vInsurance = vInsurance;
    this.vParams = vParams;
  }

  /**
   * Returns the narrower NoInsetConstraintLayout instead of the View that ViewBinding declares, so
   * callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public NoInsetConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and is attached to nothing.
   */
  @NonNull
  public static ActivityPublishGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally appends it to parent, and binds it. When attachToParent is
   * true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityPublishGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which is the view bind needs. A non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.activity_publish_goods_info, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root; addView appends
    // it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that already exists, whether it came from either inflate
   * overload or from elsewhere. rootView must be a NoInsetConstraintLayout, or the cast at the end
   * throws ClassCastException, and that happens only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityPublishGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it to the throw below, skipping the return, and
    // id still holds the id that failed. Lookups after the failing one never run, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.divider;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etDescription;
      // The generic return narrows the result to EditText at this assignment, so a view with this
      // id but of another type throws ClassCastException here instead of yielding null.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etExpressFee;
      EditText etExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (etExpressFee == null) {
        break missingId;
      }

      id = R.id.etGoodsName;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.etInsurance;
      EditText etInsurance = ViewBindings.findChildViewById(rootView, id);
      if (etInsurance == null) {
        break missingId;
      }

      id = R.id.ivAttribution;
      ImageView ivAttribution = ViewBindings.findChildViewById(rootView, id);
      if (ivAttribution == null) {
        break missingId;
      }

      id = R.id.ivAttributionRight;
      ImageView ivAttributionRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAttributionRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivCategoryRight;
      ImageView ivCategoryRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryRight == null) {
        break missingId;
      }

      id = R.id.ivCity;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.ivCityRight;
      ImageView ivCityRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCityRight == null) {
        break missingId;
      }

      id = R.id.ivDescription;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.ivExpressFee;
      ImageView ivExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressFee == null) {
        break missingId;
      }

      id = R.id.ivFeature;
      ImageView ivFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivFeature == null) {
        break missingId;
      }

      id = R.id.ivGoodsName;
      ImageView ivGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.ivInsurance;
      ImageView ivInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ivInsurance == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivParamsRight;
      ImageView ivParamsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivParamsRight == null) {
        break missingId;
      }

      id = R.id.llConsumerService;
      LinearLayout llConsumerService = ViewBindings.findChildViewById(rootView, id);
      if (llConsumerService == null) {
        break missingId;
      }

      id = R.id.rvBottomBar;
      RelativeLayout rvBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomBar == null) {
        break missingId;
      }

      id = R.id.rvDetailImages;
      RecyclerView rvDetailImages = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailImages == null) {
        break missingId;
      }

      id = R.id.rvGoodsImages;
      RecyclerView rvGoodsImages = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsImages == null) {
        break missingId;
      }

      id = R.id.tvAddRepo;
      TextView tvAddRepo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRepo == null) {
        break missingId;
      }

      id = R.id.tvAttribution;
      TextView tvAttribution = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribution == null) {
        break missingId;
      }

      id = R.id.tvAttributionValue;
      TextView tvAttributionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributionValue == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTip;
      TextView tvDescriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTip == null) {
        break missingId;
      }

      id = R.id.tvExpressFee;
      TextView tvExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressFee == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvFeatureRight;
      TextView tvFeatureRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureRight == null) {
        break missingId;
      }

      id = R.id.tvFeatureValue;
      TextView tvFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureValue == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvInsurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tvParams;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tvParamsValue;
      TextView tvParamsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsValue == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The v-prefixed views are checked last, so when several ids are missing, an earlier one,
      // such as a TextView, is the one reported.
      id = R.id.vAttribution;
      View vAttribution = ViewBindings.findChildViewById(rootView, id);
      if (vAttribution == null) {
        break missingId;
      }

      id = R.id.vCategory;
      View vCategory = ViewBindings.findChildViewById(rootView, id);
      if (vCategory == null) {
        break missingId;
      }

      id = R.id.vCity;
      View vCity = ViewBindings.findChildViewById(rootView, id);
      if (vCity == null) {
        break missingId;
      }

      id = R.id.vExpressFee;
      View vExpressFee = ViewBindings.findChildViewById(rootView, id);
      if (vExpressFee == null) {
        break missingId;
      }

      id = R.id.vFeature;
      View vFeature = ViewBindings.findChildViewById(rootView, id);
      if (vFeature == null) {
        break missingId;
      }

      id = R.id.vGoodsName;
      View vGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (vGoodsName == null) {
        break missingId;
      }

      id = R.id.vInsurance;
      View vInsurance = ViewBindings.findChildViewById(rootView, id);
      if (vInsurance == null) {
        break missingId;
      }

      id = R.id.vParams;
      View vParams = ViewBindings.findChildViewById(rootView, id);
      if (vParams == null) {
        break missingId;
      }

      // Reached only when all fifty lookups returned non-null. The cast to NoInsetConstraintLayout
      // is the only check made on the type of rootView itself.
      return new ActivityPublishGoodsInfoBinding((NoInsetConstraintLayout) rootView, divider,
          etDescription, etExpressFee, etGoodsName, etInsurance, ivAttribution, ivAttributionRight,
          ivBack, ivCategory, ivCategoryRight, ivCity, ivCityRight, ivDescription, ivExpressFee,
          ivFeature, ivGoodsName, ivInsurance, ivMore, ivParamsRight, llConsumerService,
          rvBottomBar, rvDetailImages, rvGoodsImages, tvAddRepo, tvAttribution,
          tvAttributionValue, tvCategory, tvCategoryValue, tvCity, tvCityValue, tvDescription,
          tvDescriptionTip, tvExpressFee, tvFeature, tvFeatureRight, tvFeatureValue, tvGoodsName,
          tvInsurance, tvParams, tvParamsValue, tvPublish, tvTitle, vAttribution, vCategory, vCity,
          vExpressFee, vFeature, vGoodsName, vInsurance, vParams);
    }
    // Worked example: if divider, etDescription and etExpressFee are found but etGoodsName is not,
    // id equals R.id.etGoodsName here. getResourceName then yields a name of the form
    // package:id/etGoodsName, which the message appends. This local String named missingId does
    // not clash with the label, because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets the return type stay @NonNull; a caller that wants
    // to recover must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
