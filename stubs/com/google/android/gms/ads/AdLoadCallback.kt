// Stand-in for the ad SDK's load callback: told when an ad loads or fails to load.
package com.google.android.gms.ads

import com.google.android.gms.internal.ads.Mb

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}

    open fun onAdFailedToLoad(error: Mb) {}
}
