package com.weltefen.am.ui.register

import android.os.Bundle
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.g_2
import androidx.lifecycle.ViewModelProvider

import com.weltefen.am.R
import com.weltefen.am.R.ViewIds
import com.weltefen.am.di.Injectable
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle
import com.bumptech.glide.Glide

import kotlin.jvm.internal.j0_2

import api.ApiService

import app.ui.binding.ActivitySignupBinding

import app.util2.ViewUtils

import app.ui.dialogs.NavigationClickListener

import settings.AdSettings
import settings.AdsManager

import cache.CacheStrategy

import transitions.TransitionOptions

import clicks.ViewClickListener

open class RegisterActivity : AppCompatActivity(), Injectable {
	lateinit var binding: ActivitySignupBinding

	lateinit var dataFactory: AdsManager

	lateinit var viewModelFactory: AdSettings

	lateinit var repository: ApiService

	lateinit var providerFactory: ViewModelProvider.Factory

	lateinit var validation: AwesomeValidation

	override fun onCreate(savedInstanceState: Bundle?) {
		j0_2.v(this)
		super.onCreate(savedInstanceState)
		binding = g_2.c(R.layout.activity_signup, this) as ActivitySignupBinding
		ViewUtils.setStatusBar(this, true, 0)
		ViewUtils.hideSystemBars(this)
		validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
		// The name must have at least one non-whitespace character. "  Ann" passes, while an empty
		// or all-space value fails.
		validation.addValidation(this,
		                         ViewIds.til_name,
		                         "(?m)^\\s*\\S+[\\s\\S]*$",
		                         R.string.err_name
		)
		validation.addValidation(this,
		                         ViewIds.til_email,
		                         Patterns.EMAIL_ADDRESS,
		                         R.string.err_email
		)
		// The allowed set is ASCII letters, digits, the listed punctuation, quotes, space, tab,
		// CR, LF and form feed. The trailing hyphen is literal. A non-ASCII letter such as "ä"
		// falls outside the set.
		validation.addValidation(this,
		                         ViewIds.til_password,
		                         "[A-Za-z0-9!#$%&(){|}~:;<=>?@*+,./^_`\\'\\\" \\t\\r\\n\\f-]+",
		                         R.string.err_password
		)
		ViewUtils.setupToolbar(this, binding.toolbar)
		// Glide loads the background image from the settings URL, caching it and fading it in.
		Glide.with(applicationContext)
				.i()
				.load(viewModelFactory.getSettings().backgroundImage)
				.l()
				.i(CacheStrategy.ALL)
				.Q(TransitionOptions.crossFade())
				.A()
				.into(binding.backgroundImage)
		binding.signUpButton.setOnClickListener(NavigationClickListener(this, 5))
		binding.loginButton.setOnClickListener(ViewClickListener(this, 6))
	}

	override fun onDestroy() {
		super.onDestroy()
		Glide.c(this)
				.b()
	}
	companion object {
		const val REQUEST_CODE = 0
	}
}
