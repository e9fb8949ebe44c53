/*
 * Binds the pop_address_picker layout, whose RelativeLayout root holds one required
 * AddressPickerView. bind looks it up by id and throws a NullPointerException naming apvAddress
 * when it is absent, so apvAddress is never null in a returned binding.
 */
package com.lorvetra.zarkeur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvetra.zarkeur.R;
import com.lorvetra.zarkeur.widget.AddressPickerView;

public final class PopAddressPickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AddressPickerView apvAddress;

    private PopAddressPickerBinding(@NonNull RelativeLayout rootView, @NonNull AddressPickerView apvAddress) {
        this.rootView = rootView;
        this.apvAddress = apvAddress;
    }

    /**
     * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other bindings here,
     * because bind casts the root to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopAddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so that the RelativeLayout root, not the parent, reaches
        // bind; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.pop_address_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopAddressPickerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with its id in "id".
        int id;
        missingId: {
            id = R.id.apvAddress;
            AddressPickerView apvAddress = ViewBindings.findChildViewById(rootView, id);
            if (apvAddress == null) {
                break missingId;
            }

            // A root of any other class fails this cast with ClassCastException even though
            // apvAddress was found.
            return new PopAddressPickerBinding((RelativeLayout) rootView, apvAddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
