/*
 * Wraps a comment_image_item view tree. inflate builds the views from the layout and hands the
 * root to bind. bind looks up the one image view by id and keeps it with the root in a new
 * binding. Callers may also call bind on a root they inflated themselves, and the binding then
 * serves the found references with no further lookups.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;

/**
 * Holds one comment image cell of the comment_image_item layout.
 */
public final class CommentImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvCommentImage;

  private CommentImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvCommentImage) {
    this.rootView = rootView;
    this.sdvCommentImage = sdvCommentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached. Attaching happens only at the addView below, so attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.comment_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.sdvCommentImage;
      SimpleDraweeView sdvCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvCommentImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommentImageItemBinding((ConstraintLayout) rootView, sdvCommentImage);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/sdvCommentImage for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
