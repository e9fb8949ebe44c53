/*
 * Binds the open_shop_aptitude_item layout to one LinearLayout and three TextViews. The inflate
 * overloads load the layout and pass its root to bind, which resolves the four views by id in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. Only when all
 * four exist does the private constructor run, so no public field is null. llContent is exposed as
 * a container, and nothing here adds children to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;

public final class OpenShopAptitudeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvSeeInstance;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    private OpenShopAptitudeItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
            @NonNull TextView tvSeeInstance, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvSeeInstance = tvSeeInstance;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenShopAptitudeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenShopAptitudeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs the LayoutParams; attaching is done afterwards by addView so
        // that bind always receives the layout root.
        View root = inflater.inflate(R.layout.open_shop_aptitude_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenShopAptitudeItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            // This is the camelCase llContent id, separate from the ll_content id that
            // PopupAreaSelectBinding looks up.
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvSeeInstance;
            TextView tvSeeInstance = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeInstance == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // As the last lookup, tvTitle is reported only if the three views before it were all
            // found.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new OpenShopAptitudeItemBinding((ConstraintLayout) rootView, llContent, tvSeeInstance, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
