/*
 * Binds the open_shop_aptitude_item_1 layout: inflate loads it and bind finds its two required
 * TextViews, tvContentItem and tvTitleItem, by id, throwing if either is missing, so a returned
 * instance never holds a null field.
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

import com.lorvetra.zarkeur.R;

public final class OpenShopAptitudeItem1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContentItem;

    @NonNull
    public final TextView tvTitleItem;

    /**
     * Private; bind calls it only after both lookups succeed.
     */
    private OpenShopAptitudeItem1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContentItem,
            @NonNull TextView tvTitleItem) {
        this.rootView = rootView;
        this.tvContentItem = tvContentItem;
        this.tvTitleItem = tvTitleItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenShopAptitudeItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the root is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenShopAptitudeItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates without attaching so that the layout root, not the parent, comes back
        // and goes to bind; attaching happens afterwards through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.open_shop_aptitude_item_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenShopAptitudeItem1Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            // Lookups run in this order, so if both views are missing the message names
            // tvContentItem.
            id = R.id.tvContentItem;
            TextView tvContentItem = ViewBindings.findChildViewById(rootView, id);
            if (tvContentItem == null) {
                break missingId;
            }

            id = R.id.tvTitleItem;
            TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleItem == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the supplied root is any
            // other view type.
            return new OpenShopAptitudeItem1Binding((ConstraintLayout) rootView, tvContentItem, tvTitleItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
