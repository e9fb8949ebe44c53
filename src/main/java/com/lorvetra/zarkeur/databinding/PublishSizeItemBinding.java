/*
 * Gives typed access to the two child views of the publish_size_item layout: an EditText and an
 * ImageView under a ConstraintLayout root. Instances come only from bind, either directly or
 * through inflate, which inflates the layout first. bind throws a NullPointerException naming the
 * first view it cannot find.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class PublishSizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final ImageView ivDeleteImg;

  private PublishSizeItemBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etColor,
      @NonNull ImageView ivDeleteImg) {
    this.rootView = rootView;
    this.etColor = etColor;
    this.ivDeleteImg = ivDeleteImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added with addView afterwards, so parent only supplies
   * layout params unless attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static PublishSizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_size_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSizeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // etColor is looked up before ivDeleteImg. If both views are missing, the message names only
    // etColor.
    missingId: {
      id = R.id.etColor;
      EditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.ivDeleteImg;
      ImageView ivDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteImg == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new PublishSizeItemBinding((ConstraintLayout) rootView, etColor, ivDeleteImg);
    }
    // Turns the stored id into its resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
