/*
 * Base for screen fragments that adds cached view lookup, analytics screen reporting, toolbar back
 * navigation and LiveData observation on top of SwipeBackFragment. On view creation the parent's
 * pendingAction runs first, then initViews, then screen reporting and the toolbar back handler.
 * Cached views and observers both end with the view.
 */
package com.ixmevo.surf.features.channels.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ixmevo.surf.R
import com.ixmevo.surf.utils.SwipeBackFragment
import com.google.firebase.analytics.FirebaseAnalytics
import app.coroutine.Failure
import app.coroutine.Result as Outcome
import app.coroutine.Success
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * BaseFragment: add more Logic-Code to every part of the App's Fragments
 * */
abstract class BaseFragment(resId: Int) : SwipeBackFragment(resId) {

    companion object {
        val IO_EXECUTOR: ExecutorService = Executors.newFixedThreadPool(9)
    }

    /**
     * Maps view ids to views of the current view hierarchy; created lazily and emptied in
     * clearViews so views from a destroyed hierarchy are not handed back.
     */
    private var viewCache: HashMap<Int, View>? = null

    abstract fun initViews()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses build their views before back navigation is set up, so the toolbar lookup
        // below can find it.
        initViews()
        // Obtain the FirebaseAnalytics instance.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        // The simple class name serves as both screen name and class name, so each subclass
        // reports as its own screen.
        val visibleFragment = javaClass.simpleName
        firebaseAnalytics.setCurrentScreen(requireActivity(), visibleFragment, visibleFragment)
        setupBackNavigation()
    }

    open fun isBackAllowed(): Boolean = false


    open fun setupBackNavigation() {
        // Does nothing if the layout has no view with the toolbar id; a view with that id that is
        // not a Toolbar makes the cast throw.
        findCachedView(R.id.toolbar)?.let {
            (it as Toolbar).setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }
    }


    /**
     * Returns null without caching when the view does not exist yet or holds no such id, so a
     * later call retries the lookup.
     */
    open fun findCachedView(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!!.get(id)
        if (v == null) {
            // use cachedView for expensive findViewById
            v = view?.findViewById<View>(id) ?: return null
            viewCache!!.put(id, v)
        }
        return v
    }

    /**
     * Observe the Data changes occuring wihin the UI.
     * */
    fun <T> observe(data: LiveData<T>, function: Function1<T, Unit>) {
        // viewLifecycleOwner exists only while the view does, so call this from initViews or
        // later; the observer is removed when the view is destroyed.
        val owner = viewLifecycleOwner
        data.observe(owner, FunctionObserver(function))
    }

    fun <T> observeResult(
        data: LiveData<Outcome<T, Throwable>>,
        onSuccess: Function1<T, Unit>,
        onFailure: Function1<Throwable, Unit> = { }
    ) {

        val owner = viewLifecycleOwner
        data.observe(owner, ResultObserver(onSuccess, onFailure))
    }

    override fun clearViews() {
        viewCache?.clear()
    }

    /**
     * Called when the Fragment's View has been detached.
     * */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }


    private class ResultObserver<T>(val onSuccess: (T) -> Unit, val onFailure: (Throwable) -> Unit) : Observer<Outcome<T, Throwable>> {
        override fun onChanged(result: Outcome<T, Throwable>) {
            // The casts are unchecked and trust the LiveData type; a result that is neither
            // Success nor Failure is ignored.
            when(result) {
                is Success<*> -> {
                    onSuccess(result.value as T)
                }
                is Failure<*> -> {
                    onFailure(result.reason as Throwable)
                }
            }
        }
    }

    private class FunctionObserver<T>(private val function: (T) -> Unit):
        Observer<T> {
        override fun onChanged(data: T) {
            function(data)
        }
    }
}
