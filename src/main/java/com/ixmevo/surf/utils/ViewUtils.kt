/*
 * Groups unrelated helpers in one class that also implements several interfaces. Static helpers
 * check whether a class can be loaded, compute a settings expiry time, hide the soft keyboard and
 * load images with Glide. Instance methods parse a settings JSON object, change a View's frame,
 * alpha and visibility for transitions, and map matrices between a view and the root of its tree.
 * The transition helpers reach hidden View members through reflection and look each one up only
 * once, caching the result or the failure in companion fields that all instances share. Transition
 * alpha is stored relative to an alpha saved in a view tag; saveNonTransitionAlpha records that
 * alpha and resetTransitionAlpha clears it.
 */
package com.ixmevo.surf.utils

import a7.g_2
import a7.i_2
import a7.o_2
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import image.transform.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.ixmevo.surf.R
import com.google.android.gms.internal.ads.j9_2
import com.google.android.gms.internal.ads.qj_2
import he.e_2
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.Provider
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.ads.cf0
import app.ads.fb_2
import app.ads.ff0
import org.json.JSONException
import org.json.JSONObject
import consent.v_2

open class ViewUtils(i: Int) : fb_2, cf0, ff0, qj_2, e_2 {

    init {
        // Variant 17 only touches the static state of v_2 so that it gets initialized
        if (i == 17) {
            v_2.f
            v_2.a
        }
    }

    companion object {
        /**
         * Cached reflective handle to View.setFrame, or null if the lookup failed;
         * sSetFrameLookedUp stops repeat lookups in both cases.
         */
        @JvmField
        var sSetFrame: Method? = null
        @JvmField
        var sSetFrameLookedUp = false
        /**
         * Cached handle to View's mViewFlags field, set on the first setTransitionVisibility call.
         */
        @JvmField
        var sViewFlags: Field? = null
        @JvmField
        var sViewFlagsLookedUp = false

        /**
         * Returns true if Class.forName loads the name; any Exception gives false, but Errors such
         * as LinkageError are not caught and propagate.
         */
        @JvmStatic
        fun isClassAvailable(className: String): Boolean {
            var found = false
            try {
                Class.forName(className)
                found = true
            } catch (e: Exception) {
            }
            return found
        }

        @JvmStatic
        fun getExpiresAt(timeSource: wc.e_2, cacheDuration: Long, json: JSONObject): Long {
            return if (json.has("expires_at")) {
                // optLong gives 0 if expires_at is present but not numeric.
                json.optLong("expires_at")
            } else {
                Objects.requireNonNull(timeSource)
                cacheDuration * 1000L + System.currentTimeMillis()
            }
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity) {
            // Uses the content view's window token; if the activity has no content view yet,
            // nothing happens.
            val view = activity.findViewById<View>(android.R.id.content)
            if (view != null) {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        @JvmStatic
        fun loadPhoto(
            view: ImageView,
            photo: String,
            defaultTransform: Boolean = true,
            placeholderRes: Int = 2131165422,
            extraTransform: Boolean = false,
            transformAmount: Int = 0
        ) {
            // Placeholder images from the backend are shown as the local drawable instead
            if (photo.isNotEmpty() && !photo.contains("placeholder.jpg") && !photo.contains("adult.jpg")) {
                val load = Glide.with(view.rootView.context).load(photo)
                // The list is built in a fixed order, g_2 then i_2 then o_2, from the flags. With
                // the defaults only i_2 is used, and transformAmount 0 adds nothing.
                val trans = (if (extraTransform) listOf(g_2()) else emptyList()) +
                    (if (defaultTransform) listOf(i_2()) else emptyList()) +
                    (if (transformAmount > 0) listOf(o_2(transformAmount)) else emptyList())
                // The transformations are applied together only when at least one was chosen;
                // otherwise the plain request is used.
                val request = if (trans.isNotEmpty()) {
                    load.apply(RequestOptions().transform(MultiTransformation(trans)))
                } else {
                    load
                }
                request.into(view)
            } else {
                // This fallback covers empty URLs and placeholder URLs: it shows the local
                // resource on a grey rounded background.
                view.setImageResource(placeholderRes)
                view.setBackgroundResource(R.drawable.round_shape_grey)
            }
        }
    }

    @Throws(JSONException::class)
    override fun a(timeSource: wc.e_2, json: JSONObject): ie.c_2 {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val app = json.getJSONObject("app")
        val status = app.getString("status")
        val url = app.getString("url")
        val reportsUrl = app.getString("reports_url")
        val ndkReportsUrl = app.getString("ndk_reports_url")
        val updateRequired = app.optBoolean("update_required", false)
        val appData = ie.a_2(status, url, reportsUrl, ndkReportsUrl, updateRequired)
        val maxCustomExceptionEvents =
            json.getJSONObject("session").optInt("max_custom_exception_events", 8)
        val sessionData = x2.a_2(maxCustomExceptionEvents, 4, 2)
        val collectReports = json.getJSONObject("features").optBoolean("collect_reports", true)
        val featureFlags = j9_2(collectReports, 3)
        // cache_duration is in seconds here; getExpiresAt converts it to milliseconds.
        val expiresAt = getExpiresAt(timeSource, cacheDuration.toLong(), json)
        return ie.c_2(expiresAt, appData, sessionData, featureFlags, settingsVersion, cacheDuration)
    }

    @SuppressLint("PrivateApi")
    fun lookupSetFrame() {
        // The lookup runs at most once. The flag is set even when setFrame is not found, so later
        // calls return at once and setFrame does nothing.
        if (!sSetFrameLookedUp) {
            try {
                // The four int parameters match setFrame(left, top, right, bottom).
                val cArr = arrayOf(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                )
                sSetFrame = View::class.java.getDeclaredMethod("setFrame", *cArr).apply {
                    isAccessible = true
                }
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            sSetFrameLookedUp = true
        }
    }

    fun getTransitionAlpha(view: View): Float {
        // A saved alpha makes the result relative to it: view alpha 0.25 with saved alpha 0.5
        // gives 0.5.
        val savedAlpha = view.getTag(R.id.save_non_transition_alpha) as Float?
        return if (savedAlpha != null) {
            view.alpha / savedAlpha
        } else {
            view.alpha
        }
    }

    fun saveNonTransitionAlpha(view: View) {
        // Only the first alpha is recorded, so repeated calls during a transition do not replace
        // the original with an already scaled value.
        if (view.getTag(R.id.save_non_transition_alpha) == null) {
            view.setTag(R.id.save_non_transition_alpha, view.alpha)
        }
    }

    /**
     * IllegalAccessException is swallowed, while an exception thrown inside setFrame is rethrown
     * as a RuntimeException carrying its cause.
     */
    fun setFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        lookupSetFrame()
        sSetFrame?.let {
            try {
                it.invoke(view, left, top, right, bottom)
            } catch (ignored: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                throw RuntimeException(e.cause)
            }
        }
    }

    fun setTransitionAlpha(view: View, alpha: Float) {
        val savedAlpha = view.getTag(R.id.save_non_transition_alpha) as Float?
        if (savedAlpha != null) {
            // The inverse of getTransitionAlpha: saved alpha 0.5 and alpha 0.5 give a view alpha
            // of 0.25.
            view.alpha = savedAlpha * alpha
        } else {
            view.alpha = alpha
        }
    }

    fun setTransitionVisibility(view: View, visibility: Int) {
        // A one-time lazy lookup, as with setFrame; if the field is missing, the method does
        // nothing.
        if (!sViewFlagsLookedUp) {
            try {
                sViewFlags = View::class.java.getDeclaredField("mViewFlags").apply {
                    isAccessible = true
                }
            } catch (ignored: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            sViewFlagsLookedUp = true
        }
        sViewFlags?.let {
            try {
                // 0xC is the visibility mask inside mViewFlags
                val flags = it.getInt(view) and 0xC.inv()
                it.setInt(view, visibility or flags)
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * Recurses to the root first, then prepends each level's minus parent scroll, the view's
     * left/top and its own matrix, so the result maps local points to root coordinates. For
     * example, left 10 in a parent scrolled by 4 maps local x 0 to 6.
     */
    fun transformMatrixToGlobal(view: View, matrix: Matrix) {
        val parentView = view.parent
        if (parentView is View) {
            transformMatrixToGlobal(parentView, matrix)
            matrix.preTranslate(
                -parentView.scrollX.toFloat(),
                -parentView.scrollY.toFloat()
            )
        }
        matrix.preTranslate(view.left.toFloat(), view.top.toFloat())
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            matrix.preConcat(viewMatrix)
        }
    }

    /**
     * Mirrors transformMatrixToGlobal with post-operations and the inverse view matrix, mapping
     * root coordinates to local ones; a view matrix that cannot be inverted is skipped.
     */
    fun transformMatrixToLocal(view: View, matrix: Matrix) {
        val parentView = view.parent
        if (parentView is View) {
            transformMatrixToLocal(parentView, matrix)
            matrix.postTranslate(
                parentView.scrollX.toFloat(),
                parentView.scrollY.toFloat()
            )
        }
        matrix.postTranslate(-view.left.toFloat(), -view.top.toFloat())
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            val inverseMatrix = Matrix()
            if (viewMatrix.invert(inverseMatrix)) {
                matrix.postConcat(inverseMatrix)
            }
        }
    }

    fun resetTransitionAlpha(view: View) {
        // The saved alpha is cleared only while the view is visible, so a hidden view keeps its
        // saved value.
        if (view.visibility == View.VISIBLE) {
            view.setTag(R.id.save_non_transition_alpha, null)
        }
    }

    fun newExecutorService(threads: Int, threadFactory: ThreadFactory, flags: Int): ExecutorService {
        // Core size and maximum size are both threads, and the queue is unbounded, so the pool
        // never grows past threads and extra tasks wait; idle threads exit after 60 seconds.
        val executor = ThreadPoolExecutor(
            threads, threads, 60L, TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(), threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        // The wrapper hides ThreadPoolExecutor's configuration setters from callers.
        return Executors.unconfigurableExecutorService(executor)
    }

    @Throws(GeneralSecurityException::class)
    override fun g(algorithm: String, provider: Provider?): Any =
        if (provider == null) {
            MessageDigest.getInstance(algorithm)
        } else {
            MessageDigest.getInstance(algorithm, provider)
        }

    /**
     * Every call throws NullPointerException, whatever the argument.
     */
    override fun zza(value: Any?): Any? {
        throw NullPointerException()
    }

    override fun zza_4() {}
}
