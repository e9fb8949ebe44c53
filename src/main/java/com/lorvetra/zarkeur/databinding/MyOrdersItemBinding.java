/*
 * Holds typed references to the views of the my_orders_item layout. Either inflate overload loads
 * the layout and passes its root to bind, which looks up fourteen required child views by id and
 * hands them to the private constructor; bind can also be called on a root inflated elsewhere. If
 * any of the fourteen is absent, bind throws before an instance exists, so every public field of a
 * returned binding is non-null. Filling the views, including giving rvImages an adapter, is left
 * to callers.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvetra.zarkeur.R;
import com.willy.ratingbar.BaseRatingBar;

public final class MyOrdersItemBinding implements ViewBinding {
    /**
     * Private; reached through getRoot, which returns it as a ConstraintLayout because bind casts
     * the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseRatingBar rbDescription;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final SimpleDraweeView sdvGoodsImg;

    @NonNull
    public final SimpleDraweeView sdvShopAvatar;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvDescriptionScore;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsInfo;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderIdTitle;

    @NonNull
    public final TextView tvShopName;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked against null.
     */
    private MyOrdersItemBinding(@NonNull ConstraintLayout rootView, @NonNull BaseRatingBar rbDescription,
            @NonNull RecyclerView rvImages, @NonNull SimpleDraweeView sdvGoodsImg,
            @NonNull SimpleDraweeView sdvShopAvatar, @NonNull TextView tvCommentContent,
            @NonNull TextView tvDescriptionScore, @NonNull TextView tvExpand, @NonNull TextView tvGoodsCount,
            @NonNull TextView tvGoodsInfo, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdTitle, @NonNull TextView tvShopName) {
        this.rootView = rootView;
        this.rbDescription = rbDescription;
        this.rvImages = rvImages;
        this.sdvGoodsImg = sdvGoodsImg;
        this.sdvShopAvatar = sdvShopAvatar;
        this.tvCommentContent = tvCommentContent;
        this.tvDescriptionScore = tvDescriptionScore;
        this.tvExpand = tvExpand;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsInfo = tvGoodsInfo;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdTitle = tvOrderIdTitle;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams; use the
     * three-argument form when the target parent is known.
     */
    @NonNull
    public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because the root is then added with
     * parent.addView.
     */
    @NonNull
    public static MyOrdersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here: passing true would make inflate return the parent rather
        // than the layout root, and bind would then search the wrong view. The parent is still
        // given so that LayoutParams are built for it.
        View root = inflater.inflate(R.layout.my_orders_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast before the constructor throws
     * ClassCastException even after all lookups have passed.
     */
    @NonNull
    public static MyOrdersItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            // Each id is stored before its lookup, so a null result leaves id naming that view;
            // lookups run in field order, so with both rvImages and tvShopName absent the error
            // names rvImages.
            id = R.id.rbDescription;
            // The generic result is cast to the declared type on assignment, so a view that has
            // this id but another class throws ClassCastException instead of the missing-view
            // error.
            BaseRatingBar rbDescription = ViewBindings.findChildViewById(rootView, id);
            if (rbDescription == null) {
                break missingId;
            }

            id = R.id.rvImages;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.sdvGoodsImg;
            SimpleDraweeView sdvGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (sdvGoodsImg == null) {
                break missingId;
            }

            id = R.id.sdvShopAvatar;
            SimpleDraweeView sdvShopAvatar = ViewBindings.findChildViewById(rootView, id);
            if (sdvShopAvatar == null) {
                break missingId;
            }

            id = R.id.tvCommentContent;
            TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tvDescriptionScore;
            TextView tvDescriptionScore = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionScore == null) {
                break missingId;
            }

            id = R.id.tvExpand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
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

            id = R.id.tvOrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tvOrderIdTitle;
            TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderIdTitle == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            return new MyOrdersItemBinding((ConstraintLayout) rootView, rbDescription, rvImages, sdvGoodsImg,
                    sdvShopAvatar, tvCommentContent, tvDescriptionScore, tvExpand, tvGoodsCount, tvGoodsInfo,
                    tvGoodsName, tvGoodsPrice, tvOrderId, tvOrderIdTitle, tvShopName);
        }
        // getResourceName gives the full package:type/entry name, so a missing tvExpand yields a
        // message ending in id/tvExpand.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
