/*
 * Sign-up screen that hides the system bars and adds checks on the name, email and password
 * layouts. It sets the toolbar, loads the settings background, and sends the sign-up and login
 * buttons to listener objects built with the numbers 5 and 6. onDestroy empties Glide's memory
 * cache.
 */
package com.weltefen.am.ui.register

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.weltefen.am.R
import com.weltefen.am.di.Injectable
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide

import repository.ApiService


import app.ui.binding.ActivitySignupBinding

import app.util2.ViewUtils

import app.ui.dialogs.NavigationClickListener

import settings.AdSettings
import app.ads.AdsManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions


import clicks.ViewClickListener

open class RegisterActivity : AppCompatActivity(), Injectable {
	lateinit var binding: ActivitySignupBinding

	lateinit var dataFactory: AdsManager

	/**
	 * Read in onCreate for the background image, so it must be assigned before onCreate runs.
	 */
	lateinit var viewModelFactory: AdSettings

	lateinit var repository: ApiService

	lateinit var providerFactory: ViewModelProvider.Factory

	lateinit var validation: AwesomeValidation

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_signup) as ActivitySignupBinding
		ViewUtils.setStatusBar(this, true, 0)
		ViewUtils.hideSystemBars(this)
		// TEXT_INPUT_LAYOUT style shows each error on the TextInputLayout found by the id passed
		// to addValidation.
		validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
		validation.addValidation(this,
		                         R.id.til_name,
		                         "(?m)^\\s*\\S+[\\s\\S]*$",
		                         R.string.err_name
		)
		validation.addValidation(this,
		                         R.id.til_email,
		                         Patterns.EMAIL_ADDRESS,
		                         R.string.err_email
		)
		// Allowed characters are ASCII letters, digits, the listed punctuation, space, tab, CR, LF
		// and form feed; the + means an empty password fails.
		validation.addValidation(this,
		                         R.id.til_password,
		                         "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+",
		                         R.string.err_password
		)
		ViewUtils.setupToolbar(this, binding.toolbar)
		Glide.with(applicationContext)
				.asDrawable()
				.load(viewModelFactory.getSettings().backgroundImage)
				.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transition(DrawableTransitionOptions.withCrossFade())
				.skipMemoryCache(true)
				.into(binding.backgroundImage)
		binding.signUpButton.setOnClickListener(NavigationClickListener(this, 5))
		binding.loginButton.setOnClickListener(ViewClickListener(this, 6))
	}

	override fun onDestroy() {
		super.onDestroy()
		// Frees Glide's in-memory bitmaps when the screen closes; the background was loaded with
		// skipMemoryCache, so its disk copy stays.
		Glide.get(this)
				.clearMemory()
	}
	companion object {
		const val REQUEST_CODE = 0
	}
}
