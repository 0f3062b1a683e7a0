/*
 * Hosts a bare BaseFragment in a minimal NavigationActivity whose content is one FrameLayout with
 * a generated id. Result values are then pushed through a MutableLiveData to check how
 * observeResult and execute route Success and Failure to their callbacks.
 */
package com.ixmevo.surf.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.coroutine.Failure
import app.coroutine.NavigationActivity
import app.coroutine.Result
import app.coroutine.Success
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class BaseFragmentResultTest {

    @After
    fun tearDown() = stopKoin()

    class Host : NavigationActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = View.generateViewId() })
        }
    }

    /**
     * Passes 0 to BaseFragment's constructor and builds its view in code as an empty FrameLayout.
     */
    class Screen : BaseFragment(0) {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context)
    }

    @Test
    fun resultsGoToTheSuccessOrFailureCallback() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = Screen()
        // commitNow adds the fragment synchronously, so it is attached before any observer is
        // registered on it.
        host.supportFragmentManager.beginTransaction()
            .add(host.findViewById<View>(android.R.id.content).let { (it as ViewGroup).getChildAt(0).id }, screen)
            .commitNow()

        val seen = mutableListOf<String>()
        val data = MutableLiveData<Result<Int, Throwable>>()
        screen.observeResult(data, { seen += "ok $it" }, { seen += "failed ${it.message}" })
        // Setting value on the main thread delivers to active observers at once. Each assignment
        // therefore adds its entry before the next line runs.
        data.value = Success(5)
        data.value = Failure(IOException("offline"))
        assertEquals(listOf("ok 5", "failed offline"), seen)

        // Without a failure callback a failure is dropped.
        screen.execute(data, { seen += "late $it" })
        assertEquals(2, seen.size)
    }
}
