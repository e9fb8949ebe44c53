/*
 * Gives typed access to the artist_profilo_item views: the SimpleDraweeView avatar and the four
 * TextViews tvDetail, tvInfo, tvName and tvNameEnglish. inflate builds the tree and hands the root
 * to bind. bind finds each view by id under the root and builds the binding only when all five
 * exist. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Binds artist_profilo_item: the artist header with avatar, names, info and detail text.
 */
public final class ArtistProfiloItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvAvatar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEnglish;

  /**
   * Fields are final and set once here; only bind calls this constructor.
   */
  private ArtistProfiloItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvAvatar, @NonNull TextView tvDetail, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvNameEnglish) {
    this.rootView = rootView;
    this.sdvAvatar = sdvAvatar;
    this.tvDetail = tvDetail;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNameEnglish = tvNameEnglish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtistProfiloItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtistProfiloItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call, so the addView below is the only attach
    // step.
    View root = inflater.inflate(R.layout.artist_profilo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtistProfiloItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null.
    int id;
    missingId: {
      // The avatar is typed as a Fresco SimpleDraweeView; a plain view with this id fails the
      // assignment with ClassCastException.
      id = R.id.sdvAvatar;
      SimpleDraweeView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameEnglish;
      TextView tvNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEnglish == null) {
        break missingId;
      }

      return new ArtistProfiloItemBinding((ConstraintLayout) rootView, sdvAvatar, tvDetail, tvInfo,
          tvName, tvNameEnglish);
    }
    // With sdvAvatar present but tvDetail missing, id is R.id.tvDetail and the message ends in
    // id/tvDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
