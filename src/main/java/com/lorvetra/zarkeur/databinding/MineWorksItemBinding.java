/*
 * Wraps a mine_works_item root and its three children bgSdv, tvPrice and tvTitle so callers can
 * reach them as fields. inflate inflates detached and then adds the root to parent itself when
 * asked. Both paths end in bind, which looks the three ids up in order and throws
 * NullPointerException naming the first one absent. The root must be a ConstraintLayout, since
 * bind casts it.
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
 * Binds mine_works_item: one work card with its image, price and state.
 */
public final class MineWorksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fresco image view, loaded by setting a URI rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView bgSdv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private MineWorksItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView bgSdv,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgSdv = bgSdv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item root, not parent, which bind needs.
    View root = inflater.inflate(R.layout.mine_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineWorksItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order bgSdv, tvPrice, tvTitle decides which id the exception reports when more
      // than one is absent.
      id = R.id.bgSdv;
      SimpleDraweeView bgSdv = ViewBindings.findChildViewById(rootView, id);
      if (bgSdv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MineWorksItemBinding((ConstraintLayout) rootView, bgSdv, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
