// Stand-in for the ad SDK's earned-reward listener.
package N1

import com.google.android.gms.internal.ads.na

interface k_2 {
    fun a(result: na)
}
