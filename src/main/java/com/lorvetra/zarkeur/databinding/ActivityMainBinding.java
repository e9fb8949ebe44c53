/*
 * Wraps an inflated activity_main tree, whose root is a LinearLayout, and keeps final references
 * to two children: a ViewPager and an AlphaTabsIndicator. inflate creates the tree and passes it
 * to bind, and bind looks up both ids in turn, returning a full instance or throwing for the first
 * id that is missing. Instances hold no other state.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.AlphaTabsIndicator;

/**
 * Holds the views of R.layout.activity_main: the page ViewPager and the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which ties the binding to the root element type of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the id and the AlphaTabsIndicator type are checked here; the widget's own behavior is
   * defined in its class.
   */
  @NonNull
  public final AlphaTabsIndicator bottomTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AlphaTabsIndicator bottomTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when parent is given, so parent supplies only layout params
    // and the addView below is the single attach.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.bottomTab;
      // findChildViewById returns null when the id is absent, which makes the block exit with id
      // still set to this view's id.
      AlphaTabsIndicator bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout; otherwise it throws
      // a ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottomTab, viewPager);
    }
    // id holds whichever lookup failed, so the message names that view by its package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
