/*
 * Binds the popup_area_select layout: a LinearLayout, three RecyclerViews named rvParent, rvChild
 * and rvThird, and a tvDone TextView. inflate loads the layout and bind resolves the five views by
 * id, throwing a NullPointerException with the first missing id's name. Otherwise the private
 * constructor stores them, so none is null. Adapters and click listeners are attached by callers.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class PopupAreaSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvChild;

    @NonNull
    public final RecyclerView rvParent;

    @NonNull
    public final RecyclerView rvThird;

    @NonNull
    public final TextView tvDone;

    /**
     * Private; bind calls it only once all five views are found, passing them in field declaration
     * order.
     */
    private PopupAreaSelectBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
            @NonNull RecyclerView rvChild, @NonNull RecyclerView rvParent, @NonNull RecyclerView rvThird,
            @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rvChild = rvChild;
        this.rvParent = rvParent;
        this.rvThird = rvThird;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes are ignored and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAreaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never attaches during inflation, so bind always receives the layout root; the addView
        // below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_area_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAreaSelectBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            // The field names are camelCase, but these lookups use snake_case ids such as
            // ll_content and rv_child, separate from the llContent id that
            // OpenShopAptitudeItemBinding looks up.
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rv_child;
            RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
                break missingId;
            }

            // rv_parent is looked up after rv_child, so if both are absent the error names
            // rv_child.
            id = R.id.rv_parent;
            RecyclerView rvParent = ViewBindings.findChildViewById(rootView, id);
            if (rvParent == null) {
                break missingId;
            }

            id = R.id.rv_third;
            RecyclerView rvThird = ViewBindings.findChildViewById(rootView, id);
            if (rvThird == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            return new PopupAreaSelectBinding((ConstraintLayout) rootView, llContent, rvChild, rvParent, rvThird,
                    tvDone);
        }
        // Reached only after a break; id then holds the first missing view's id, which
        // getResourceName turns into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
