/*
 * Signs a student in by country code and mobile number through a view model whose LiveData drive
 * this screen. A stored token and student id skip the form. Otherwise the country list loads and a
 * search box filters it. A tapped row sets the code sent with the number, and each sign-in
 * response stacks the OTP fragment over the form.
 */
package com.cysatix

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cysatix.adapter.CountryAdapter
import com.cysatix.service.respose.CountryResponse
import com.cysatix.ui.verifyotp.VerifyOTPFragment
import com.cysatix.ui.verifyotp.VerifyOTViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The launcher: a stored session goes straight to MainActivity; otherwise the student signs in
 * with a country code and mobile number, and VerifyOTPFragment takes the OTP.
 */
@AndroidEntryPoint
class OnBoardActivity : AppCompatActivity() {

    private val viewModel: VerifyOTViewModel by viewModels()
    /**
     * Stays null until a row is tapped, so signing in before that passes a null code.
     */
    private var country: CountryResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (application as BaseApplication).appComponent
        // launch does not wait for the stored values, so the form below is built either way; the
        // activity finishes only once both values have been read as non-null.
        lifecycleScope.launch {
            val dataStoreManager = appComponent.dataStoreManagerProvider.get()
            if (dataStoreManager.getToken().first() != null && dataStoreManager.getStudId().first() != null) {
                startActivity(Intent(this@OnBoardActivity, MainActivity::class.java))
                finish()
            }
        }
        setContentView(R.layout.activity_on_board)

        val countryCode = findViewById<TextView>(R.id.countryCode)
        val error = findViewById<TextView>(R.id.signInError)
        val adapter = CountryAdapter(appComponent.imageLoaderProvider.get())
        adapter.onItemClick {
            country = it
            countryCode.text = getString(R.string.country_code, it.name, it.phoneCode)
        }
        findViewById<RecyclerView>(R.id.countryList).adapter = adapter
        // A null text becomes an empty query.
        findViewById<EditText>(R.id.countrySearch).doAfterTextChanged {
            adapter.filter.filter(it?.toString().orEmpty())
        }
        findViewById<Button>(R.id.signInButton).setOnClickListener {
            // Hides the previous error before each new attempt.
            error.visibility = View.GONE
            viewModel.signIn(findViewById<EditText>(R.id.mobileNumber).text.toString(), country?.phoneCode)
        }

        // A response with no inner list submits null, which empties the list.
        viewModel.countryResponse.observe(this) { adapter.submitList(it.data?.data) }
        viewModel.signInErrorMessage.observe(this) {
            error.text = it
            error.visibility = View.VISIBLE
        }
        // Each response replaces the container's fragment and adds another back-stack entry, so
        // Back returns to the form.
        viewModel.signInResponse.observe(this) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.otpContainer, VerifyOTPFragment())
                .addToBackStack(null)
                .commit()
        }
        viewModel.getCountries()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        (application as BaseApplication).appComponent.viewModelFactory
}
