/*
 * Tests the exam screens against canned server answers, with a session stored for student 7. It
 * covers the list reached from the home card, taking one exam through to its result, and the empty
 * and error states. The submit test compares the exact JSON sent, so it fixes the field order and
 * checks that only the last option chosen for each question is sent.
 */
package com.cysatix

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class ExamTest : AppHarness() {
    /**
     * Two exams in different subjects; the list test looks for both names and one subject.
     */
    private val exams = """{"status":true,"data":[{"exam_id":"1","name":"Algebra test","subject_name":"Maths"},
        {"exam_id":"2","name":"Light quiz","subject_name":"Science"}]}"""

    /**
     * Saved before each test, so every request carries stud_id 7 and the token.
     */
    @Before
    fun session() = signedIn()

    @Test
    fun examCardListsTheServersExams() {
        reply("student/exams", exams)
        launch(MainActivity::class.java)
        click("Exams")
        waitFor("Light quiz")
        assertTrue(screenShows("Algebra test") && screenShows("Science"))
    }

    @Test
    fun answeringAndSubmittingShowsTheScoredResultAndSendsTheChoices() {
        reply("student/exams", exams)
        reply("student/exam-questions", """{"status":true,"data":{"exam_id":"2","name":"Light quiz","questions":[
            {"question_id":"21","question":"Mirror?","options":[{"option_id":"211","option":"Convex"},{"option_id":"212","option":"Plane"}]},
            {"question_id":"22","question":"Speed?","options":[{"option_id":"221","option":"Fast"},{"option_id":"222","option":"Slow"}]}]}}""")
        reply("student/exam-submit", """{"status":true,"data":{"result":"Fail","message":"Keep practising","score_text":"1/2"}}""")
        open(R.id.examFragment)
        waitFor("Light quiz")
        click("Light quiz")
        waitFor("Mirror?")
        assertEquals("""{"stud_id":"7","exam_id":"2"}""", sent("student/exam-questions").single())
        // Convex and then Plane are both tapped for question 21, and the expected body holds only
        // 212, so the later choice replaces the earlier one.
        click("Convex")
        click("Plane")
        click("Slow")
        click("Submit")
        waitFor("Keep practising")
        assertTrue(screenShows("Fail") && screenShows("1/2"))
        // Answers go in question order, as string ids taken from the question list above.
        assertEquals("""{"stud_id":"7","exam_id":"2","answers":[{"question_id":"21","option_id":"212"},""" +
            """{"question_id":"22","option_id":"222"}]}""", sent("student/exam-submit").single())
    }

    @Test
    fun noExamsShowsTheEmptyStateAndAnErrorTheErrorState() {
        reply("student/exams", """{"status":true,"data":[]}""")
        var view = open(R.id.examFragment).requireView()
        waitFor("Nothing here yet.")
        // With no exams, the subject field keeps the text "Exams" but is hidden.
        assertEquals("Exams", view.findViewById<TextView>(R.id.subject).text)
        assertEquals(View.GONE, view.findViewById<View>(R.id.subject).visibility)

        // The same path now answers 500, and opening the screen again loads it again and gets that
        // error.
        reply("student/exams", """{"status":false,"message":"Server error"}""", 500)
        view = open(R.id.examFragment).requireView()
        waitFor("Error occurred while loading the data.")
        // The error state keeps the subject text; its visibility is not checked here.
        assertEquals("Exams", view.findViewById<TextView>(R.id.subject).text)
    }
}
