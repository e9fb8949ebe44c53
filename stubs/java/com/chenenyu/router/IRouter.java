package com.chenenyu.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the router library's request (not served here): collects extras and opens the screen registered
 * for its path.
 */
public class IRouter {
    private final String path;
    private final Class<?> target;
    private final Bundle extras = new Bundle();

    IRouter(String path, Class<?> target) {
        this.path = path;
        this.target = target;
    }

    public IRouter with(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public IRouter with(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    /** Opens the screen; an unknown path or a null context does nothing but log. */
    public void go(Context context) {
        if (context == null || target == null) {
            Log.w("Router", "no route for " + path);
            return;
        }
        Intent intent = new Intent(context, target).putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
