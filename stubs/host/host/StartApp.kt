// Stand-in for the device that runs the app (see README): starts the backend stand-in, launches the manifest's
// launcher activity under Robolectric through ZarkeurApplication, prints the texts shown on the first screen and
// writes a screenshot of it to target/start-screen.png. Run with `mvn test -Pstart`.
package host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        Backend.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val windows = listOfNotNull(activity.window.decorView,
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
            println("Screen: ${screen.simpleName}")
            windows.forEach { printTexts(it) }
            val root = windows[0]
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(shot)
            root.draw(canvas)
            windows.drop(1).forEach { dialog ->
                canvas.drawColor(Color.argb(100, 0, 0, 0))
                canvas.save()
                // The dialog is always drawn against the bottom edge, over a fixed dark layer,
                // whatever gravity or dim amount its window asks for; a device positions and dims
                // a dialog window from its own window attributes.
                canvas.translate(0f, (root.height - dialog.height).toFloat())
                dialog.draw(canvas)
                canvas.restore()
            }
            val file = File("target/start-screen.png")
            file.outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            Backend.stop()
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
