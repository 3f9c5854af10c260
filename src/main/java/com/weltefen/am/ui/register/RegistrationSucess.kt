/*
 * Screen shown after registration. It hides the system bars, sets up the toolbar, loads the
 * background from viewModelFactory's settings and hands the continue button to ButtonClickListener
 * with the number 5.
 */
package com.weltefen.am.ui.register

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.weltefen.am.R
import com.bumptech.glide.Glide


import app.ui.binding.RegistrationSucessBinding

import app.util2.ViewUtils

import settings.AdSettings

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import buttons.ButtonClickListener

open class RegistrationSucess : AppCompatActivity() {
	lateinit var binding: RegistrationSucessBinding

	/**
	 * Read in onCreate for the background URL, so it must be assigned before onCreate runs.
	 */
	lateinit var viewModelFactory: AdSettings

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.registration_sucess) as RegistrationSucessBinding
		ViewUtils.setStatusBar(this, true, 0)
		ViewUtils.hideSystemBars(this)
		ViewUtils.setupToolbar(this, binding.toolbar)
		binding.continueButton.setOnClickListener(ButtonClickListener(this, 5))
		Glide.with(applicationContext)
				.asDrawable()
				.load(viewModelFactory.getSettings().backgroundImage)
				.centerCrop()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.transition(DrawableTransitionOptions.withCrossFade())
				.skipMemoryCache(true)
				.into(binding.backgroundImage)
	}

	/**
	 * Toolbar home finishes the activity, and any other item shows its title in a short toast.
	 * Both cases then return whatever the superclass reports, so this method never claims the
	 * event by itself.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			finish()
		} else {
			Toast.makeText(applicationContext, item.title, Toast.LENGTH_SHORT)
					.show()
		}
		return super.onOptionsItemSelected(item)
	}
	companion object {
		const val REQUEST_CODE = 0
	}
}
