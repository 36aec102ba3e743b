/*
 * Typed references for the image-switch screen: the root layout, the ViewPager2 pager and the
 * toolbar.
 */
package databinding

import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2

class FragmentSwitchImageBinding(val root: RelativeLayout, val switcher: ViewPager2, val toolbar: Toolbar)
