/*
 * Tests MainActivity's home screen with a stored session and canned answers for demo classes,
 * banners, news and profile. It covers what home shows, where each shortcut and tab leads, and the
 * news bottom sheets. It also covers playing a demo class, retrying after a server error, and the
 * session dialog on 401 and 403. Started intents are read from Robolectric's shadow, which records
 * them without opening them. The player test registers media info so ShadowMediaPlayer can prepare
 * the video URL.
 */
package com.cysatix

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class HomeTest : AppHarness() {
    /**
     * Its message is the text waited for to know that home has loaded.
     */
    private val demo = """{"status":true,"message":"Free demo classes","data":[{"id":"1","title":"Fractions","video_link":"http://v/1.mp4"}]}"""
    private lateinit var main: MainActivity

    @Before
    fun serve() {
        signedIn()
        reply("student/demo-classes", demo)
        // Two banners with null images; the slider count below comes from this list, not from
        // loaded pictures.
        reply("student/home-banner", """{"status":true,"data":{"image_banners":[{"banner":null,"link":"a"},{"banner":null,"link":"b"}]}}""")
        // The first body is HTML and the second plain text; the sheet test opens the plain one and
        // compares its text exactly.
        reply("student/news", """{"status":true,"data":[{"id":"1","heading":"Exam week","news":"<p>Starts <b>Monday</b></p>"},{"id":"2","heading":"Holiday","news":"Closed"}]}""")
        reply("student/profile", """{"status":true,"data":{"stud_id":"7","name":"Aarav Sharma"}}""")
    }

    private fun home() {
        main = launch(MainActivity::class.java)
        // Waiting for the demo-class message means at least that request has been answered.
        waitFor("Free demo classes")
    }

    /**
     * The nav controller's current destination id, used to check where a click led.
     */
    private val destination get() =
        (main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController.currentDestination!!.id

    /**
     * Fails unless the view with this id uses BottomSheetBehavior in its layout params.
     */
    private fun sheet(id: Int) = BottomSheetBehavior.from(main.findViewById<View>(id))

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        // The condition is always true, so this advances the looper by one 50 ms round.
        idleUntil("back") { true }
    }

    @Test
    fun homeShowsBannersDemoClassesAndNewsAndTheStudentInTheActionBar() {
        home()
        // The action bar joins the profile's name and stud_id with " · ID ".
        waitFor("Aarav Sharma · ID 7")
        assertTrue(screenShows("Fractions") && screenShows("Exam week") && screenShows("Holiday"))
        // The slider's first child is its ViewPager2, whose adapter holds one page per banner.
        assertEquals(2, (main.findViewById<ViewGroup>(R.id.imageSlider).getChildAt(0) as ViewPager2).adapter!!.itemCount)
        assertEquals("""{"stud_id":"7"}""", sent("student/demo-classes").single())
        // The first recorded request, whichever path it was, must carry the stored token as a
        // Bearer header.
        assertEquals("Bearer tok", requests.first().getHeader("Authorization"))
    }

    @Test
    fun demoClassPlaysItsLinkInPlayerActivity() {
        home()
        main.findViewById<RecyclerView>(R.id.subjectRecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.imageView8).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("http://v/1.mp4", intent.getStringExtra("URL"))
        // ShadowMediaPlayer only prepares sources it has info for; 1000 is the duration in ms and
        // 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://v/1.mp4"), ShadowMediaPlayer.MediaInfo(1000, 0))
        // Built by hand from the captured intent, because Robolectric records started activities
        // without launching them.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().visible().get()
        idleUntil("playing") { player.findViewById<VideoView>(R.id.videoView).isPlaying }
    }

    @Test
    fun newsItemExpandsTheSheetWithItsHeadingAndBackOrCloseCollapsesIt() {
        home()
        click("Holiday")
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(R.id.bottomSheet).state)
        assertEquals(listOf("Holiday", "Closed"), texts(main.findViewById(R.id.bottomSheet)))
        // Back collapses the expanded sheet and must not finish the activity.
        back()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet(R.id.bottomSheet).state)
        assertTrue(!main.isFinishing)
        click("Exam week")
        main.findViewById<View>(R.id.close).performClick()
        idleUntil("closed") { sheet(R.id.bottomSheet).state == BottomSheetBehavior.STATE_COLLAPSED }
    }

    @Test
    fun shortcutsOpenYouTubeWhatsAppNewsAndTheCommunityScreen() {
        home()
        click("YouTube")
        // The intent is only recorded, so no YouTube app has to be present.
        assertEquals("vnd.youtube:ELpxHw_sjZM", shadowOf(main).nextStartedActivity.dataString)
        click("WhatsApp support")
        // The same link Util.navigateToWhatsApp builds for this number.
        assertEquals("https://api.whatsapp.com/send?phone=5550100123", shadowOf(main).nextStartedActivity.dataString)

        click("News & events")
        waitFor("Holiday")
        assertEquals(R.id.newsEventsFragment, destination)
        click("Holiday")
        // The news screen has its own sheet, newsDetail, separate from home's bottomSheet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(R.id.newsDetail).state)
        assertEquals("Holiday", texts(main.findViewById(R.id.newsDetail)).first())
        back()

        click("WhatsApp community")
        // The community screen's button sends the same WhatsApp link as the support shortcut.
        click("Open WhatsApp")
        assertEquals("https://api.whatsapp.com/send?phone=5550100123", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun bottomTabsSwitchScreens() {
        home()
        for ((tab, id) in listOf("Recent" to R.id.recentFragment, "Profile" to R.id.profileFragment,
                "Help" to R.id.helpFragment, "Home" to R.id.homeFragment)) {
            click(tab)
            // The tab name is the assertion message, so a failure names the tab.
            assertEquals(tab, id, destination)
        }
    }

    @Test
    fun serverErrorShowsItsTextAndRetryReloadsTheDemoClasses() {
        // Only demo classes fail; the other home requests still succeed.
        reply("student/demo-classes", """{"status":false,"message":"Server busy"}""", 500)
        main = launch(MainActivity::class.java)
        waitFor("Server busy")
        reply("student/demo-classes", demo)
        click("Retry")
        waitFor("Free demo classes")
        assertTrue(!screenShows("Retry"))
        // Two requests show that Retry asked the server again.
        assertEquals(2, sent("student/demo-classes").size)
    }

    @Test
    fun unauthorizedShowsInvalidSessionThenClearsItAndOpensSignIn() {
        // All four home requests answer 401, so whichever fails first raises the dialog.
        for (path in listOf("demo-classes", "home-banner", "news", "profile"))
            reply("student/$path", """{"status":false,"message":"Session expired"}""", 401)
        main = launch(MainActivity::class.java)
        idleUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Title, the server's message and one button, in that order.
        assertEquals(listOf("Invalid session", "Session expired", "OK"), texts(dialog.window!!.decorView))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // OK clears the stored session, so the wait ends when the token reads null.
        idleUntil("cleared") { runBlocking { dataStore.getToken().first() } == null }
        assertTrue(main.isFinishing)
        assertEquals(OnBoardActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun unauthorizedWithoutAColonShowsTheWholeMessageInTheSessionDialog() {
        // A 403 counts too, and this message with no colon appears whole.
        reply("student/demo-classes", """{"status":false,"message":"Unauthorized"}""", 403)
        main = launch(MainActivity::class.java)
        idleUntil("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("Invalid session", "Unauthorized", "OK"), texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }
}
