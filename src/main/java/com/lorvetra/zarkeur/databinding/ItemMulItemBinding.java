/*
 * Inflates or wraps item_mul_item and keeps its LinearLayout root with one required TextView.
 * inflate ends in bind, which throws a NullPointerException if that view is absent.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

/**
 * Holds the root and the one text view of item_mul_item.
 */
public final class ItemMulItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContent;

  private ItemMulItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContent) {
    this.rootView = rootView;
    this.btnContent = btnContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMulItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMulItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens below only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mul_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMulItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is btnContent but the layout id is btn_content, so renaming either side must
      // keep this lookup matched.
      id = R.id.btn_content;
      TextView btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new ItemMulItemBinding((LinearLayout) rootView, btnContent);
    }
    // With a single lookup, id here is always R.id.btn_content, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
