/*
 * Base fragment that hands screen switches to the host activity, controls its transition animation
 * and runs a caller-set action whenever its view is created. onAttach takes the activity as
 * SwipeBackListener when it implements it and installs a keyboard-hiding action on the
 * BaseActivity host; onDetach drops the listener. Subclasses free view references by overriding
 * clearViews, which onDestroyView calls.
 */
package com.ixmevo.surf.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixmevo.surf.R
import core.common.base.util.BaseActivity
import com.ixmevo.surf.utils.hideKeyboard

/**
 * SwipeBackFragment:
 *
 * A custom Instance of Android SDK's Fragment Class, modified to
 * support additional post-initialization actions.
 * */
abstract class SwipeBackFragment(resId: Int): Fragment(resId) {

    private var swipeListener: SwipeBackListener? = null

    /**
     * Read in onCreateAnimation; the navigateTo parameter of the same name does not change it.
     */
    var useNoAnimation: Boolean = false

    private var noAnimation: Animation? = null
    var pendingAction: (() -> Unit)? = null

    /**
     * Switch from current Fragment to a provided destination.
     * */
    fun navigateTo(
            toFragment: SwipeBackFragment,
            useNoAnimation: Boolean = false

    ) {
        requireActivity().hideKeyboard()
        // Nothing beyond hiding the keyboard happens when the host activity does not implement
        // SwipeBackListener.
        swipeListener?.onFragmentSwitch(toFragment, useNoAnimation)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a BaseActivity, or the cast on the next line throws ClassCastException.
        if (context is SwipeBackListener) swipeListener = context
        (requireActivity() as BaseActivity).hideKeyboardAction = HideKeyboardAction(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once so onCreateAnimation returns the same instance for every transition.
        noAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.no_anim)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (useNoAnimation) return noAnimation
        // Alpha stays at 1, so the fragment remains fully visible and only the 230 ms timing
        // applies, whatever nextAnim asks for.
        return AlphaAnimation(1f, 1f).apply {
            duration = 230
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Making the view clickable below lets it consume taps so they do not reach views beneath
        // it.
        super.onActivityCreated(savedInstanceState)
        // makes fragment enabled to receive touch events
        view?.isClickable = true
    }

    /**
     * Called when the Fragment's View has been detached.
     * */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Empty hook for subclasses, called after the parent's onDestroyView.
     */
    open fun clearViews() {
    }

    override fun onDetach() {
        super.onDetach()
        // on fragment detached - make listener null
        swipeListener = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation and is not cleared, so it repeats when the view is
        // recreated.
        pendingAction?.invoke()
    }

    companion object {
        private val STATE_SAVE_IS_HIDDEN = "SWIPEBACKFRAGMENT_STATE_SAVE_IS_HIDDEN"
    }

    /**
     * Function object holding the activity so BaseActivity can hide the keyboard later by invoking
     * it.
     */
    private class HideKeyboardAction(private val activity: FragmentActivity) : (() -> Unit) {

        override fun invoke() {
            activity.hideKeyboard()
        }
    }


    /**
     * interface to communicate between bizzing activity and
     * holding fragment
     * */
    interface SwipeBackListener {
        fun onFragmentSwitch(fragment: SwipeBackFragment, useNoAnimation: Boolean)
    }
}
