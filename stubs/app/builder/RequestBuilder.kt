// Stand-in for the ad SDK's ad request builder: collects the network extras.
package app.builder

import android.os.Bundle

class RequestBuilder(@JvmField val version: Int) {
    @JvmField val extras = Bundle()

    fun addExtras(extras: Bundle) = this.extras.putAll(extras)
}
