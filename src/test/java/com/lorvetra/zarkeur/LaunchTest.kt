/*
 * Starts the app as the launcher would and checks its first screen. The first launch shows the
 * privacy dialog, a second launch in the same test shows none, and the skip button leads to
 * MainActivity. The screen to open is taken from the package's launch intent, not from a named
 * class.
 */
package com.lorvetra.zarkeur

import android.app.Activity
import android.content.Intent
import com.lorvetra.zarkeur.activity.RegisterRoleSelectionActivity
import com.lorvetra.zarkeur.dialog.OpenPrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Builds whichever activity the launch intent names, passing it that same intent, and runs it
     * through setup().
     */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun launcherShowsPrivacyNoticeOnFirstStartOnlyAndSkipOpensMain() {
        val first = launch()
        assertTrue(first is RegisterRoleSelectionActivity)
        assertTrue(ShadowDialog.getLatestDialog() is OpenPrivacyDialog)
        ShadowDialog.getLatestDialog().dismiss()
        first.finish()

        // Clears the recorded dialogs so the check below sees only dialogs from the second launch.
        ShadowDialog.reset()
        val second = launch() as RegisterRoleSelectionActivity
        assertEquals(null, ShadowDialog.getLatestDialog())

        second.binding.tvSkip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component?.className)
    }
}
