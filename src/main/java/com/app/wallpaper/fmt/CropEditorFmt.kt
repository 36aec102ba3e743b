/*
 * Shows one image from the app's assets in a crop view, lets the user flip or rotate it after a
 * yes/no confirmation, and saves the cropped result. The asset path comes from
 * ListViewModel.query. The binding follows the same create-and-clear cycle tied to the view's
 * lifetime. Each menu action plays a click sound, then builds a dialog whose listeners receive an
 * integer that selects the operation. A permission result for request 100 is recorded as the
 * "save" flag in the "settings" preferences.
 */
package com.app.wallpaper.fmt

import D3.m_2

import androidx.viewbinding.ViewBindings

import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import app.ui.ListViewModel

import com.app.wallpaper.MainActivity
import com.app.wallpaper.R
import com.canhub.cropper.CropImageView
import com.google.android.gms.ads.AdView

import androidx.fragment.app.Fragment

import h.b_2
import androidx.appcompat.app.AppCompatActivity
import databinding.FragmentCropEditorBinding

import listeners.CropEditorDialogClickListener
import listeners.DismissDialogListener
import listeners.NavClickListener
import listeners.ReleaseOnCompletionListener
import listeners.FragmentViewModelProvider

import r5.d_2

import util.FragmentActions

class CropEditorFmt : Fragment(R.layout.fmt_set) {

    /**
     * The provider codes differ from those used by ChooseImageFmt, but the model class is the
     * same.
     */
    val viewModel: Lazy<ListViewModel> = d_2.u(this, ListViewModel::class, FragmentViewModelProvider(3, this), FragmentViewModelProvider(4, this), FragmentViewModelProvider(5, this))
    var binding: FragmentCropEditorBinding? = null
    lateinit var preferences: SharedPreferences

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fmt_set, group, false)
        var id = R.id.adView
        if (ViewBindings.findChildViewById<AdView>(view, R.id.adView) != null) {
            // As each lookup succeeds, id moves on to the next view, so the exception names the
            // first view that is missing.
            id = R.id.iv_set
            val cropImageView = ViewBindings.findChildViewById<CropImageView>(view, R.id.iv_set)
            if (cropImageView != null) {
                val rootView = view as RelativeLayout
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    binding = FragmentCropEditorBinding(rootView, cropImageView, toolbar)
                    return rootView
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_set, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // requireContext throws if the fragment is detached, before any sound or dialog is
        // created.
        val mediaPlayer = MediaPlayer.create(requireContext(), R.raw.camera_click)
        mediaPlayer.isLooping = false
        mediaPlayer.setOnCompletionListener(ReleaseOnCompletionListener(1))
        mediaPlayer.start()

        // The three dialog branches differ only in the message string and the integer code given
        // to both listeners: flip horizontal uses 1, flip vertical uses 0 and rotate uses 2.
        when (item.itemId) {
            R.id.action_flip_horizontal -> {
                val materialAlertDialog = m_2(requireContext())
                val params = materialAlertDialog.b as b_2
                params.f = params.a.getText(R.string.crop_horizontal)
                materialAlertDialog.p(R.string.crop_title)
                // The button labels are literal text, not string resources.
                params.g = "Yes"
                params.h = CropEditorDialogClickListener(this, 1)
                params.i = "No"
                params.j = DismissDialogListener(materialAlertDialog, 1)
                materialAlertDialog.m().show()
                return false
            }
            R.id.action_flip_vertical -> {
                val dialog = m_2(requireContext())
                val params = dialog.b as b_2
                params.f = params.a.getText(R.string.crop_vertical)
                dialog.p(R.string.crop_title)
                params.g = "Yes"
                params.h = CropEditorDialogClickListener(this, 0)
                params.i = "No"
                params.j = DismissDialogListener(dialog, 0)
                dialog.m().show()
                return false
            }
            R.id.action_rotate_image -> {
                val dialog = m_2(requireContext())
                val params = dialog.b as b_2
                params.f = params.a.getText(R.string.crop_rotate_cw)
                dialog.p(R.string.crop_title)
                params.g = "Yes"
                params.h = CropEditorDialogClickListener(this, 2)
                params.i = "No"
                params.j = DismissDialogListener(dialog, 2)
                dialog.m().show()
                return false
            }
            android.R.id.home -> {
                // Pop this fragment off the back stack
                parentFragmentManager.popBackStack()
                // Only this branch reports the item as handled.
                return true
            }
            else -> return false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for any other request code are ignored.
        if (requestCode == 100) {
            // A value of 0 means PackageManager.PERMISSION_GRANTED; an empty result array is
            // stored as false, just like a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == 0) {
                preferences.edit().putBoolean("save", true).apply()
            } else {
                preferences.edit().putBoolean("save", false).apply()
            }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Uses MODE_PRIVATE (0). onRequestPermissionsResult writes through this field, so it must
        // be assigned before that callback runs.
        preferences = requireActivity().getSharedPreferences("settings", 0)
        val toolbar = binding!!.c as Toolbar
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
        }
        // The query string is used directly as the asset path, and use closes the stream once
        // decoding finishes.
        val inputStream = requireActivity().assets?.open((viewModel.value as ListViewModel).query)
        (binding!!.b as CropImageView).setImageBitmap(inputStream.use { BitmapFactory.decodeStream(it) })
        toolbar.setNavigationOnClickListener(NavClickListener(1, this))
        (activity as MainActivity).loadBannerAd()
    }

    fun saveCroppedImage() {
        // When no cropped image is returned, nothing is saved and no toast is shown.
        val image = (binding!!.b as CropImageView).getCroppedImage()
        if (image != null) {
            FragmentActions.saveImage(this, image)
            Toast.makeText(requireContext(), (resources.getString(R.string.download_sentence) + "\""), 2001).show()
        }
    }

    override fun onStart() {
        // The banner is loaded on each start as well as in onViewCreated.
        super.onStart()
        (activity as MainActivity).loadBannerAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the views are not kept after the view is destroyed; saveCroppedImage depends
        // on it through !!.
        binding = null
    }
}
