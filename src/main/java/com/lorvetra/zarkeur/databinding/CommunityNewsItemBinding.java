/*
 * Binds the community_news_item layout of one card. inflate builds the view tree and hands its
 * root to bind, which looks up nine required child views by id in a fixed order. It keeps them,
 * with the root, in final public fields, so callers reach a view such as tvTitle or ivCollect with
 * no further findViewById. If any id is missing, bind throws instead of returning a binding, so
 * every field is non-null once an instance exists.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Binds community_news_item: one article or product card.
 */
public final class CommunityNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all nine lookups have succeeded.
   */
  private CommunityNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull SimpleDraweeView sdv, @NonNull TextView tvAuthor, @NonNull TextView tvContent,
      @NonNull TextView tvState, @NonNull TextView tvTag, @NonNull TextView tvTags,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.sdv = sdv;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTag = tvTag;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and takes layout params from parent when one is given.
    // attachToParent true with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.community_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityNewsItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the id that failed.
    int id;
    missingId: {
      // Lookups run in field order. If both tvTag and tvTime are absent, the break fires at tvTag,
      // and tvTime is never looked up.
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.sdv;
      SimpleDraweeView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CommunityNewsItemBinding((ConstraintLayout) rootView, ivCollect, sdv, tvAuthor,
          tvContent, tvState, tvTag, tvTags, tvTime, tvTitle);
    }
    // Reached only through a break. getResourceName renders the id as package:id/name, so the
    // message ends in id/tvTag for that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
