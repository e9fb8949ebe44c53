/*
 * Gives typed access to the thirteen child views of the order_manager_item layout: two
 * SimpleDraweeView images and eleven TextViews. inflate loads the layout and calls bind, which
 * finds each view by id in field order. It then either throws a NullPointerException naming the
 * first absent id or passes all thirteen to the private constructor. A returned binding therefore
 * has no null fields, and getRoot yields the same root that bind received. The binding sets no
 * text or image; callers fill tvLeft, tvMiddle, tvRight and the rest.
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

public final class OrderManagerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvGoodsImg;

    @NonNull
    public final SimpleDraweeView sdvShopAvatar;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsInfo;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvPaidPrice;

    @NonNull
    public final TextView tvPriceTip;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvShopName;

    /**
     * Private and only called from bind, after every argument has been checked against null.
     */
    private OrderManagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView sdvGoodsImg,
            @NonNull SimpleDraweeView sdvShopAvatar, @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsInfo,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvLeft,
            @NonNull TextView tvMiddle, @NonNull TextView tvOrderState, @NonNull TextView tvPaidPrice,
            @NonNull TextView tvPriceTip, @NonNull TextView tvRight, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.sdvGoodsImg = sdvGoodsImg;
        this.sdvShopAvatar = sdvShopAvatar;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
        this.tvOrderState = tvOrderState;
        this.tvPaidPrice = tvPaidPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvRight = tvRight;
        this.tvShopName = tvShopName;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout since bind casts it to that
     * class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root's layout_ attributes are not resolved
     * into LayoutParams.
     */
    @NonNull
    public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that inflate returns the layout root instead of the parent; with
        // true, bind would be handed the parent and would search it.
        View root = inflater.inflate(R.layout.order_manager_item, parent, false);
        // Adding the root by hand after inflation requires parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view holding this layout, for example one inflated by other code, as long as
     * its root is a ConstraintLayout.
     */
    @NonNull
    public static OrderManagerItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            // Setting id before each lookup keeps the failing view's id available after the break;
            // for example, if only tvPriceTip is missing, the ten earlier lookups succeed and the
            // message names tvPriceTip.
            id = R.id.sdvGoodsImg;
            // The generic lookup result is cast to SimpleDraweeView on assignment, so a view with
            // this id but a different class throws ClassCastException.
            SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (sdvGoodsImg == null) {
                break missingId;
            }

            id = R.id.sdvShopAvatar;
            SimpleDraweeView sdvShopAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdvShopAvatar == null) {
                break missingId;
            }

            id = R.id.tvGoodsCount;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tvGoodsInfo;
            TextView tvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsInfo == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvGoodsPrice;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvMiddle;
            TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tvOrderState;
            TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderState == null) {
                break missingId;
            }

            id = R.id.tvPaidPrice;
            TextView tvPaidPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPaidPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceTip;
            TextView tvPriceTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned views; the cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new OrderManagerItemBinding((ConstraintLayout) rootView, sdvGoodsImg, sdvShopAvatar, tvGoodsCount,
                    tvGoodsInfo, tvGoodsName, tvGoodsPrice, tvLeft, tvMiddle, tvOrderState, tvPaidPrice, tvPriceTip,
                    tvRight, tvShopName);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name, and it
        // throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
