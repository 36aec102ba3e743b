/*
 * Implements many unrelated callback interfaces in one class, with a single delegate field whose
 * type depends on the constructor used. Each method casts that delegate to the one type it needs.
 * A method therefore works only on an instance built for that role, and any other instance fails
 * the cast with ClassCastException. Paths include collecting cell network fields into a query
 * string, timing submenu hover handlers, reading session settings from manifest meta-data,
 * remapping task failures by status code and routing an ad consent status.
 */
package app.splitinstall.chunk

import G2.H0_2
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.app.wallpaper.MainActivity
import com.app.wallpaper.fmt.AboutUsFmt
import com.canhub.cropper.CropImageView
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.tasks.Task
import com.yandex.metrica.impl.interact.CellularNetworkInfo
import com.yandex.metrica.impl.ob.Ak
import com.yandex.metrica.impl.ob.Bk
import app.splitinstall.chunk.p_2
import listeners.AboutUsConsentListener
import n.F0
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL
import java.util.EnumSet
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CompositeCallback :
	i4.o_2<Any>,
	n3.c_2<Any?>,
	n.Y_2,
	F0,
	m4.l_2,
	w0.e0_2,
	K2.a_2<Any?, Any?>,
	ConsentInfoUpdateListener,
	m.x_2,
	Bk {
	/**
	 * Holds the object every method works on; it is set once by a constructor and never
	 * reassigned.
	 */
	@JvmField
	val delegate: Any?

	constructor(kind: Int) {
		// Kind 9 and 10 each get their own object, and any other value gets the n5.k_2 object
		// built with a minutes unit.
		delegate = when (kind) {
			9 -> n3.g_2()
			10 -> LinkedHashSet<j5.v_2>()
			else -> {
				val unit = TimeUnit.MINUTES
				n5.k_2(m5.d_2.i, unit)
			}
		}
	}

	constructor(context: Context) {
		val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
		// The meta-data bundle can be null when the application declares none, so Bundle.EMPTY
		// keeps the casts in d, f and l working and makes them return null.
		delegate = metaData ?: Bundle.EMPTY
	}

	constructor(view: CropImageView, cropImageView: CropImageView) {
		delegate = cropImageView
	}

	constructor(source: i1.n_2) {
		delegate = listOf(source.a)
	}

	constructor(delegate: Any?) {
		this.delegate = delegate
	}

	override fun i(continuation: Continuation<Any?>): Any? {
		return Unit
	}

	override fun g(state: Int) {
	}

	/**
	 * Does nothing when cellInfo.b() is null, which leaves the string on the delegate unchanged.
	 */
	override fun a(cellInfo: Ak) {
		val networkInfo = cellInfo.b()
		if (networkInfo != null) {
			val paramsMap = HashMap<String, String?>()
			paramsMap["network_type"] = networkInfo.m()
			paramsMap["operator_name"] = networkInfo.n()
			paramsMap["country_code"] = networkInfo.k()?.toString()
			paramsMap["operator_id"] = networkInfo.l()?.toString()
			paramsMap["cell_id"] = networkInfo.b()?.toString()
			paramsMap["lac"] = networkInfo.e()?.toString()
			paramsMap["signal_strength"] = networkInfo.p()?.toString()
			// Joins the non-empty values as a query string
			val builder = StringBuilder()
			var prefix = ""
			// HashMap iteration order is not fixed, so the order of the pairs can vary between
			// runs.
			for ((key, value) in paramsMap) {
				// TextUtils.isEmpty is true for both null and "", so absent fields are dropped,
				// and the prefix is only switched to "&" after the first pair written; for
				// example, a type of LTE and a cell id of 42 with all else null gives
				// network_type=LTE&cell_id=42 in either order.
				if (TextUtils.isEmpty(value)) {
					continue
				}
				builder.append(prefix)
				builder.append(key)
				builder.append("=").append(value)
				prefix = "&"
			}
			(delegate as CellularNetworkInfo).a = builder.toString()
		}
	}

	override fun e(item: m.l_2, callingItem: m.n_2) {
		val popup = delegate as m.f_2
		// A null token clears every pending message on the handler, including handlers posted for
		// other menus.
		popup.g.removeCallbacksAndMessages(null)
		val showingMenus = popup.i
		val size = showingMenus.size
		// Position of the hovered menu among the shown menus, or -1
		var itemDepth = -1
		for (index in 0 until size) {
			if (item === (showingMenus[index] as m.e_2).b) {
				itemDepth = index
				break
			}
		}
		// A menu that is not among the shown menus schedules nothing.
		if (itemDepth == -1) {
			return
		}
		val nextIndex = itemDepth + 1
		val nextItem =
			if (popup.i.size > nextIndex)
				popup.i[nextIndex] as
					m.e_2
			else
				null
		val runnable = H0_2(this, nextItem, callingItem, item, 16)
		val uptimeMillis = SystemClock.uptimeMillis() + 200
		// The hovered menu is the token, so o can cancel this runnable through
		// removeCallbacksAndMessages(menu) if it is called within the 200 ms delay.
		popup.g.postAtTime(runnable, item, uptimeMillis)
	}

	override fun o(menu: m.l_2, item: MenuItem) {
		val popup = delegate as m.f_2
		popup.g.removeCallbacksAndMessages(menu)
	}

	override fun m(menu: m.l_2): Boolean {
		val presenter = delegate as n.j_2
		// Returns false for presenter.c itself, and in all other cases forwards to presenter.e; a
		// null e also gives false.
		if (menu === presenter.c) {
			return false
		}
		return presenter.e?.m(menu) ?: false
	}

	override fun a(isOpen: m.l_2, visible: Boolean) {
		if (isOpen is m.E_2) {
			isOpen.z.k().c(false)
		}
		val presenter = delegate as n.j_2
		presenter.e?.a(isOpen, visible)
	}

	override fun n(i: Int): View? {
		return (delegate as w0.F_2).u(i)
	}

	override fun p(): Int {
		return (delegate as w0.F_2).B()
	}

	override fun h(): Int {
		// The result is the delegate's n minus its C().
		return (delegate as w0.F_2).n - (delegate as w0.F_2).C()
	}

	override fun j(child: View): Int {
		val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
		// Subtracts both the offset in b and the margin; for example, a left of 100, a b.left of 8
		// and a leftMargin of 4 give 88.
		return child.left - (child.layoutParams as w0.G_2).b.left - layoutParams.leftMargin
	}

	override fun r(child: View): Int {
		val layoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
		// Mirrors j on the right edge by adding b.right and the right margin.
		return child.right + (child.layoutParams as w0.G_2).b.right + layoutParams.rightMargin
	}

	override fun q(i: Int) {
	}

	override fun d(): Boolean? {
		val bundle = delegate as Bundle
		// A missing key returns null rather than false, so callers can tell an unset flag from one
		// set to false.
		return if (bundle.containsKey("firebase_sessions_enabled")) {
			bundle.getBoolean("firebase_sessions_enabled")
		} else {
			null
		}
	}

	override fun f(): Double? {
		val bundle = delegate as Bundle
		return if (bundle.containsKey("firebase_sessions_sampling_rate")) {
			bundle.getDouble("firebase_sessions_sampling_rate")
		} else {
			null
		}
	}

	override fun l(): Duration? {
		val bundle = delegate as Bundle
		var duration: Duration? = null
		if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
			// The value is read as whole seconds; for example, 1800 becomes a Duration of 30
			// minutes.
			val timeInSeconds = bundle.getInt("firebase_sessions_sessions_restart_timeout")
			val unit = DurationUnit.SECONDS
			val durationOfSeconds = timeInSeconds.toDuration(unit)
			duration = durationOfSeconds
		}
		return duration
	}

	override fun u(task: Task<Any?>): Any? {
		val client = delegate as y2.g_2
		// Only acts when task.h() and the task's d flag are both false; any other task is returned
		// unchanged.
		if (!task.h() && !(task as K2.r_2<*>).d) {
			val exception = task.e()
			if (exception is m2.d_2) {
				val statusCode = exception.a.a
				// Codes 43001, 43002, 43003 and 17 go to the second client, 43000 and 15 become a
				// new exception passed to E4.y_2.u, and every other code returns the original
				// task.
				if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
					val error: Exception
					if (statusCode == 43000) {
						error = Exception("Failed to get app set ID due to an internal error. Please try again later.")
					} else {
						if (statusCode != 15) {
							return task
						}
						error = Exception("The operation to get app set ID timed out. Please try again later.")
					}
					return E4.y_2.u(error)
				} else {
					// These status codes fall back to the second client
					return (client.c as y2.e_2).b()
				}
			}
		}
		return task
	}

	/**
	 * Synchronized on this instance, so removals from the set do not overlap.
	 */
	@Synchronized
	fun removeRoute(callback: j5.v_2) {
		(delegate as LinkedHashSet<Any?>).remove(callback)
	}

	fun setResult(result: Any?) {
		val completionTask = delegate as n3.g_2
		// Under lock a, only the first call to setResult or fail records a value; later calls
		// return without notifying.
		synchronized(completionTask.a) {
			if (completionTask.c) {
				return
			}
			completionTask.c = true
			completionTask.d = result
		}
		// The notification through b runs after the lock is released.
		completionTask.b.b(completionTask)
	}

	fun fail(e: Exception) {
		val completionTask = delegate as n3.g_2
		synchronized(completionTask.a) {
			if (completionTask.c) {
				return
			}
			completionTask.c = true
			completionTask.e = e
		}
		completionTask.b.b(completionTask)
	}

	fun scale(scaleFactor: Float, focusX: Float, focusY: Float) {
		val attacher = delegate as v1.n_2
		// A factor below 1 is always applied, while a larger one is applied only when attacher.e()
		// is below the field e; for example, 1.2 is skipped once e() equals e.
		if (attacher.e() < attacher.e || scaleFactor < 1.0f) {
			attacher.m.postScale(scaleFactor, scaleFactor, focusX, focusY)
			attacher.b()
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun t(): Any {
		val type = delegate as Type
		if (type !is ParameterizedType) {
			throw k4.n_2("Invalid EnumSet type: $type")
		}
		// Only the first type argument is used; a wildcard or type variable there is not a Class,
		// so it throws.
		val elementType = type.actualTypeArguments[0]
		if (elementType !is Class<*>) {
			throw k4.n_2("Invalid EnumSet type: $type")
		}
		// The enum class is only known at runtime
		return EnumSet.noneOf(elementType as Class<Nothing>)
	}

	override fun onSuccess(result: Any?) {
		val list = result as List<*>?
		val source = delegate as p_2
		val successfulSlotId = source.b.a()
		val files = source.i()
		for (i in 0 until files.size) {
			val file = files[i] as File
			val fileName = file.name
			// The !! throws if the result is null; a file is passed to p_2.f only when its name is
			// missing from the list and its p_2.c value differs from successfulSlotId.
			if (!list!!.contains(fileName) && p_2.c(file) != successfulSlotId) {
				p_2.f(file)
			}
		}
	}

	override fun b(errorDescription: String) {
		Log.i("HI", errorDescription)
	}

	override fun s(consentStatus: ConsentStatus) {
		val fragment = delegate as AboutUsFmt
		val consentInformation = ConsentInformation.getInstance(fragment.context)

		// Outside that region check, content and the banner load right away without asking for
		// consent.
		if (consentInformation.isRequestLocationInEeaOrUnknown()) {
			val builder: ConsentForm.Builder
			when (consentStatus) {
				ConsentStatus.PERSONALIZED -> {
					Log.i("HI", "PERSON")
					AboutUsFmt.showContentOrFetch(fragment)
					(fragment.activity as MainActivity).loadBannerAd()
				}
				ConsentStatus.NON_PERSONALIZED -> {
					Log.i("HI", "NON")
					AboutUsFmt.showContentOrFetch(fragment)
					(fragment.activity as MainActivity).loadBannerAd()
				}
				ConsentStatus.UNKNOWN -> {
					Log.i("HI", "UNKNOWN")
					val consentUrl: URL? = try {
						// A malformed appTitle leaves the URL null, and the form is still built
						// with it.
						URL(fragment.appTitle)
					} catch (e: MalformedURLException) {
						Log.e(fragment.logTag, "Error processing privacy policy url", e)
						null
					}
					builder = ConsentForm.Builder(fragment.context, consentUrl)
					builder.g(AboutUsConsentListener(fragment))
					builder.i()
					builder.h()
					val form = ConsentForm(builder)
					// The form is stored on the fragment before g() is called, so the fragment
					// keeps a reference to it.
					fragment.consentForm = form
					form.g()
				}
			}
		} else {
			AboutUsFmt.showContentOrFetch(fragment)
			(fragment.activity as MainActivity).loadBannerAd()
		}
	}
}
