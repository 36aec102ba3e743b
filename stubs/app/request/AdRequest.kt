// Stand-in for the ad SDK's ad request.
package app.request

import app.builder.RequestBuilder

class AdRequest(@JvmField val builder: RequestBuilder)
