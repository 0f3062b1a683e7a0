/*
 * Gives subclasses a layout-backed fragment that sends navigation through an attached
 * SwipeBackListener and binds every LiveData observer to the view lifecycle. On attach it takes
 * the host as listener if the host implements SwipeBackListener, and it installs a keyboard-hiding
 * back action on the host, which must be a NavigationActivity. onViewCreated runs a fixed order:
 * onPrepareView, which calls setupViews, then a screen_view analytics event, setupToolbarBack,
 * onInitActions and finally onViewCreatedCallback. ResultObserver splits Result values into
 * success and failure callbacks, and failures are dropped unless a handler is passed.
 */
package com.ixmevo.surf.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.coroutine.Failure
import app.coroutine.NavigationActivity
import app.coroutine.ObserverAdapter
import app.coroutine.Result
import app.coroutine.Success
import com.ixmevo.surf.R
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class BaseFragment(
    resourceId: Int
) : Fragment(resourceId) {
    /**
     * Invoked last in onViewCreated, after onInitActions, so outside code can act once the view is
     * fully set up.
     */
    var onViewCreatedCallback: (() -> Unit)? = null
    /**
     * Loaded in onCreate and returned by onCreateAnimation while reuseAnimation is true; it is
     * null before onCreate.
     */
    var noAnimation: Animation? = null
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach, so
     * navigation does nothing while it is null.
     */
    var swipeBackListener: SwipeBackListener? = null

    /**
     * Hides the keyboard first, then hands the transition to the host listener; requireActivity
     * throws if the fragment is not attached.
     */
    open fun navigateTo(toFragment: BaseFragment, reuse: Boolean = false) {
        val activity = requireActivity()
        activity.hideKeyboard()
        swipeBackListener?.onSwipeBack(toFragment, reuse)
    }

    /**
     * Binding to viewLifecycleOwner removes the observer when the view is destroyed, so this may
     * only be called while a view exists.
     */
    fun <T> LiveData<T>.observeLiveData(onChanged: (T) -> Unit) {
        observe(viewLifecycleOwner, ObserverAdapter(onChanged))
    }

    fun <T> LiveData<Result<T, Throwable>>.observeResult(
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit = BaseFragment.IgnoreFailure
    ) {
        observe(viewLifecycleOwner, ResultObserver(onSuccess, onFailure))
    }

    /**
     * The JvmName avoids a JVM signature clash with the extension observeResult, which erases to
     * the same parameter types; observeLiveDataOf and observeDataOf have the same reason.
     */
    @JvmName("observeResultOf")
    fun <T> observeResult(
        data: LiveData<Result<T, Throwable>>,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit = BaseFragment.IgnoreFailure
    ) = data.observeResult(onSuccess, onFailure)

    /**
     * Only subscribes, exactly like observeResultOf; it starts no work itself.
     */
    fun <T> execute(
        data: LiveData<Result<T, Throwable>>,
        onSuccess: (T) -> Unit,
        onFailure: (Throwable) -> Unit = BaseFragment.IgnoreFailure
    ) = data.observeResult(onSuccess, onFailure)

    @JvmName("observeLiveDataOf")
    fun <T> observeLiveData(data: LiveData<T>, onChanged: (T) -> Unit) = data.observeLiveData(onChanged)

    fun <T> observe(data: LiveData<T>, onChanged: (T) -> Unit) = data.observeLiveData(onChanged)

    @JvmName("observeDataOf")
    fun <T> observeData(data: LiveData<T>, onChanged: (T) -> Unit) = data.observeLiveData(onChanged)

    fun <T> LiveData<T>.observeData(onChanged: (T) -> Unit) = observeLiveData(onChanged)

    fun <T> observeEvent(data: LiveData<T>, onChanged: (T) -> Unit) = data.observeLiveData(onChanged)

    infix fun <T> LiveData<T>.mainObserveLiveData(onChanged: (T) -> Unit) = observeLiveData(onChanged)

    fun go(toFragment: BaseFragment) = navigateTo(toFragment)

    fun openFragment(toFragment: BaseFragment) = navigateTo(toFragment)

    fun showFragment(toFragment: BaseFragment, reuse: Boolean) = navigateTo(toFragment, reuse)

    /**
     * Does nothing if the view or the R.id.toolbar view is absent; open so subclasses can change
     * the back behaviour.
     */
    open fun setupToolbarBack() {
        getView()?.let {
            it.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A clickable root consumes taps on empty areas, so they do not reach views drawn beneath
        // it.
        view?.isClickable = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SwipeBackListener) {
            swipeBackListener = context
        }
        // The cast throws ClassCastException if the host is not a NavigationActivity, and each
        // attach overwrites the host's backPressedAction.
        val activity = requireActivity()
        (activity as NavigationActivity).backPressedAction =
            HideKeyboardAction(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.no_anim)
    }

    var reuseAnimation = false
    /**
     * With reuseAnimation false, every transition gets a 230 ms alpha animation from 1 to 1, which
     * leaves opacity unchanged but still gives the transition a duration.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? =
        if (reuseAnimation) {
            noAnimation
        } else {
            AlphaAnimation(1f, 1f).apply {
                duration = 230L
            }
        }

    override fun onDetach() {
        super.onDetach()
        swipeBackListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN", isHidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPrepareView()
        // Uses the runtime class name, so each subclass is logged as its own screen.
        val name = javaClass.simpleName
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("screen_view", Bundle().apply {
                putString("screen_class", name)
                putString("screen_name", name)
            })
        setupToolbarBack()
        onInitActions()
        onViewCreatedCallback?.invoke()
    }

    open fun onPrepareView() = setupViews()
    open fun setupViews() = Unit
    /** Runs after the toolbar back handler is set, so it may replace it. */
    open fun onInitActions() = Unit
    open fun shouldSwipeBack() = false

    interface SwipeBackListener {
        fun onSwipeBack(toFragment: BaseFragment, reuse: Boolean)
    }

    companion object {
        @JvmField
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(3 * 3)
        val executor: ExecutorService get() = EXECUTOR
    }

    private object IgnoreFailure : (Throwable) -> Unit {
        override fun invoke(Ignore: Throwable) = Unit
    }

    private class ResultObserver<T>(
        private val onSuccess: (T) -> Unit,
        private val onFailure: (Throwable) -> Unit
    ) : Observer<Result<T, Throwable>> {
        override fun onChanged(result: Result<T, Throwable>) {
            // Success values go to onSuccess and Failure reasons go to onFailure.
            when (result) {
                is Success -> onSuccess(result.value)
                is Failure -> onFailure(result.reason)
            }
        }
    }

    private class HideKeyboardAction constructor(
        private val activity: FragmentActivity
    ) : () -> Unit {
        override fun invoke() = activity.hideKeyboard()
    }
}
