/*
 * Launches OnBoardActivity under Robolectric on a fixed 360x640dp xhdpi screen with native
 * graphics. It then drives the main looper for about three seconds so posted work can run. Finally
 * it prints the visible texts and renders the same decor view into a PNG, so what is printed
 * matches what is drawn.
 */
package com.cysatix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): launches the launcher activity against stubs/server, lets it settle,
 * prints the texts on screen and saves target/screenshots/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Registers Picasso's content provider before the activity is built, so image loading that
        // depends on it finds it created.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().visible().get()
        // Each of the 60 rounds advances the main looper's clock by 50 ms and also sleeps 50 ms of
        // real time. Background threads can then post results, and the next round runs them, for
        // about 3 s in all.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        printTexts(root)
        // The size is known only because setup().visible() laid the window out; a zero width or
        // height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    /**
     * Depth-first walk that skips a non-VISIBLE view together with its whole subtree. A TextView
     * prints its text, or its hint in brackets when the text is empty and a hint is set.
     */
    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && (view.text.isNotEmpty() || view.hint != null)) {
            println(if (view.text.isNotEmpty()) view.text else "[${view.hint}]")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
