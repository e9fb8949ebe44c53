/*
 * Binds the order_pay_dialog layout: a close ImageView, two LinearLayouts llAliPay and
 * llWechatPay, two TextViews and a divider View. inflate loads the layout and bind finds all six
 * by id in field order, throwing a NullPointerException with the first missing id's name. A
 * constructed binding therefore has no null fields. Click handling and price text are set by
 * callers.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class OrderPayDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llAliPay;

    @NonNull
    public final LinearLayout llWechatPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * Private; only bind creates instances, after confirming that all six views exist.
     */
    private OrderPayDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llAliPay, @NonNull LinearLayout llWechatPay, @NonNull TextView tvPrice,
            @NonNull TextView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llAliPay = llAliPay;
        this.llWechatPay = llWechatPay;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and with no parent, so the root's layout_ attributes are dropped and the
     * caller must add getRoot to a container itself.
     */
    @NonNull
    public static OrderPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderPayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false so that inflate returns the layout root for bind; the addView
        // below attaches it instead and needs parent to be non-null.
        View root = inflater.inflate(R.layout.order_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderPayDialogBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // llAliPay and llWechatPay are typed as LinearLayout, so a view with either id but
            // another class throws ClassCastException on assignment.
            id = R.id.llAliPay;
            LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
            if (llAliPay == null) {
                break missingId;
            }

            id = R.id.llWechatPay;
            LinearLayout llWechatPay = ViewBindings.findChildViewById(rootView, id);
            if (llWechatPay == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vDivider;
            // vDivider is typed as plain View, so any view class with this id is accepted; only
            // its absence fails.
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed, and the root must be a ConstraintLayout for
            // this cast.
            return new OrderPayDialogBinding((ConstraintLayout) rootView, ivClose, llAliPay, llWechatPay, tvPrice,
                    tvTitle, vDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
