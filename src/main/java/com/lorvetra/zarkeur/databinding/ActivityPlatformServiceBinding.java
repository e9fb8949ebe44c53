/*
 * Binds the activity_platform_service_ layout's back image, tab strip, title and view pager to
 * typed final fields. inflate inflates the layout and calls bind, which finds the four child views
 * by id in order. bind throws a NullPointerException naming the first one it cannot find, so
 * instances never hold a null field.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvetra.zarkeur.R;

public final class ActivityPlatformServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * TabLayout and the ViewPager field are kept separately and nothing here links them; tabs follow
   * pages only if a caller connects the two.
   */
  @NonNull
  public final TabLayout tlTabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vp;

  private ActivityPlatformServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TabLayout tlTabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tlTabLayout = tlTabLayout;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root comes back; a given parent only supplies LayoutParams
    // until it is attached below.
    View root = inflater.inflate(R.layout.activity_platform_service_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformServiceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in "id".
    int id;
    // Ids run ivBack, tlTabLayout, tvTitle, vp. If tlTabLayout and vp are both absent, id still
    // holds tlTabLayout when the break exits.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tlTabLayout;
      TabLayout tlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tlTabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityPlatformServiceBinding((ConstraintLayout) rootView, ivBack, tlTabLayout,
          tvTitle, vp);
    }
    // The message uses the resource name of the last id written, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
