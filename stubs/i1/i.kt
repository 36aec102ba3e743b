// Stand-in for the image library's request: a is its context.
package i1

import android.content.Context

class i(@JvmField val a: Context)
