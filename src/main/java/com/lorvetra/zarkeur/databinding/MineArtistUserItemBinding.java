/*
 * Binds the mine_artist_user_item layout, a ConstraintLayout root with seventeen required
 * children: one nested ConstraintLayout, five ImageViews, four RelativeLayouts, a SimpleDraweeView
 * and six TextViews. Callers either call inflate, which builds the layout and passes its root to
 * bind, or call bind on an existing view. bind resolves each child in declaration order, stops at
 * the first one missing and throws with that id. An instance therefore exists only when the whole
 * set is present.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MineArtistUserItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root, because bind searches only descendants. It is therefore never the root
   * view itself, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ImageView ivFans;

  @NonNull
  public final ImageView ivProfilo;

  @NonNull
  public final ImageView ivSendArticle;

  @NonNull
  public final ImageView ivSendWorks;

  @NonNull
  public final ImageView ivUserBg;

  /**
   * Each RelativeLayout field has ImageView and TextView fields with the same suffix (Fans,
   * Profilo, SendArticle, SendWorks). bind looks each one up by its own id and does not check how
   * they nest.
   */
  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlProfilo;

  @NonNull
  public final RelativeLayout rlSendArticle;

  @NonNull
  public final RelativeLayout rlSendWorks;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProfilo;

  @NonNull
  public final TextView tvSendArticle;

  @NonNull
  public final TextView tvSendWorks;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order matches the field declarations.
   */
  private MineArtistUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull ImageView ivFans, @NonNull ImageView ivProfilo,
      @NonNull ImageView ivSendArticle, @NonNull ImageView ivSendWorks,
      @NonNull ImageView ivUserBg, @NonNull RelativeLayout rlFans,
      @NonNull RelativeLayout rlProfilo, @NonNull RelativeLayout rlSendArticle,
      @NonNull RelativeLayout rlSendWorks, @NonNull SimpleDraweeView sdvAvatar,
      @NonNull TextView tvFans, @NonNull TextView tvName, @NonNull TextView tvNickName,
      @NonNull TextView tvProfilo, @NonNull TextView tvSendArticle, @NonNull TextView tvSendWorks) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.ivFans = ivFans;
    this.ivProfilo = ivProfilo;
    this.ivSendArticle = ivSendArticle;
    this.ivSendWorks = ivSendWorks;
    this.ivUserBg = ivUserBg;
    this.rlFans = rlFans;
    this.rlProfilo = rlProfilo;
    this.rlSendArticle = rlSendArticle;
    this.rlSendWorks = rlSendWorks;
    this.sdvAvatar = sdvAvatar;
    this.tvFans = tvFans;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvProfilo = tvProfilo;
    this.tvSendArticle = tvSendArticle;
    this.tvSendWorks = tvSendWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineArtistUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineArtistUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because inflate with attach true would return the parent
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mine_artist_user_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineArtistUserItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks run clUserInfo, then the iv group, the rl group, sdvAvatar and the tv group. For
    // example, if rlFans and tvName are both absent, the block breaks at rlFans, the seventh
    // check, and tvName is never looked up.
    missingId: {
      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivFans;
      ImageView ivFans = ViewBindings.findChildViewById(rootView, id);
      if (ivFans == null) {
        break missingId;
      }

      id = R.id.ivProfilo;
      ImageView ivProfilo = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilo == null) {
        break missingId;
      }

      id = R.id.ivSendArticle;
      ImageView ivSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivSendArticle == null) {
        break missingId;
      }

      id = R.id.ivSendWorks;
      ImageView ivSendWorks = ViewBindings.findChildViewById(rootView, id);
      if (ivSendWorks == null) {
        break missingId;
      }

      id = R.id.ivUserBg;
      ImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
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

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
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

      id = R.id.tvProfilo;
      TextView tvProfilo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilo == null) {
        break missingId;
      }

      id = R.id.tvSendArticle;
      TextView tvSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendArticle == null) {
        break missingId;
      }

      id = R.id.tvSendWorks;
      TextView tvSendWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWorks == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast throws
      // ClassCastException if bind was given a view other than a ConstraintLayout.
      return new MineArtistUserItemBinding((ConstraintLayout) rootView, clUserInfo, ivFans,
          ivProfilo, ivSendArticle, ivSendWorks, ivUserBg, rlFans, rlProfilo, rlSendArticle,
          rlSendWorks, sdvAvatar, tvFans, tvName, tvNickName, tvProfilo, tvSendArticle,
          tvSendWorks);
    }
    // Uses the last id assigned before the break, so the message names the first missing child in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
