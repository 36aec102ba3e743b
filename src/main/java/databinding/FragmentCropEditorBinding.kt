/*
 * Holds three views of the crop-editor layout.
 */
package databinding

import android.view.View

class FragmentCropEditorBinding(@JvmField val a: View, @JvmField val b: View, @JvmField val c: View)
