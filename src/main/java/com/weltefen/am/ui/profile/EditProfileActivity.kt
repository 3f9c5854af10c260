/*
 * Profile editing screen: onCreate loads the settings background, fetches the profile on an io
 * thread and hands it to ProfileObserver on the main thread, adds name and email checks, and wires
 * the buttons. The devices button is handled inline; the other buttons go to listener objects
 * built from this activity and a number. A RESULT_OK result shows the returned Uri in the avatar
 * view and uploads the file at that Uri's path through loginViewModel.apiService. The upload
 * reports through a fresh LiveData that NetworkObserver watches for this activity.
 */
package com.weltefen.am.ui.profile

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import app.api.Resource
import app.subscriptions.SubscriptionInfo

import app.browse.NetworkObserver
import app.browse.DelegatingClickListener

import com.weltefen.am.R
import com.weltefen.am.ui.viewmodels.LoginViewModel
import com.basgeekball.awesomevalidation.AwesomeValidation
import com.basgeekball.awesomevalidation.ValidationStyle

import java.io.File

import com.bumptech.glide.Glide

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import repository.ApiService
import repository.LiveDataForwarder

import app.ui.binding.ActivityEditProfileBinding
import com.weltefen.am.ui.devices.UserDevicesManagement

import app.handlers.ClickListener

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.util2.ViewUtils

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import settings.AdSettings
import config.ItemActionCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers


import observers.ProfileObserver

import listeners.ActionClickListener

open class EditProfileActivity : AppCompatActivity() {
	/**
	 * Nullable so onDestroy can drop the view tree; every binding!! after onDestroy throws
	 * NullPointerException.
	 */
	@JvmField
	var binding: ActivityEditProfileBinding? = null

	/**
	 * providerFactory, viewModelFactory and profileRepository are read in onCreate but never
	 * assigned here, so they must be set before it runs, or reading them throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var providerFactory: ViewModelProvider.Factory

	lateinit var viewModelFactory: AdSettings

	lateinit var loginViewModel: LoginViewModel

	lateinit var profileRepository: ApiService

	lateinit var appExecutors: ItemActionCallback

	lateinit var validation: AwesomeValidation

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_edit_profile)
		binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_edit_profile) as ActivityEditProfileBinding
		// DiskCacheStrategy.ALL together with skipMemoryCache(true) keeps the image in Glide's
		// disk cache but not its memory cache, so a repeat load is served from disk.
		Glide.with(applicationContext)
				.asDrawable()
				.load(viewModelFactory.getSettings()
						.backgroundImage
				)
				.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transition(DrawableTransitionOptions.withCrossFade())
				.skipMemoryCache(true)
				.into(binding!!.backgroundImage)
		// Scoped to this activity, so the same LoginViewModel survives a configuration change;
		// onActivityResult depends on this assignment having happened.
		loginViewModel = ViewModelProvider(this, providerFactory).get(LoginViewModel::class.java)
		// Work runs on an io thread and results come back on the main thread, so ProfileObserver
		// can touch views.
		profileRepository.getUserProfile()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						ProfileObserver(this)
				)
		ViewUtils.setStatusBar(this, true, 0)
		ViewUtils.hideSystemBars(this)
		validation = AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT)
		// The pattern needs at least one non-whitespace character: "  Ann" passes, while "   "
		// fails because \S+ finds nothing.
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
		binding!!.saveButton.setOnClickListener(DelegatingClickListener(this, 2))
		binding!!.avatarButton.setOnClickListener(ClickListener(this, 9))
		binding!!.backButton.setOnClickListener(ActionClickListener(this, 4))
		binding!!.devicesButton.setOnClickListener { startActivity(Intent(this, UserDevicesManagement::class.java)) }
	}

	override fun onActivityResult(requestCode: Int,
	                              resultCode: Int,
	                              data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// requestCode is not checked, so every RESULT_OK result takes the avatar path. data and
		// its Uri must be non-null, or the !! throws.
		if (resultCode == Activity.RESULT_OK) {
			val uri = data!!.data
			val requestBuilder =
					Glide.with(applicationContext)
							.asDrawable()
							.load(uri)
							.centerCrop()
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.transition(DrawableTransitionOptions.withCrossFade())
							.skipMemoryCache(true)
			requestBuilder.into(binding!!.avatarImage)
			// The file is read from the Uri's path component, so that path must name a readable
			// file; a null path throws NullPointerException.
			val file = File(uri!!.path!!)
			val body = MultipartBody
					.Part
					.create(file.asRequestBody(null))
			val requestincomingAPI = loginViewModel.apiService
			// Each upload makes a new LiveData with its own observer, so two uploads produce two
			// independent result streams.
			val data = MutableLiveData<Resource<SubscriptionInfo>>()
			requestincomingAPI
					.uploadAvatar(body)
					.enqueue(
							LiveDataForwarder(data)
					)
			data
					.observe(this,
							NetworkObserver(this, 4)
					)
		}
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onDestroy() {
		super.onDestroy()
		binding = null
	}
	companion object {
		const val REQUEST_CODE = 0
	}
}
