/*
 * Binds the activity_publish_comment layout to 31 typed view fields plus its ConstraintLayout
 * root, so activity code can use them without calling findViewById itself. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the result to bind. bind looks up
 * each view by id in a fixed order and builds the object only if all 31 are found. Otherwise it
 * throws with the resource name of the first id that is missing. All fields are final and set once
 * in the private constructor, so a binding never changes after it is built.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class ActivityPublishCommentBinding implements ViewBinding {
  /**
   * The inflated layout's own top view, returned by getRoot. It is private, while the children
   * below it are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddImage;

  @NonNull
  public final ConstraintLayout clGoodsArea;

  @NonNull
  public final ConstraintLayout clServiceArea;

  @NonNull
  public final EditText etCommentContent;

  @NonNull
  public final ImageView ivAddImg;

  @NonNull
  public final ImageView ivAnonymous;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivSoso;

  /**
   * Rating bars from the com.willy.ratingbar library. The generic lookup in bind assigns them to
   * BaseRatingBar, so the views with these ids must be that class or a subclass, or the assignment
   * fails with a ClassCastException.
   */
  @NonNull
  public final BaseRatingBar rbDescription;

  @NonNull
  public final BaseRatingBar rbExpress;

  @NonNull
  public final BaseRatingBar rbService;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvDescriptionScore;

  @NonNull
  public final TextView tvDescriptionText;

  @NonNull
  public final TextView tvDescriptionTip;

  @NonNull
  public final TextView tvExpressScore;

  @NonNull
  public final TextView tvExpressText;

  @NonNull
  public final TextView tvGoodsFeature;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvServiceScore;

  @NonNull
  public final TextView tvServiceText;

  @NonNull
  public final TextView tvSizeFit;

  @NonNull
  public final TextView tvSizeLarge;

  @NonNull
  public final TextView tvSizeLittle;

  @NonNull
  public final TextView tvSizeTip;

  @NonNull
  public final TextView tvSoso;

  @NonNull
  public final TextView tvTitle;

  private ActivityPublishCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddImage, @NonNull ConstraintLayout clGoodsArea,
      @NonNull ConstraintLayout clServiceArea, @NonNull EditText etCommentContent,
      @NonNull ImageView ivAddImg, @NonNull ImageView ivAnonymous, @NonNull ImageView ivBack,
      @NonNull ImageView ivBad, @NonNull ImageView ivGreat, @NonNull ImageView ivSoso,
      @NonNull BaseRatingBar rbDescription, @NonNull BaseRatingBar rbExpress,
      @NonNull BaseRatingBar rbService, @NonNull TextView tvBad, @NonNull TextView tvCommentTip,
      @NonNull TextView tvDescriptionScore, @NonNull TextView tvDescriptionText,
      @NonNull TextView tvDescriptionTip, @NonNull TextView tvExpressScore,
      @NonNull TextView tvExpressText, @NonNull TextView tvGoodsFeature, @NonNull TextView tvGreat,
      @NonNull TextView tvPublish, @NonNull TextView tvServiceScore, @NonNull TextView tvServiceText,
      @NonNull TextView tvSizeFit, @NonNull TextView tvSizeLarge, @NonNull TextView tvSizeLittle,
      @NonNull TextView tvSizeTip, @NonNull TextView tvSoso, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAddImage = clAddImage;
    this.clGoodsArea = clGoodsArea;
    this.clServiceArea = clServiceArea;
    this.etCommentContent = etCommentContent;
    this.ivAddImg = ivAddImg;
    this.ivAnonymous = ivAnonymous;
    this.ivBack = ivBack;
    this.ivBad = ivBad;
    this.ivGreat = ivGreat;
    this.ivSoso = ivSoso;
    this.rbDescription = rbDescription;
    this.rbExpress = rbExpress;
    this.rbService = rbService;
    this.tvBad = tvBad;
    this.tvCommentTip = tvCommentTip;
    this.tvDescriptionScore = tvDescriptionScore;
    this.tvDescriptionText = tvDescriptionText;
    this.tvDescriptionTip = tvDescriptionTip;
    this.tvExpressScore = tvExpressScore;
    this.tvExpressText = tvExpressText;
    this.tvGoodsFeature = tvGoodsFeature;
    this.tvGreat = tvGreat;
    this.tvPublish = tvPublish;
    this.tvServiceScore = tvServiceScore;
    this.tvServiceText = tvServiceText;
    this.tvSizeFit = tvSizeFit;
    this.tvSizeLarge = tvSizeLarge;
    this.tvSizeLittle = tvSizeLittle;
    this.tvSizeTip = tvSizeTip;
    this.tvSoso = tvSoso;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers can pass it straight
   * to setContentView without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: a null parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it directly.
   * A null parent is fine only with false.
   */
  @NonNull
  public static ActivityPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's root and not the parent.
    // Attaching is then done by hand, which keeps root as the view that bind inspects.
    View root = inflater.inflate(R.layout.activity_publish_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree still goes through the same id checks as a view passed to bind from
    // outside.
    return bind(root);
  }

  /**
   * Works for any view tree whose root is a ConstraintLayout holding all 31 ids below it, for
   * example a tree inflated elsewhere. The same view always yields a binding with the same field
   * values, because lookups have no side effects.
   */
  @NonNull
  public static ActivityPublishCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // So the code after the block knows exactly which view was absent. The only normal exit from
    // the block is the return at its end.
    missingId: {
      id = R.id.clAddImage;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // nothing matches. Its generic return type is cast to the local's type at this assignment.
      // The lookup order here fixes which id is reported when several are missing.
      ConstraintLayout clAddImage = ViewBindings.findChildViewById(rootView, id);
      if (clAddImage == null) {
        break missingId;
      }

      id = R.id.clGoodsArea;
      ConstraintLayout clGoodsArea = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsArea == null) {
        break missingId;
      }

      id = R.id.clServiceArea;
      ConstraintLayout clServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (clServiceArea == null) {
        break missingId;
      }

      id = R.id.etCommentContent;
      EditText etCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (etCommentContent == null) {
        break missingId;
      }

      id = R.id.ivAddImg;
      ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.ivAnonymous;
      ImageView ivAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (ivAnonymous == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBad;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.ivGreat;
      ImageView ivGreat = ViewBindings.findChildViewById(rootView, id);
      if (ivGreat == null) {
        break missingId;
      }

      id = R.id.ivSoso;
      ImageView ivSoso = ViewBindings.findChildViewById(rootView, id);
      if (ivSoso == null) {
        break missingId;
      }

      id = R.id.rbDescription;
      BaseRatingBar rbDescription = ViewBindings.findChildViewById(rootView, id);
      if (rbDescription == null) {
        break missingId;
      }

      id = R.id.rbExpress;
      BaseRatingBar rbExpress = ViewBindings.findChildViewById(rootView, id);
      if (rbExpress == null) {
        break missingId;
      }

      id = R.id.rbService;
      BaseRatingBar rbService = ViewBindings.findChildViewById(rootView, id);
      if (rbService == null) {
        break missingId;
      }

      id = R.id.tvBad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tvCommentTip;
      TextView tvCommentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTip == null) {
        break missingId;
      }

      id = R.id.tvDescriptionScore;
      TextView tvDescriptionScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionScore == null) {
        break missingId;
      }

      id = R.id.tvDescriptionText;
      TextView tvDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTip;
      TextView tvDescriptionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTip == null) {
        break missingId;
      }

      id = R.id.tvExpressScore;
      TextView tvExpressScore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressScore == null) {
        break missingId;
      }

      id = R.id.tvExpressText;
      TextView tvExpressText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressText == null) {
        break missingId;
      }

      id = R.id.tvGoodsFeature;
      TextView tvGoodsFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFeature == null) {
        break missingId;
      }

      id = R.id.tvGreat;
      TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvServiceScore;
      TextView tvServiceScore = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceScore == null) {
        break missingId;
      }

      id = R.id.tvServiceText;
      TextView tvServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceText == null) {
        break missingId;
      }

      id = R.id.tvSizeFit;
      TextView tvSizeFit = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeFit == null) {
        break missingId;
      }

      id = R.id.tvSizeLarge;
      TextView tvSizeLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLarge == null) {
        break missingId;
      }

      id = R.id.tvSizeLittle;
      TextView tvSizeLittle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLittle == null) {
        break missingId;
      }

      id = R.id.tvSizeTip;
      TextView tvSizeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTip == null) {
        break missingId;
      }

      id = R.id.tvSoso;
      TextView tvSoso = ViewBindings.findChildViewById(rootView, id);
      if (tvSoso == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException after all lookups succeeded.
      return new ActivityPublishCommentBinding((ConstraintLayout) rootView, clAddImage, clGoodsArea,
          clServiceArea, etCommentContent, ivAddImg, ivAnonymous, ivBack, ivBad, ivGreat, ivSoso,
          rbDescription, rbExpress, rbService, tvBad, tvCommentTip, tvDescriptionScore,
          tvDescriptionText, tvDescriptionTip, tvExpressScore, tvExpressText, tvGoodsFeature,
          tvGreat, tvPublish, tvServiceScore, tvServiceText, tvSizeFit, tvSizeLarge, tvSizeLittle,
          tvSizeTip, tvSoso, tvTitle);
    }
    // Turns the integer id into its full "package:id/name" string. For example, if tvSoso is the
    // first view not found, id still equals R.id.tvSoso when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a custom exception, so callers catching it cannot tell
    // a missing view from other null failures. In the tvSoso case the message ends with that
    // view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
