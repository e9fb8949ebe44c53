/*
 * Helpers for an Android screen: one toggles the light status bar flag on a window's decor view,
 * one reads the platform's status bar height in pixels, and two build random hex-based ids encoded
 * with Base64. generateTraceId calls generateRandomId twice, so each trace id carries two fresh
 * random segments.
 */
package com.lorvetra.zarkeur.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.Window;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

public class StatusBarUtils {

    static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    public static void setStatusBarLightModeOrigin(Window window, boolean dark) {
        // The light status bar flag only exists from API 23, so older devices keep their current
        // look.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        final View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // Passing true sets the light flag, which asks for dark status bar icons; the other bits
        // of the visibility mask are kept.
        if (dark) {
            if ((systemUiVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        } else {
            if ((systemUiVisibility & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    public static int getStatusBarHeight(Activity activity) {
        Resources res = activity.getResources();
        // If the platform has no such dimen, the id is 0 and getDimensionPixelSize throws
        // Resources.NotFoundException.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * Builds a dash-separated id: "1", two random segments, "0", four Base64 constants without
     * padding or line breaks, then "1".
     */
    public static String generateTraceId() {
        return "1-" + generateRandomId() + "-" + generateRandomId() + "-0-"
                + Base64.encodeToString("app".getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING | Base64.NO_WRAP) + "-"
                + Base64.encodeToString("0.0.0.0".getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING | Base64.NO_WRAP) + "-"
                + Base64.encodeToString("HouseAppLog".getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING | Base64.NO_WRAP) + "-"
                + Base64.encodeToString("0.0.0.0".getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING | Base64.NO_WRAP) + "-1";
    }

    public static String generateRandomId() {
        char[] result = new char[28];
        Random r = new Random();
        for (int i = 0; i < 28; i++) {
            result[i] = HEX_DIGITS[r.nextInt(16)];
        }
        // Arrays.toString wraps the 28 digits as "[a, 3, ...]", giving 84 characters, so the
        // Base64 result is 112 characters with no padding.
        return Base64.encodeToString(Arrays.toString(result).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
