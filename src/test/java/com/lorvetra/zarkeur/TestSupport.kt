package com.lorvetra.zarkeur

import android.app.Activity
import android.content.Intent
import android.os.Looper
import backend.Backend
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import androidx.core.content.FileProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Idles the main looper until [condition] holds, so replies from the backend stand-in (on IO threads) land. */
fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each idle runs the callbacks queued on the main looper, so the condition is checked only
        // after any replies that have already arrived have run.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked at least once even with a zero timeout; past the deadline,
        // check throws IllegalStateException with this message.
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** Waits for a toast with [text] and returns it. */
fun waitForToast(text: String): String {
    waitFor { ShadowToast.getTextOfLatestToast() == text }
    return text
}

/** The screen [activity] started last, created and resumed. */
fun <T : Activity> startedFrom(activity: Activity, type: Class<T>): T {
    val next: Intent = shadowOf(activity).nextStartedActivity
    check(next.component?.className == type.name) { "started ${next.component?.className}, not ${type.name}" }
    return Robolectric.buildActivity(type, next).setup().get()
}

/** FileProvider keeps the roots it read in a static cache, while each test gets a new app folder: tests that take photos clear it first. */
fun clearFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; get(null) } as MutableMap<*, *>).clear()
}

/** Runs each test against a fresh backend stand-in; the screens opened through it are destroyed after the test, so their event-bus observers go with them. */
abstract class ScreenTest {
    protected val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    open fun setUp() = Backend.start()

    @After
    fun tearDown() {
        // The newest screen is closed first. Each step is wrapped in runCatching, so a screen that
        // fails to pause or destroy does not stop the rest from closing or skip Backend.stop.
        opened.reversed().forEach { runCatching { it.pause().stop() }; runCatching { it.destroy() } }
        Backend.stop()
    }

    protected fun <T : Activity> openController(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup()

    protected fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T = openController(type, intent).get()
}
