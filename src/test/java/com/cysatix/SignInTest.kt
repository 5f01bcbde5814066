/*
 * Tests OnBoardActivity's sign-in flow against canned answers: the country list and its search,
 * sending the chosen phone code with the number, and moving to VerifyOTPFragment. It also covers
 * verifying or failing the code, resending it, and starting straight on MainActivity when a
 * session is stored. Before each test the activity is launched with three countries and a sign-in
 * answer carrying the OTP reference r1. The verify and resend bodies have to echo that reference.
 */
package com.cysatix

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cysatix.ui.verifyotp.VerifyOTPFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SignInTest : AppHarness() {
    private lateinit var activity: OnBoardActivity

    @Before
    fun showSignIn() {
        reply("countries", """{"status":true,"data":[{"id":"1","name":"India","flag":null,"phone_code":"91"},
            {"id":"2","name":"Indonesia","flag":null,"phone_code":"62"},{"id":"3","name":"Kenya","flag":null,"phone_code":"254"}]}""")
        reply("auth/sign-in", """{"status":true,"message":"OTP sent","data":{"otp_ref":"r1"}}""")
        activity = launch(OnBoardActivity::class.java)
        // Kenya is the last country, so seeing it means the list has been shown.
        waitFor("Kenya")
    }

    private fun requestOtp(country: String, number: String) {
        // Tapping the country's name selects it, so its phone code is sent with the number.
        click(country)
        activity.findViewById<EditText>(R.id.mobileNumber).setText(number)
        click("Get OTP")
    }

    @Test
    fun startsOnSignInAndSendsTheChosenCodeAndNumber() {
        assertFalse(activity.isFinishing)
        activity.findViewById<EditText>(R.id.countrySearch).setText("ind")
        // Lower-case "ind" must match "India" and "Indonesia", so the search ignores case; Kenya
        // disappearing shows the filter has run.
        idleUntil("filter") { !screenShows("Kenya") }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.countryList).adapter!!.itemCount)

        requestOtp("Indonesia", "81234567890")
        idleUntil("OTP screen") { activity.supportFragmentManager.fragments.any { it is VerifyOTPFragment } }
        val body = sent("auth/sign-in").single()
        // Checked by substring, so other fields in the body, such as the device id, do not matter.
        assertTrue(body, body.contains("\"mobile\":\"81234567890\"") && body.contains("\"phone_code\":\"62\""))
    }

    @Test
    fun rightCodeStoresTheSessionAndOpensMain() {
        reply("auth/verify-otp", """{"status":true,"data":{"token":"t-42","stud_id":"42"}}""")
        requestOtp("India", "9876543210")
        // The Resend OTP button shows that the OTP screen is up.
        waitFor("Resend OTP")
        activity.findViewById<EditText>(R.id.otp).setText("1234")
        click("Verify")
        idleUntil("main") { activity.isFinishing }
        // r1 from the sign-in answer comes back as otp_ref next to the typed code.
        assertEquals("""{"otp_ref":"r1","otp":"1234"}""", sent("auth/verify-otp").single())
        // The stored session comes from the verify answer, t-42 and 42, since no session was saved
        // before.
        assertEquals("t-42", runBlocking { dataStore.getToken().first() })
        assertEquals("42", runBlocking { dataStore.getStudId().first() })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongCodeShowsTheServerErrorAndResendAsksForANewCode() {
        reply("auth/verify-otp", """{"status":false,"message":"Invalid OTP"}""", 400)
        reply("auth/resend-otp", """{"status":true,"message":"OTP sent again","data":{"otp_ref":"r1"}}""")
        requestOtp("India", "9876543210")
        waitFor("Resend OTP")
        // Verify is pressed with the OTP field empty; the 400 answer supplies the error.
        click("Verify")
        waitFor("Invalid OTP")
        // A failed verify stores no session.
        assertEquals(null, runBlocking { dataStore.getToken().first() })
        click("Resend OTP")
        waitFor("OTP sent again")
        // Resend sends only the reference kept from sign-in.
        assertEquals("""{"otp_ref":"r1"}""", sent("auth/resend-otp").single())
    }

    @Test
    fun refusedNumberShowsTheServerMessageOnTheForm() {
        reply("auth/sign-in", """{"status":false,"message":"Enter a valid mobile number"}""", 400)
        // An empty number is still sent, and the server's refusal keeps the form open.
        requestOtp("India", "")
        waitFor("Enter a valid mobile number")
        assertTrue(activity.supportFragmentManager.fragments.none { it is VerifyOTPFragment })
    }

    @Test
    fun searchingBeforeAnyCountriesArriveKeepsTheForm() {
        reply("countries", """{"status":false,"message":"Countries unavailable"}""", 500)
        // Launched again because the launch before the test got the good country list; this launch
        // gets the 500.
        activity = launch(OnBoardActivity::class.java)
        waitFor("Countries unavailable")
        activity.findViewById<EditText>(R.id.countrySearch).setText("ind")
        var rounds = 0
        // ++rounds > 10 first holds on the eleventh check, so this only idles eleven rounds, about
        // 550 ms of looper time.
        idleUntil("filter") { ++rounds > 10 }
        assertTrue(screenShows("Get OTP") && !activity.isFinishing)
    }

    @Test
    fun storedSessionStartsOnMain() {
        // Stored after the launch before the test, so only this second launch finds a session.
        signedIn()
        val again = launch(OnBoardActivity::class.java)
        // A stored session makes OnBoardActivity start MainActivity and finish.
        idleUntil("main") { again.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
