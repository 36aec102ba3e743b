/*
 * Shows a two-column staggered grid of image names taken from ListViewModel, with native ads mixed
 * in, plus an options menu of app actions. onCreateView checks that the ad view, grid and toolbar
 * exist and keeps them in a binding that lives until onDestroyView. onViewCreated relies on that
 * binding and rebuilds the list the adapter reads. Every menu choice plays a click sound, then
 * opens a page, asks for a rating, toggles a repeating alarm aimed at AlertReciever, or pops the
 * back stack. The "slide" flag is written through preferences, which is only assigned in
 * onViewCreated.
 */
package com.app.wallpaper.fmt

import androidx.viewbinding.ViewBindings

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.ui.AdConfig
import app.ui.ContentItem
import app.ui.ContentType
import app.ui.ItemAdapter
import app.ui.ListViewModel

import com.app.wallpaper.AlertReciever
import com.app.wallpaper.MainActivity
import com.app.wallpaper.R
import com.google.android.gms.ads.AdView
import databinding.FragmentChooseImageBinding

import androidx.fragment.app.Fragment

import androidx.appcompat.app.AppCompatActivity

import listeners.NavClickListener
import listeners.ReleaseOnCompletionListener
import listeners.FragmentViewModelProvider

import r5.d_2

import util.FragmentActions
import util.ItemClickListener

class ChooseImageFmt : Fragment(R.layout.fmt_home) {

    /**
     * Typed as Lazy, so the model is only obtained when onViewCreated reads .value.
     */
    val viewModel: Lazy<ListViewModel> = d_2.u(this, ListViewModel::class, FragmentViewModelProvider(0, this), FragmentViewModelProvider(1, this), FragmentViewModelProvider(2, this))
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in onViewCreated depend
     * on onCreateView having set it.
     */
    var binding: FragmentChooseImageBinding? = null
    lateinit var preferences: SharedPreferences

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Without this call, the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fmt_home, group, false)
        // id always holds the view currently being checked, so the exception names the first
        // missing one; if adView exists but rvImageTile does not, the message names rvImageTile.
        var id = R.id.adView
        if (ViewBindings.findChildViewById<AdView>(view, R.id.adView) != null) {
            val rootView = view as RelativeLayout
            id = R.id.rvImageTile
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvImageTile)
            if (recyclerView != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    binding = FragmentChooseImageBinding(rootView, recyclerView, toolbar)
                    return rootView
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of the nullable lookup is cast to a non-null type, so the cast throws when
        // the fragment has no context.
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, AlertReciever::class.java)
        // The same request code and intent are used for both setRepeating and cancel, so cancel
        // targets the alarm that was scheduled.
        val broadcast = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE)

        // The sound plays before the item is checked, so even unhandled items make it.
        val mediaPlayer = MediaPlayer.create(context, R.raw.camera_click)
        mediaPlayer.isLooping = false
        mediaPlayer.setOnCompletionListener(ReleaseOnCompletionListener(0))
        mediaPlayer.start()

        val intent2: Intent
        when (item.itemId) {
            R.id.action_developer_page -> {
                intent2 = Intent(
                    "android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=" + context?.getString(R.string.developer_id)))
            }
            R.id.action_privacy_policy -> {
                intent2 = Intent("android.intent.action.VIEW", Uri.parse(resources.getString(R.string.more_id)))
            }
            R.id.action_rate_app -> {
                FragmentActions.rateApp(this)
                // Every branch except home returns false.
                return false
            }
            R.id.action_slide_show -> {
                // The menu item's checked state decides the direction of the toggle, and the same
                // value is saved under "slide".
                if (!item.isChecked) {
                    item.isChecked = true
                    preferences.edit().putBoolean("slide", true).apply()
                    // Repeats every 300000 ms (five minutes), with the first run at the current
                    // time.
                    alarmManager.setRepeating(1, System.currentTimeMillis(), 300000L, broadcast)
                    return false
                }
                item.isChecked = false
                preferences.edit().putBoolean("slide", false).apply()
                alarmManager.cancel(broadcast)
                return false
            }
            android.R.id.home -> {
                // Pop this fragment off the back stack
                parentFragmentManager.popBackStack()
                return true
            }
            else -> return false
        }
        // Only the developer-page and privacy-policy branches reach this launch.
        startActivity(intent2)
        return false
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        preferences = requireActivity().getSharedPreferences("settings", 0)
        val listVM = viewModel.value as ListViewModel
        val nativeAds = AdConfig.nativeAds
        listVM.filteredItems = nativeAds
        // The list is cleared first, so building it again on a later view creation adds no
        // duplicates.
        listVM.selectedItems.clear()
        // Put a native ad at every pageSize-th position, cycling through the loaded ads
        var x = 0
        // The ad takes the place of the name at that index rather than being inserted after it;
        // with pageSize 4, ten names and ads [A, B], index 4 becomes A, index 8 becomes B, and the
        // other eight indexes stay images; with no ads, every index stays an image.
        listVM.items.forEachIndexed { index, string ->
            if (index > 0 && index % listVM.pageSize == 0 && listVM.filteredItems.isNotEmpty()) {
                listVM.selectedItems.add(
                    ContentItem(
                        ContentType.AD,
                        "",
                        listVM.filteredItems[x]
                    )
                )
                // Wraps to the first ad after the last one, so with two ads the sequence is A, B,
                // A.
                x = if (x < listVM.filteredItems.size - 1) x + 1 else 0
            } else {
                listVM.selectedItems.add(
                    ContentItem(
                        ContentType.IMAGE,
                        string,
                        null
                    )
                )
            }
        }

        val recyclerView = binding!!.b as RecyclerView
        val toolbar = binding!!.c as Toolbar
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
        }
        toolbar.setNavigationOnClickListener(NavClickListener(0, this))
        recyclerView.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        // The adapter receives selectedItems itself, which has already been filled above.
        recyclerView.setAdapter(ItemAdapter((viewModel.value as ListViewModel).selectedItems, ItemClickListener(this, 8)))
        (activity as MainActivity).loadBannerAd()
    }

    /**
     * The banner is loaded again each time the fragment starts, not only when its view is created.
     */
    override fun onStart() {
        super.onStart()
        (activity as MainActivity).loadBannerAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views once the view is destroyed.
        binding = null
    }
}
