/*
 * Wires the premium_progress_item layout to typed fields: a RelativeLayout root with a nested
 * RelativeLayout, a TimelineView and two TextViews. inflate builds the tree and hands its root to
 * bind. bind finds flTip, timeLine, tvLevel and tvTitle in that order and builds the binding only
 * when all four exist; otherwise it throws with the first missing ID.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.TimelineView;

public final class PremiumProgressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flTip;

  @NonNull
  public final TimelineView timeLine;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private PremiumProgressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flTip, @NonNull TimelineView timeLine, @NonNull TextView tvLevel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTip = flTip;
    this.timeLine = timeLine;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from owning the view yet. attachToParent true then adds the view with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProgressItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.flTip;
      RelativeLayout flTip = ViewBindings.findChildViewById(rootView, id);
      if (flTip == null) {
        break missingId;
      }

      id = R.id.timeLine;
      // The lookup's result is cast to TimelineView on assignment, so a view of another class
      // under the timeLine ID throws ClassCastException rather than returning null.
      TimelineView timeLine = ViewBindings.findChildViewById(rootView, id);
      if (timeLine == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PremiumProgressItemBinding((RelativeLayout) rootView, flTip, timeLine, tvLevel,
          tvTitle);
    }
    // With flTip present but timeLine absent, the break leaves id at timeLine. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
