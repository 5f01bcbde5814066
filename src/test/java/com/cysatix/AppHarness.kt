/*
 * Base class for the Robolectric tests. Each test starts a MockWebServer on a fixed loopback port
 * and registers JSON replies by path. It then launches activities or nav destinations and drives
 * the UI through the visible texts. Requests are recorded under a lock because the dispatcher runs
 * on server threads while the test reads on the main thread. idleUntil alternates between
 * advancing the main Looper and sleeping in real time, so both posted work and network answers can
 * arrive.
 */
package com.cysatix

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app against a MockWebServer on the port of its base_url setting, which answers each
 * API path as a test says and keeps every request.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHarness {
    private val server = MockWebServer()
    /**
     * Keyed by the path after /api/, for example "student/exams". A later reply for the same path
     * replaces the earlier one, which tests use to change an answer partway through.
     */
    private val replies = mutableMapOf<String, MockResponse>()
    val requests = mutableListOf<RecordedRequest>()

    @Before
    fun startServer() {
        // Creates and attaches Picasso's content provider before any screen loads images with
        // Picasso.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(requests) { requests += request }
                // A path with no registered reply gets a 404 whose body has the app's status and
                // message shape.
                return replies[request.path!!.removePrefix("/api/")]
                    ?: MockResponse().setResponseCode(404).setBody("""{"status":false,"message":"Not found"}""")
            }
        }
        // A fixed address and port, so the app's configured base URL reaches this server; a second
        // server on the same port cannot start at the same time.
        server.start(InetAddress.getByName("127.0.0.1"), 8765)
    }

    @After
    fun stopServer() = server.shutdown()

    fun reply(path: String, body: String, code: Int = 200, delayMs: Long = 0) {
        // setHeadersDelay holds back the whole response by delayMs, so tests can keep a request in
        // flight.
        replies[path] = MockResponse().setResponseCode(code).setBody(body).setHeadersDelay(delayMs, TimeUnit.MILLISECONDS)
    }

    /** The JSON bodies sent to path, in order. */
    fun sent(path: String) = synchronized(requests) {
        // The recorded body is read from a clone, so later calls can read the same request again.
        requests.filter { it.path == "/api/$path" }.map { it.body.clone().readUtf8() }
    }

    val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * The app's own DataStoreManager, so sessions saved or read here are the ones the app uses.
     */
    val dataStore get() = app.appComponent.dataStoreManagerProvider.get()

    /**
     * runBlocking waits for the write, so the session is stored before any activity is launched
     * afterwards.
     */
    fun signedIn(token: String = "tok", studId: String = "7") = runBlocking { dataStore.saveSession(token, studId) }

    fun idleUntil(what: String, done: () -> Boolean) {
        // At most 300 rounds of 50 ms of looper time plus 20 ms of real sleep: about 15 s of
        // looper clock and at least 6 s of wall time before giving up.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        // The failure lists every visible text, to show what the screen held instead.
        throw AssertionError("timed out waiting for $what; screen: ${texts(null)}")
    }

    private var shown: Activity? = null
    lateinit var controller: ActivityController<*>

    /**
     * Keeps the controller and the activity, so texts, click and open work on the most recently
     * launched screen.
     */
    fun <T : Activity> launch(type: Class<T>): T =
        Robolectric.buildActivity(type).also { controller = it }.setup().visible().get().also { shown = it }

    /** Opens a destination of MainActivity's nav graph and returns the fragment shown. */
    fun open(destination: Int, args: Bundle? = null): Fragment {
        // Reuses the MainActivity shown last, and launches one if the last activity was another
        // type or none has been shown.
        val main = shown as? MainActivity ?: launch(MainActivity::class.java)
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        host.navController.navigate(destination, args)
        // Idling runs the navigation's fragment transaction before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Every visible text on the screen shown last (or under view), in order. */
    fun texts(view: View?): List<String> {
        val root = view ?: shown?.window?.decorView ?: return emptyList()
        // A hidden view hides its whole subtree, whether it is INVISIBLE or GONE.
        if (root.visibility != View.VISIBLE) return emptyList()
        val own = if (root is TextView && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
        // Depth-first, with a parent before its children, so texts come in layout order.
        return own + if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()
    }

    fun screenShows(text: String) = texts(null).any { it.contains(text) }

    fun waitFor(text: String) = idleUntil(text) { screenShows(text) }

    /** Clicks the clickable view that holds this text. */
    fun click(text: String) {
        var view: View = find(shown!!.window.decorView, text) ?: throw AssertionError("no \"$text\" in ${texts(null)}")
        // Climbs to the nearest clickable ancestor, such as a card around a label; it throws if no
        // ancestor up to the window root is clickable.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        // An exact match, unlike screenShows, which matches substrings; the first match in
        // depth-first order wins.
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
