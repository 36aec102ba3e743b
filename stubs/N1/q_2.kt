// Stand-in for the ad SDK's full-screen content callback: a dismissed, c failed to show, e shown.
package N1

import com.google.android.gms.internal.ads.Mb

abstract class q_2 {
    open fun a() {}

    open fun c(p0: Mb?) {}

    open fun e() {}
}
