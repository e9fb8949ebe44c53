/*
 * Exposes an addImage call to page JavaScript that, on the UI thread, asks for camera and storage
 * permissions and opens the hosting activity's photo picker dialog.
 */
package com.lorvetra.zarkeur.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.lorvetra.zarkeur.activity.WebViewActivity;

public class WebInterface {
    private static String[] permissions = {
                                           Manifest.permission.CAMERA,
                                           Manifest.permission.READ_EXTERNAL_STORAGE,
                                           Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private Context context;

    public WebInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void addImage() {
        // JavaScript interface methods run off the main thread, so the dialog work is posted to
        // the UI handler.
        Single.INSTANCE.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (context instanceof WebViewActivity) {
                    // requestPermissions returns at once, so the dialog shows while the prompt is
                    // pending; answers arrive in the activity with request code 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ((WebViewActivity) context).requestPermissions(permissions, 0);
                    }
                    ((WebViewActivity) context).getSelectPhotoDialog().showDialog();
                }
            }
        });
    }
}
