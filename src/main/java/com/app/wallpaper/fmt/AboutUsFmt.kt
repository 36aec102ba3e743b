/*
 * Shows an about screen as a list of menu entries, with a toolbar, and starts consent and banner
 * loading. onCreateView must run first: it inflates the layout, checks that every required child
 * view exists, and stores them in binding and recycler, which onViewCreated and showContentOrFetch
 * read with non-null assertions. onViewCreated fills the list with three entries, requests a
 * consent info update, and asks the host MainActivity for a banner; onStart asks again, so a
 * banner is requested on view creation and on each start. A permission result with code 100
 * records a "save" flag in the "settings" preferences.
 */
package com.app.wallpaper.fmt

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.splitinstall.chunk.CompositeCallback
import app.common.LoadState
import app.fragment.BaseFragment
import listeners.AppOpenAdTimer
import androidx.viewbinding.ViewBindings
import com.app.wallpaper.MainActivity
import com.app.wallpaper.R
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdView
import databinding.FragmentAboutUsBinding
import app.ui.AppItem
import app.ui.ItemAdapter
import app.ui.MenuItemType

class AboutUsFmt : BaseFragment(R.layout.fmt_list) {
    @JvmField var binding: FragmentAboutUsBinding? = null
    var appTitle: String = ""
    var publisherId: String = ""

    val logTag: String = "AboutUsFmt"
    lateinit var settings: SharedPreferences
    var consentForm: ConsentForm? = null
    override fun onViewCreated(view: View) {
        appTitle = resources.getString(R.string.app_name)
        publisherId = resources.getString(R.string.publisher_id)
        val assetManager = activity?.assets
        val context = context
        if (context != null) {
            // settings is set only when a context exists; it is lateinit, so
            // onRequestPermissionsResult throws if this assignment never ran.
            settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        }

        // binding is non-null here only because onCreateView throws unless every required view was
        // found.
        val toolbar = binding!!.e as Toolbar
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            toolbar.title = resources.getString(R.string.title_about)
        }
        assetManager?.list("app")

        val rvApps = recycler
        rvApps.layoutManager = LinearLayoutManager(context)

        val appList = ArrayList<AppItem>()
        val ctx = context
        appList.add(
            AppItem(
                type = MenuItemType.APP,
                icon = R.mipmap.ic_launcher,
                title = ctx?.getString(R.string.title_about) ?: ""
            )
        )
        appList.add(
            AppItem(
                type = MenuItemType.RATE,
                icon = R.drawable.ic_action_novinka,
                title = ctx?.getString(R.string.menu_rate_us) ?: "",
                url = "${"market://details?id="}${ctx?.packageName}"
            )
        )
        appList.add(
            AppItem(
                type = MenuItemType.MORE,
                icon = R.drawable.ic_action_cesta,
                title = ctx?.getString(R.string.menu_more_apps) ?: "",
                url = "${"https://play.google.com/store/apps/developer?id="}${ctx?.getString(R.string.dev_name)}"
            )
        )
        rvApps.adapter = ItemAdapter(this, appList)

        // The consent result is delivered to a CompositeCallback that is built with this fragment.
        ConsentInformation.getInstance(ctx).requestConsentInfoUpdate(
            arrayOf(publisherId),
            CompositeCallback(this)
        )
        (activity as MainActivity).loadBannerAd()
    }

    lateinit var recycler: RecyclerView
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        val root = inflater.inflate(R.layout.fmt_list, parent, false)
        // id of the view being looked up, reported if it is missing
        var currentId = R.id.adView
        val view = ViewBindings.findChildViewById<AdView>(root, currentId)
        if (view != null) {
            currentId = R.id.loading_spinner
            val loadingSpinner = ViewBindings.findChildViewById<ProgressBar>(root, currentId)
            if (loadingSpinner != null) {
                val layout = root as RelativeLayout
                currentId = R.id.list
                val recycler = ViewBindings.findChildViewById<RecyclerView>(root, currentId)
                if (recycler != null) {
                    currentId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(root, currentId)
                    if (toolbar != null) {
                        binding = FragmentAboutUsBinding(layout, view, loadingSpinner, recycler, toolbar)
                        // This is kept so that onViewCreated can set the layout manager and
                        // adapter without going through binding.
                        this.recycler = recycler
                        return binding!!.b as RelativeLayout
                    }
                }
            }
        }
        // getResourceName gives the full name, for example "<package>:id/loading_spinner", when
        // the spinner view is missing.
        val missingId = root.resources.getResourceName(currentId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only when both requested permissions are granted is true stored; a cancelled request,
        // which has empty arrays, or any denial stores false.
        if (requestCode == 100) {
            // If request is cancelled, the result arrays are empty.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                && (grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {
                settings.edit().putBoolean("save", true).apply()
            } else {
                settings.edit().putBoolean("save", false).apply()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity).loadBannerAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping binding releases the views once they are destroyed; showContentOrFetch must not
        // run after this, because it asserts that binding is non-null.
        binding = null
    }

    companion object {
        @JvmStatic
        fun showContentOrFetch(fmt: AboutUsFmt) {
            // Until LoadState.ready is set, an AppOpenAdTimer is started with this fragment. After
            // that, the binding members c and d are treated as a ProgressBar, which is hidden, and
            // a RecyclerView, which is shown.
            if (!LoadState.ready) {
                AppOpenAdTimer(fmt).start()
            } else {
                (fmt.binding!!.c as ProgressBar).visibility = View.GONE
                (fmt.binding!!.d as RecyclerView).visibility = View.VISIBLE
            }
        }
    }
}
