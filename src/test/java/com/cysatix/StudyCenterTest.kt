/*
 * Checks the study centre screen against queued server replies, for a student signed in before
 * each test. The centre list fills a spinner and detail fields, and confirming through a dialog
 * posts the chosen centre's id. A reply that lands while the activity is stopped must still show
 * success on return. An empty list, an already verified student and a cancelled dialog each change
 * what is shown or sent. Every test queues its replies before it opens the screen, then waits for
 * text to appear.
 */
package com.cysatix

import android.os.Looper
import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StudyCenterTest : AppHarness() {
    /**
     * Both centres are always in the list, with ids "1" and "2". Passing "0" as verified leaves
     * the spinner and verify button in use, while "2" makes Pune Centre the verified one.
     */
    private fun centres(verified: String) = reply("student/study-centers", """{"status":true,"data":{"verified_franchise_id":"$verified",
        "franchises":[{"id":"1","name":"Kochi Centre","address":"MG Road","mobile":"111","email":"k@x.in"},
        {"id":"2","name":"Pune Centre","address":"FC Road","mobile":"222","email":"p@x.in"}]}}""")

    @Before
    fun session() = signedIn()

    @Test
    fun choosingACentreFillsItsDetailsAndConfirmingSendsItsId() {
        centres("0")
        reply("student/verify-study-center", """{"status":true,"message":"Study centre verified"}""")
        val main = launch(MainActivity::class.java)
        click("Study centre")
        waitFor("MG Road")
        // Index 1 is the second entry, Pune Centre, so its id 2 is what the request must carry, as
        // a number even though ids arrive as strings.
        main.findViewById<Spinner>(R.id.studyCenterSpinner).setSelection(1)
        waitFor("FC Road")
        assertTrue(screenShows("222") && screenShows("p@x.in"))
        click("Verify and proceed")
        // The confirmation happens in a dialog, so its R.id.button view is clicked directly; the
        // cancel test uses R.id.button2 instead.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        waitFor("Your study centre is verified.")
        // single() fails on zero or on repeated requests, so this also proves that confirming
        // posts exactly once.
        assertEquals("""{"stud_id":"7","franchise_id":2}""", sent("student/verify-study-center").single())
    }

    @Test
    fun answerThatArrivesWhileTheAppIsInTheBackgroundOpensSuccessOnReturn() {
        centres("0")
        // The 300 ms delay makes the reply arrive only after the activity has been paused and
        // stopped below.
        reply("student/verify-study-center", """{"status":true,"message":"Study centre verified"}""", delayMs = 300)
        open(R.id.study_center)
        waitFor("MG Road")
        click("Verify and proceed")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        // The activity stops before the delayed reply lands, and the 800 ms sleep lets the reply
        // arrive while it is stopped. idle() then runs whatever was posted, and restart().resume()
        // must bring up the success text.
        controller.pause().stop()
        Thread.sleep(800)
        shadowOf(Looper.getMainLooper()).idle()
        controller.restart().resume()
        waitFor("Your study centre is verified.")
    }

    @Test
    fun noCentresYetLeavesAnEmptyChoice() {
        reply("student/study-centers", """{"status":true,"data":{"verified_franchise_id":"0","franchises":[]}}""")
        val spinner = open(R.id.study_center).requireView().findViewById<Spinner>(R.id.studyCenterSpinner)
        // With no centres there is no text to wait for, so this waits until the spinner has an
        // adapter at all.
        idleUntil("centres") { spinner.adapter != null }
        assertTrue(spinner.adapter.count == 0 && screenShows("Verify and proceed"))
    }

    @Test
    fun verifiedStudentSeesTheVerifiedCentreAndNoSpinner() {
        centres("2")
        val view = open(R.id.study_center).requireView()
        waitFor("Pune Centre")
        assertTrue(screenShows("Verified") && screenShows("FC Road"))
        assertEquals(View.GONE, view.findViewById<View>(R.id.studyCenterSpinner).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.verifyProceedBtn).visibility)
    }

    @Test
    fun cancelSendsNothing() {
        centres("0")
        open(R.id.study_center)
        waitFor("MG Road")
        click("Verify and proceed")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.button2).performClick()
        // Waits until the dialog is dismissed before checking, so a request started by the cancel
        // click would already be recorded.
        idleUntil("dialog closed") { !dialog.isShowing }
        assertTrue(sent("student/verify-study-center").isEmpty() && screenShows("Verify and proceed"))
    }
}
