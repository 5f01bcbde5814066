/*
 * Tests the Profile and Help tabs of MainActivity with a stored session. The profile screen shows
 * the server's profile fields, and Help sends feedback and shows the server's thanks or refusal.
 * Each test starts on a freshly launched MainActivity, whose home screen also requests the
 * profile.
 */
package com.cysatix

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cysatix.ui.profile.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class ProfileHelpTest : AppHarness() {
    private lateinit var main: MainActivity

    @Before
    fun showMain() {
        signedIn()
        main = launch(MainActivity::class.java)
    }

    @Test
    fun profileTabShowsTheServersProfile() {
        // Home asks for the profile too; its answer lands first so it can't overwrite the one under test.
        idleUntil("Home's profile answer") { ViewModelProvider(main)[ProfileViewModel::class.java].response.value != null }
        // Registered only now, so this answer goes to the Profile tab's own request.
        reply("student/profile", """{"status":true,"data":{"stud_id":"7","name":"Meera Iyer","phone_code":"91","mobile":"9000000001","email":"m@x.in"}}""")
        click("Profile")
        // The phone is shown as "+", the code, a space and the number.
        waitFor("+91 9000000001")
        assertEquals("Meera Iyer", main.findViewById<TextView>(R.id.profileName).text.toString())
        assertEquals("7", main.findViewById<TextView>(R.id.profileId).text.toString())
    }

    private fun send(message: String) {
        click("Help")
        main.findViewById<EditText>(R.id.feedbackMessage).setText(message)
        click("Send")
    }

    @Test
    fun helpSendsTheMessageWithTheStudentIdAndShowsTheThanks() {
        reply("student/feedback", """{"status":true,"message":"Thanks for your feedback"}""")
        send("Video 3 does not load")
        waitFor("Thanks for your feedback")
        // An exact comparison, so message has to come before stud_id in the body.
        assertEquals("""{"message":"Video 3 does not load","stud_id":"7"}""", sent("student/feedback").single())
    }

    @Test
    fun emptyMessageShowsTheRefusal() {
        reply("student/feedback", """{"status":false,"message":"Please enter a message"}""", 400)
        // An empty message is still sent; the refusal shown comes from the server's 400 answer.
        send("")
        waitFor("Please enter a message")
    }
}
