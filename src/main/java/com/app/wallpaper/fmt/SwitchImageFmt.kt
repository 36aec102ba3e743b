/*
 * Shows a full-screen pager of the images in ListViewModel's selection, with a toolbar menu that
 * opens links, saves the current picture, navigates, toggles a repeating alarm and opens two
 * confirm dialogs. onCreate prepares the shared preferences, the AlarmManager and one broadcast
 * PendingIntent that the menu handler reuses. onCreateView builds the binding, and onViewCreated
 * wires the toolbar and sets the pager's adapter and start page from the view model. The menu
 * handler writes the "slide" preference, and a permission result writes the "save" preference.
 */
package com.app.wallpaper.fmt

import D3.m_2
import androidx.viewbinding.ViewBindings
import E4.y_2
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.BitmapFactory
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
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.app.wallpaper.AlertReciever
import com.app.wallpaper.MainActivity
import com.google.android.gms.ads.AdView
import databinding.FragmentSwitchImageBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import gallery.ImagePageChangeCallback
import gallery.ImagePagerAdapter
import app.ui.FullScreenAdCallback
import app.ui.ListViewModel
import h.b_2
import java.io.InputStream
import java.util.ArrayList
import listeners.DismissDialogListener
import listeners.SwitchImageDialogClickListener
import listeners.FragmentViewModelProvider
import r5.d_2

/**
 * The layout id passed to the Fragment constructor is the same one onCreateView inflates by hand.
 */
class SwitchImageFmt : Fragment(2131427361) {

    //region --- variables---
    private var binding: FragmentSwitchImageBinding? = null
    private lateinit var settings: SharedPreferences
    private lateinit var alarm: AlarmManager
    private lateinit var pendingIntent: PendingIntent
    /**
     * Built by d_2.u from three FragmentViewModelProvider instances tagged 6, 7 and 8; its query,
     * selectedItems and page are read by the save branch and by onViewCreated.
     */
    val viewModel: ListViewModel by d_2.u(
        this,
        ListViewModel::class,
        FragmentViewModelProvider(6, this),
        FragmentViewModelProvider(7, this),
        FragmentViewModelProvider(8, this)
    )
    //endregion

    //region -- -override methods--
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Other request codes are ignored and leave "save" as it was.
        if (requestCode == 100) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // also stores false, so "save" is true only when the first result is
            // PERMISSION_GRANTED.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    settings.edit().putBoolean("save", true).apply()
                } else {
                    settings.edit().putBoolean("save", false).apply()
                }
            } else {
                settings.edit().putBoolean("save", false).apply()
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
        // settings, alarm and pendingIntent are lateinit and set here, so the menu handlers in
        // onOptionsItemSelected must only run after this method.
        settings = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        alarm = requireActivity().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 1 with the same receiver intent yields a matching PendingIntent each time,
        // so the alarm set and the cancel in onOptionsItemSelected refer to the same alarm.
        pendingIntent = PendingIntent.getBroadcast(
            requireContext(),
            1,
            Intent(requireContext(), AlertReciever::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        (activity as MainActivity).loadInterstitialAd()
    }

    /**
     * Called only because onCreate sets setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(2131492867, menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A sound plays for every selected item, including ids that fall to else, and the player
        // is released once playback completes.
        val mp = MediaPlayer.create(context, 2131755009)
        mp.isLooping = false
        mp.setOnCompletionListener { mp.release() }
        mp.start()
        // Only the two link branches assign intent; every other branch returns before
        // startActivity(intent), so it is never read unassigned.
        val intent: Intent
        // Every branch returns false except home, so the framework may still offer the item to
        // other handlers.
        when (item.itemId) {
            2131230797 -> intent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(2131820645)))
            // The URL is a fixed Play Store prefix with a string resource appended as the id
            // parameter.
            2131231100 -> intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    ("https://play.google.com/store/apps/developer?id=" + requireActivity().getString(
                        2131820641
                    ))
                )
            )
            2131231126 -> {
                y_2.H(this)
                return false
            }
            2131231145 -> {
                // The asset named by viewModel.query is decoded into a bitmap, and use closes the
                // stream once decoding ends; the toast appears only if y_2.J returns without
                // throwing.
                val assetManager: AssetManager? = activity?.assets
                val query = viewModel.query


                val inputStream: InputStream? = assetManager?.open(query)
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                y_2.J(this, bitmap)
                Toast.makeText(context, "Picture saved", Toast.LENGTH_SHORT).show()
                return false
            }
            2131231135 -> {
                // Navigation happens first; the safe calls then pass the ad callback and the
                // activity to interstitialAd's b and c, and both calls are skipped when
                // interstitialAd is null.
                NavHostFragment.findNavController(this).navigate(2131230793)
                (activity as MainActivity).interstitialAd?.b(FullScreenAdCallback(2, this))
                (activity as MainActivity).interstitialAd?.c(requireActivity())
                return false
            }

            2131231171 -> {
                // The item's checked state is the toggle. If unchecked, it is checked, "slide" is
                // stored as true, and a repeating alarm first fires now and then every 5 * 60 *
                // 1000 = 300,000 ms (five minutes). AlarmManager.RTC does not wake the device, so
                // a firing due during sleep is delivered at the next wake. If checked, all three
                // steps are reversed.
                if (!item.isChecked) {
                    item.isChecked = true
                    settings.edit().putBoolean("slide", true).apply()
                    alarm.setRepeating(
                        AlarmManager.RTC,
                        System.currentTimeMillis(),
                        5 * 60 * 1000L,
                        pendingIntent
                    )

                } else {
                    item.isChecked = false
                    settings.edit().putBoolean("slide", false).apply()
                    alarm.cancel(pendingIntent)
                }

                return false
            }

            2131231172 -> {
                // The dialog fields are set on the builder's b, cast to b_2: "Yes" gets
                // SwitchImageDialogClickListener tagged 0 and "No" gets DismissDialogListener
                // tagged 3.
                val materialAlertDialogBuilder = m_2(requireContext())
                val params = materialAlertDialogBuilder.b as b_2
                params.f = params.a.getText(2131820771)
                materialAlertDialogBuilder.p(2131820644)
                val clickListener = SwitchImageDialogClickListener(this, 0)
                params.g = "Yes"
                params.h = clickListener
                val dismissListener = DismissDialogListener(materialAlertDialogBuilder, 3)
                params.i = "No"
                params.j = dismissListener
                materialAlertDialogBuilder.m().show()
                return false
            }
            2131231170 -> {
                // Built the same way as the branch above, but with a different message resource
                // and listener tags 1 and 4.
                val materialAlertDialogBuilder = m_2(requireContext())
                val params = materialAlertDialogBuilder.b as b_2
                params.f = params.a.getText(2131820767)
                materialAlertDialogBuilder.p(2131820644)
                val clickListener = SwitchImageDialogClickListener(this, 1)
                params.g = "Yes"
                params.h = clickListener
                val dismissListener = DismissDialogListener(materialAlertDialogBuilder, 4)
                params.i = "No"
                params.j = dismissListener
                materialAlertDialogBuilder.m().show()
                return false
            }

            // Same back-stack call as the toolbar navigation click in onViewCreated; this is the
            // only branch that returns true.
            android.R.id.home -> {
                parentFragmentManager.popBackStack()
                return true
            }
            else -> return false
        }
        // Reached only from the two link branches.
        startActivity(intent)
        return false
    }

    // Inflates the layout and binds the ad banner, the pager and the toolbar.
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(2131427361, group, false)
        // id always holds the view currently being looked up, so a failed lookup names that view.
        // Example: the ad view is found but the pager is not, so id is 2131231217 and the
        // exception names that resource.
        var id = 2131230828
        // The ad view is only checked for presence; it is not stored in the binding.
        if (ViewBindings.findChildViewById<AdView>(view, 2131230828) != null) {
            // The layout's root must be a RelativeLayout or this cast throws.
            val layout = view as RelativeLayout
            id = 2131231217
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131231217)
            if (pager != null) {
                id = 2131231258
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, 2131231258)
                if (toolbar != null) {
                    binding = FragmentSwitchImageBinding(layout, pager, toolbar)
                    return layout
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // binding is set in onCreateView and cleared in onDestroyView, so this must run between them
        // or the !! throws.
        val binding = this.binding!!
        val toolbar = binding.toolbar
        val activity = activity
        if (activity is AppCompatActivity) {
            // Making the toolbar the support action bar sends its menu and home button through
            // onCreateOptionsMenu and onOptionsItemSelected.
            activity.setSupportActionBar(toolbar)
        }
        toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val pagerBinding = this.binding!!
        val viewPager = pagerBinding.switcher
        viewPager.setAdapter(ImagePagerAdapter(viewModel.selectedItems))
        val currentItem = viewModel.page
        if (viewPager.isFakeDragging) {
            throw IllegalStateException("Cannot change current item when ViewPager2 is fake dragging")
        } else {
            // smoothScroll false jumps straight to the saved viewModel.page with no animation.
            viewPager.setCurrentItem(currentItem, false)
            // A new callback is registered each time the view is created.
            viewPager.registerOnPageChangeCallback(ImagePageChangeCallback(this))
            (activity as MainActivity).loadInterstitialAd()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped here.
        binding = null
    }

    //endregion


}
