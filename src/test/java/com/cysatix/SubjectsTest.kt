/*
 * Walks the subject screens reached from the home entries, from subjects to chapters to topics or
 * study materials, and checks both what is shown and each request body. Topics start
 * PlayerActivity with the video URL, materials open their file with ACTION_VIEW, and audio topics
 * play and pause through the shadow media player. Empty and failing replies are checked by opening
 * each fragment directly. The @Before step signs in and queues the subjects and chapters replies
 * that most tests share.
 */
package com.cysatix

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

class SubjectsTest : AppHarness() {
    private val empty = """{"status":true,"data":[]}"""
    private val audioTopics = """{"status":true,"data":[{"id":"1","title":"Times tables","audio":"http://a/1.mp3"}]}"""

    @Before
    fun session() {
        signedIn()
        reply("student/subjects", """{"status":true,"data":[{"subject_id":"1","subject_name":"Mathematics"},
            {"subject_id":"2","subject_name":"Science"}]}""")
        reply("student/chapters", """{"status":true,"data":[{"chapter_id":"101","chapter_name":"Real Numbers"}]}""")
    }

    /**
     * Goes from a home entry through Mathematics to its only chapter, which the screen labels
     * "Chapter 1 : Real Numbers". The chapters request must carry sub_id 1, the id of Mathematics.
     */
    private fun openChapterOf(entry: String) {
        click(entry)
        waitFor("Mathematics")
        click("Mathematics")
        waitFor("Chapter 1 : Real Numbers")
        assertEquals("""{"stud_id":"7","sub_id":"1"}""", sent("student/chapters").single())
        click("Chapter 1 : Real Numbers")
    }

    @Test
    fun eachHomeEntryListsTheServersSubjects() {
        reply("student/my-subjects", """{"status":true,"data":[{"subject_id":"3","subject_name":"English"}]}""")
        val main = launch(MainActivity::class.java)
        // Three entries read student/subjects and only "My subjects" reads student/my-subjects, so
        // the checks after the loop expect three subjects requests and one my-subjects request.
        for ((entry, shown) in listOf("All subjects" to "Science", "My subjects" to "English",
                "Audio book" to "Science", "Study materials" to "Science")) {
            click(entry)
            waitFor(shown)
            // "My subjects" must show its own list (English), not the shared subject list that
            // contains Science.
            if (entry == "My subjects") assertFalse(screenShows("Science"))
            main.onBackPressed()
            // Waits until the previous list's text is gone, so the next waitFor cannot match a
            // stale screen.
            idleUntil("home") { !screenShows(shown) }
        }
        assertEquals(List(3) { """{"stud_id":"7"}""" }, sent("student/subjects"))
        assertEquals("""{"stud_id":"7"}""", sent("student/my-subjects").single())
    }

    @Test
    fun aSubjectListsItsChaptersAndAChapterItsTopicsThatPlayInThePlayer() {
        reply("student/topics", """{"status":true,"data":[{"id":"1","title":"Euclid","description":"HCF","video":"http://v/1.mp4"}]}""")
        val main = launch(MainActivity::class.java)
        openChapterOf("All subjects")
        waitFor("HCF")
        assertEquals("""{"stud_id":"7","chapter_id":"101"}""", sent("student/topics").single())
        click("Euclid")
        // nextStartedActivity takes the intent the click recorded, which must target
        // PlayerActivity with the topic's video under "URL".
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("http://v/1.mp4", started.getStringExtra("URL"))
    }

    @Test
    fun aStudyMaterialsChapterListsItsMaterialsThatOpenTheirFile() {
        reply("student/materials", """{"status":true,"data":[{"id":"1","title":"Notes","file":"http://f/n.pdf"}]}""")
        val main = launch(MainActivity::class.java)
        openChapterOf("Study materials")
        waitFor("Notes")
        assertEquals("""{"stud_id":"7","chapter_id":"101"}""", sent("student/materials").single())
        // The materials path must not also fetch topics for the same chapter.
        assertEquals(emptyList<String>(), sent("student/topics"))
        click("Notes")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("http://f/n.pdf", started.dataString)
    }

    @Test
    fun anAudioBookListsTheSubjectsTopicsAndPlaysAndPausesOne() {
        // Gives the shadow player a 5000 ms duration and a 100 ms preparation delay for this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://a/1.mp3"), ShadowMediaPlayer.MediaInfo(5000, 100))
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of whichever player the app creates, so its state can be checked after
        // Play and Pause.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        reply("student/audio-topics", audioTopics)
        launch(MainActivity::class.java)
        click("Audio book")
        waitFor("Mathematics")
        click("Mathematics")
        waitFor("Times tables")
        assertEquals("""{"stud_id":"7","sub_id":"1"}""", sent("student/audio-topics").single())
        click("Times tables")
        click("Play")
        waitFor("Playing")
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        click("Pause")
        waitFor("Paused")
        assertEquals(ShadowMediaPlayer.State.PAUSED, player!!.state)
        assertEquals("Times tables", texts(null).first())
    }

    @Test
    fun emptyListsShowTheEmptyState() {
        // All four list endpoints return empty data, and each fragment opened on its own must show
        // the same empty-state text.
        for (path in listOf("subjects", "chapters", "topics", "materials")) reply("student/$path", empty)
        for (screen in listOf(R.id.subjectFragment, R.id.chapterFragment, R.id.topicFragment, R.id.materialFragment)) {
            val view = open(screen).requireView()
            idleUntil("empty state") { "Nothing here yet." in texts(view) }
        }
    }

    @Test
    fun anErrorShowsTheErrorState() {
        val refused = """{"status":false,"message":"Session expired"}"""
        // Every list endpoint answers 401 with status false.
        for (path in listOf("subjects", "chapters", "topics", "materials")) reply("student/$path", refused, 401)
        val view = open(R.id.subjectFragment).requireView()
        idleUntil("error state") { "Error occurred while loading the data." in texts(view) }
        // The title stays "Subjects" even when loading fails.
        assertEquals("Subjects", view.findViewById<TextView>(R.id.subject).text)
        // Unlike the subject list's generic message, these three screens show "Unauthorized:"
        // followed by the server's message.
        for (screen in listOf(R.id.chapterFragment, R.id.topicFragment, R.id.materialFragment)) {
            val shown = open(screen).requireView()
            idleUntil("error") { "Unauthorized:Session expired" in texts(shown) }
        }
    }

    @Test
    fun audioTopicRetryAsksAgain() {
        reply("student/audio-topics", """{"status":false,"message":"Server error"}""", 500)
        // The fragment is opened with the subject's id and name as arguments, so the home and
        // subject screens are skipped.
        open(R.id.audioTopicFragment, bundleOf("subID" to "1", "subName" to "Mathematics"))
        waitFor("Server error")
        // The success reply is queued before Retry, so the second request gets it; both requests
        // must carry the same body, and the old error text must disappear.
        reply("student/audio-topics", audioTopics)
        click("Retry")
        waitFor("Times tables")
        assertEquals(List(2) { """{"stud_id":"7","sub_id":"1"}""" }, sent("student/audio-topics"))
        assertFalse(screenShows("Server error"))
    }
}
