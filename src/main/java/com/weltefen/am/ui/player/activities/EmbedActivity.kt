/*
 * Shows the address passed as the "link" extra in a full-screen WebView, and closes at once unless
 * that address uses http or https. The web view accepts cookies, including third-party ones, and
 * allows JavaScript and script-opened windows. Its user agent comes from viewModelFactory's
 * settings, so that field must be assigned before onCreate runs.
 */
package com.weltefen.am.ui.player.activities

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebChromeClient

import androidx.appcompat.app.AppCompatActivity

import com.weltefen.am.R

import settings.AdSettings

import app.ui.binding.ActivityEmbedBinding


import app.util2.ViewUtils

open class EmbedActivity : AppCompatActivity() {
	lateinit var binding: ActivityEmbedBinding

	lateinit var viewModelFactory: AdSettings

	@SuppressLint("SetJavaScriptEnabled")
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_embed) as ActivityEmbedBinding
		ViewUtils.hideSystemBars(this)
		ViewUtils.setStatusBar(this, true, 0)
		val passedIntent = intent
		val mCastDevice = passedIntent.getStringExtra("link")
		val scheme = mCastDevice?.let { Uri.parse(it).scheme?.lowercase() }
		if (scheme != "http" && scheme != "https") {
			finish()
			// finish() does not end onCreate, so this return stops the web view from being set up
			// and loading.
			return
		}
		CookieManager.getInstance().setAcceptCookie(true)
		CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
		binding.webView.webChromeClient = WebChromeClient()
		binding.webView.settings.javaScriptEnabled = true
		binding.webView.settings.userAgentString = viewModelFactory.getSettings().userAgent
		binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
		binding.webView.settings.setAllowContentAccess(true)
		binding.webView.loadUrl(mCastDevice)
	}
}
