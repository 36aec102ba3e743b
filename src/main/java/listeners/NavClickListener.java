/*
 * Click handler shared by three fragments: on click it navigates up in the navigation graph of the
 * stored fragment.
 */
package listeners;

import P4.h_2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.app.wallpaper.fmt.ChooseImageFmt;
import com.app.wallpaper.fmt.CropEditorFmt;
import com.app.wallpaper.fmt.SwitchImageFmt;

import androidx.fragment.app.Fragment;

public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public NavClickListener(int k, Fragment f){
        this.kind = k;
        this.fragment = f;
    }

    @Override
    public final void onClick(View v){
        // kind fixes the fragment type: 0 expects ChooseImageFmt, 1 CropEditorFmt, any other value
        // SwitchImageFmt; a mismatched pair fails with ClassCastException only when clicked.
        switch (this.kind){
            case 0:
                ChooseImageFmt chooseImage = (ChooseImageFmt) this.fragment;
                h_2.e("this$0",chooseImage);
                // findNavController throws IllegalStateException if the fragment is not hosted
                // inside a NavHostFragment.
                NavHostFragment.findNavController(chooseImage).navigateUp();
                return;
            case 1:
                CropEditorFmt cropEditorFmt = (CropEditorFmt) this.fragment;
                h_2.e("this$0",cropEditorFmt);
                NavHostFragment.findNavController(cropEditorFmt).navigateUp();
                return;
            default:
                SwitchImageFmt switchImageFmt = (SwitchImageFmt) this.fragment;
                h_2.e("this$0",switchImageFmt);
                NavHostFragment.findNavController(switchImageFmt).navigateUp();
        }
    }
}
