/*
 * Holds typed references to the views of the mine_user_item layout so callers reach them as fields
 * instead of looking them up. Both inflate overloads end in bind, which finds each child by id in
 * a fixed order. It passes all of them, together with the root cast to ConstraintLayout, to the
 * private constructor. Every field is final and set once there, so a binding either has all
 * nineteen views or is not created at all: the first id not found makes bind throw.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Binds mine_user_item: the user header, its four entries and the artist-only area.
 */
public final class MineUserItemBinding implements ViewBinding {
  /**
   * The inflated root itself, private and read through getRoot; every lookup in bind searches
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final FrameLayout flArtistArea;

  @NonNull
  public final ImageView ivChanges;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivUserBg;

  @NonNull
  public final RelativeLayout rlChanges;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlProfilo;

  @NonNull
  public final RelativeLayout rlSendArticle;

  @NonNull
  public final RelativeLayout rlSendWorks;

  /**
   * A Fresco SimpleDraweeView, so the picture is shown by setting an image URI on it rather than a
   * bitmap.
   */
  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRecord;

  /**
   * Private, so instances come only from bind, which has already made sure none of the arguments
   * is null.
   */
  private MineUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull FrameLayout flArtistArea,
      @NonNull ImageView ivChanges, @NonNull ImageView ivCollect, @NonNull ImageView ivFollow,
      @NonNull ImageView ivRecord, @NonNull ImageView ivUserBg, @NonNull RelativeLayout rlChanges,
      @NonNull RelativeLayout rlFans, @NonNull RelativeLayout rlProfilo,
      @NonNull RelativeLayout rlSendArticle, @NonNull RelativeLayout rlSendWorks,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvChanges, @NonNull TextView tvCollect,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvNickName,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.flArtistArea = flArtistArea;
    this.ivChanges = ivChanges;
    this.ivCollect = ivCollect;
    this.ivFollow = ivFollow;
    this.ivRecord = ivRecord;
    this.ivUserBg = ivUserBg;
    this.rlChanges = rlChanges;
    this.rlFans = rlFans;
    this.rlProfilo = rlProfilo;
    this.rlSendArticle = rlSendArticle;
    this.rlSendWorks = rlSendWorks;
    this.sdvAvatar = sdvAvatar;
    this.tvChanges = tvChanges;
    this.tvCollect = tvCollect;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvRecord = tvRecord;
  }

  /**
   * Narrows ViewBinding's View return type to the ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into LayoutParams until it is
   * added to a container.
   */
  @NonNull
  public static MineUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies LayoutParams, and
    // attaching happens below, so the view passed to bind is the layout root and not parent.
    View root = inflater.inflate(R.layout.mine_user_item, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineUserItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that came back null.
    int id;
    // The labelled block is the single exit for a missing view: any null lookup breaks out to the
    // throw below, and only a full set reaches the return.
    missingId: {
      id = R.id.clUserInfo;
      // findChildViewById searches rootView's children, not rootView itself; its result is cast to
      // the declared type at this assignment, so a view of another class under this id fails with
      // ClassCastException instead of null.
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.flArtistArea;
      FrameLayout flArtistArea = ViewBindings.findChildViewById(rootView, id);
      if (flArtistArea == null) {
        break missingId;
      }

      id = R.id.ivChanges;
      ImageView ivChanges = ViewBindings.findChildViewById(rootView, id);
      if (ivChanges == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivUserBg;
      ImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.rlChanges;
      RelativeLayout rlChanges = ViewBindings.findChildViewById(rootView, id);
      if (rlChanges == null) {
        break missingId;
      }

      id = R.id.rlFans;
      RelativeLayout rlFans = ViewBindings.findChildViewById(rootView, id);
      if (rlFans == null) {
        break missingId;
      }

      id = R.id.rlProfilo;
      RelativeLayout rlProfilo = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilo == null) {
        break missingId;
      }

      id = R.id.rlSendArticle;
      RelativeLayout rlSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (rlSendArticle == null) {
        break missingId;
      }

      id = R.id.rlSendWorks;
      RelativeLayout rlSendWorks = ViewBindings.findChildViewById(rootView, id);
      if (rlSendWorks == null) {
        break missingId;
      }

      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException, but only after every child lookup has succeeded.
      return new MineUserItemBinding((ConstraintLayout) rootView, clUserInfo, flArtistArea,
          ivChanges, ivCollect, ivFollow, ivRecord, ivUserBg, rlChanges, rlFans, rlProfilo,
          rlSendArticle, rlSendWorks, sdvAvatar, tvChanges, tvCollect, tvFollow, tvName, tvNickName,
          tvRecord);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tvName is
    // reported by a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id in lookup order, even if later ones are missing
    // too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
