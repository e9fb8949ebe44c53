package com.lorvetra.zarkeur.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * What the toast { } block fills in; plain getters and setters, since callers use both the property and the
 * setter form.
 */
public class ToastWrapper {
    private Context context;
    private CharSequence text;
    private int type = Toast.LENGTH_SHORT;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
