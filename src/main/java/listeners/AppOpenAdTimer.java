/*
 * Counts down five seconds in one-second ticks for AboutUsFmt. Each tick either gives y_2.i a new
 * AdLoaderCallback and calls its b with the host activity, or, when y_2.j is set or y_2.i is
 * missing, calls T5.a with a fresh AdRequest and an InterstitialLoadCallback. At the end it
 * changes the visibility of the progress bar and the list and marks LoadState ready.
 */
package listeners;

import E4.y_2;

import P4.h_2;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LoadState;
import app.ui.AdLoaderCallback;
import app.ui.InterstitialLoadCallback;

import com.app.wallpaper.App;
import com.app.wallpaper.fmt.AboutUsFmt;
import com.google.android.gms.internal.ads.T5;
import databinding.FragmentAboutUsBinding;

public final class AppOpenAdTimer extends CountDownTimer {
    public final AboutUsFmt aboutUs;

    public AppOpenAdTimer(final AboutUsFmt aboutUs) {
        super(5000,1000);

        this.aboutUs = aboutUs;
    }

    @Override
    public final void onTick(long j){
        // requireActivity throws if the fragment is no longer attached when a tick arrives.
        FragmentActivity activity = this.aboutUs.requireActivity();
        if (!y_2.j && y_2.i != null) {
            Log.d("AppOpenManager", "Will show ad.");

            T5 appOpenAd = y_2.i;
            if (appOpenAd != null) {
                appOpenAd.b.a = new AdLoaderCallback();
            }

            if (appOpenAd != null) {
                appOpenAd.b(activity);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            app.request.AdRequest adRequest = new app.request.AdRequest(new app.builder.RequestBuilder(14));
            App app = y_2.k;
            // A missing app or ad unit id ends the tick with a NullPointerException from throw
            // null, after h_2.j receives the field name.
            if(app == null) {
                h_2.j("admobApp");
                throw null;
            }

            String adUnitId = y_2.l;
            if(adUnitId == null) {
                h_2.j("adUnitid");
                throw null;
            }
            T5.a(app,adUnitId,adRequest,new InterstitialLoadCallback());
        }
    }

    @Override
    public final void onFinish() {
        FragmentAboutUsBinding zc = this.aboutUs.binding;
        h_2.b(zc);
        ((ProgressBar) zc.c).setVisibility(8);

        FragmentAboutUsBinding zc1 = this.aboutUs.binding;
        h_2.b(zc1);
        ((RecyclerView) zc1.d).setVisibility(0);
        LoadState.ready = true;
    }
}
