/*
 * Shows the time clock's entry screen: a button that opens login, a link to the app's store
 * listing, and a version label that doubles as a gated path to the environment picker. onCreate
 * inflates the view binding first, because every listener and setUpVersionTextView reach their
 * views through binding.
 */
package com.valnotix.wagebase.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.valnotix.wagebase.R
import com.valnotix.wagebase.databinding.ActivitySplashScreenBinding
import com.valnotix.wagebase.login.LoginActivity
import com.valnotix.wagebase.ui.EnvironmentChoiceActivity
import com.valnotix.wagebase.util.TouchEventsListener

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity() {
	private lateinit var binding: ActivitySplashScreenBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySplashScreenBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setUpVersionTextView()

		binding.timeClockButton.setOnClickListener {
			startActivity(Intent(this, LoginActivity::class.java))
		}

		// Prefer the Play Store app, fall back to the web listing
		binding.useTheAppLink.setOnClickListener {
			// runCatching traps the exception thrown when no installed app can handle the market:
			// scheme; the failure branch logs it and opens the https listing in a browser instead.
			runCatching {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.valnotix.wiw")))
			}.onFailure {
				Timber.d(it, "failed to open play store")
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.valnotix.wiw")))
			}
		}
	}

	// The version label is a hidden entry to the environment picker, unlocked by a touch gesture
	@SuppressLint("ClickableViewAccessibility")
	private fun setUpVersionTextView() {
		binding.version.text = getAppVersion()
		binding.version.setTextColor(ContextCompat.getColor(this, R.color.primary_background))
		// Clickability serves as the unlock flag: it stays false until the first listener callback
		// runs, so the second callback does nothing before then.
		binding.version.isClickable = false
		binding.version.setOnTouchListener(
			TouchEventsListener(
				this,
				{
					binding.version.isClickable = true
					binding.version.setTextColor(ContextCompat.getColor(this, R.color.secondary_text_color))
				},
				{
					if (binding.version.isClickable) {
						showEnvironmentChoiceActivity()
					}
				}
			)
		)
	}

	private fun onVersionClicked(view: View) {
		showEnvironmentChoiceActivity()
	}

	private fun showEnvironmentChoiceActivity() {
		startActivity(Intent(this, EnvironmentChoiceActivity::class.java))
	}

	/**
	 * Returns the package's versionName, or a fixed label when the package manager cannot find
	 * this app's own package info.
	 */
	private fun getAppVersion(): String {
		return try {
			packageManager.getPackageInfo(packageName, 0).versionName
		} catch (e: PackageManager.NameNotFoundException) {
			"Time Clock Terminal"
		}
	}
}
