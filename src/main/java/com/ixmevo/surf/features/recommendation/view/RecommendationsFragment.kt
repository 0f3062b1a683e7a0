/*
 * Shows a recommendation screen: a vertical list of recommendation sections and a horizontal,
 * snapping banner strip above it, fed by the view model, plus toolbar buttons that open other
 * screens. In onPrepareView, the view model's recommendations and banners LiveData are observed,
 * and each emission goes to the matching adapter. Banners are submitted together with
 * topListScrollRunnable, which attaches the banner adapter and repositions the strip. The top-list
 * animator starts in onResume and pauses in onPause. Companion helpers launch the Play in-app
 * review flow, show a rate dialog through RateManager, and route a content type to the screen that
 * handles it.
 */
package com.ixmevo.surf.features.recommendation.view

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import ui.bigcontent.BigContentViewHolder
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.RecommendationBinding
import com.ixmevo.surf.features.addresource.AddResourceFragment
import com.ixmevo.surf.features.authorization.AuthorizationFragment
import com.ixmevo.surf.features.channels.ContentMoreFragment
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import com.ixmevo.surf.features.profile.ProfileFragment
import com.ixmevo.surf.features.rootitems.FavouriteFragment
import com.ixmevo.surf.features.rootitems.RootItemsFragment
import com.ixmevo.surf.features.search.SearchFragment
import com.ixmevo.surf.main.ui.activities.RootFragment
import com.google.android.play.core.review.ReviewManagerFactory
import app.content.ContentType
import decorations.GridItemDecoration
import decorations.LinearItemDecoration
import ui.lazy.ViewTypeDelegate
import dimens.dp
import filter.FilterData
import rate.DefaultDialogManager
import rate.RateManager
import app.recommendation.BannerAdapterFactory
import app.recommendation.RateUsConfigLazy
import app.recommendation.RecommendationViewBinder
import recommendations.RecommendationsAdapterFactory
import app.recommendation.RecommendationsChildFragmentManagerProvider
import app.recommendation.RecommendationsDivisionForwarder
import app.recommendation.RecommendationsDivisionHandler
import app.recommendation.RecommendationsGoToHandler
import app.recommendation.RecommendationsItemHandler
import recommendations.RecommendationsLayoutFactory
import app.recommendation.RecommendationsSpanCountProvider
import app.recommendation.TopListAnimatorFactory
import app.recycler.ScrollPositionListener
import app.holder.SmallRecommendViewHolder
import viewbinding.viewBinding
import app.recommendation.presenter.RecommendationsViewModel
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

/**
 * clazz defaults to RecommendationsViewModel::class and is returned as viewModelClass, which the
 * base ViewModelFragment receives together with the R.layout.recommendation layout.
 */
class RecommendationsFragment constructor(
    private val clazz: KClass<RecommendationsViewModel> = RecommendationsViewModel::class
) : ViewModelFragment<RecommendationsViewModel>(R.layout.recommendation) {

    override val viewModelClass: KClass<RecommendationsViewModel>
        get() = clazz

    private val viewBinding: RecommendationBinding by viewBinding(RecommendationViewBinder())

    /**
     * SYNCHRONIZED mode builds the value under a lock on first access, so concurrent first reads
     * share one instance.
     */
    private val rateUs by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RateUsConfigLazy(this, null, null))
    private val adapterProperty by lazy(RecommendationsAdapterFactory(this))
    private val layoutFactory by lazy(RecommendationsLayoutFactory(this))

    private val topListAnimator by lazy(TopListAnimatorFactory(this))
    private val bannerAdapter by lazy(BannerAdapterFactory(this))

    /**
     * Built while the fragment is constructed, and each handler wraps this fragment. The adapter
     * property delegates to this object, and initializers run top to bottom, so this declaration
     * must stay above it.
     */
    private val adapterDelegate = ViewTypeDelegate(
        listOf(
            BigContentViewHolder.create(
                contentClick = RecommendationsGoToHandler(this),
                headerClick = RecommendationsDivisionHandler(this),
                childFragmentManager = RecommendationsChildFragmentManagerProvider(this)
            ),
            SmallRecommendViewHolder.createFactory(
                contentClick = RecommendationsItemHandler(this),
                width = RecommendationsSpanCountProvider(this),
                headerClick = RecommendationsDivisionForwarder(this)
            )
        )
    )

    override fun onPrepareView() {
        // The bound reference reads the adapter property once, here, and every later emission goes
        // to that same adapter.
        observeLiveData(viewModel.recommendations, adapter::submitList)
        observeLiveData(viewModel.banners) {
            // topListScrollRunnable is passed with each banner list, so the strip is re-attached
            // and repositioned on every banner update.
            bannerAdapter.submitList(it, topListScrollRunnable)
        }
        with(viewBinding.recommendationList) {
            // Inside with, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's adapter is named explicitly.
            adapter = this@RecommendationsFragment.adapter
        }
        viewBinding.recommendationList.addItemDecoration(
            GridItemDecoration(vertical = 16.dp)
        )

        // The snap helper makes the banner strip settle on a single item after each fling.
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(viewBinding.topList)
        viewBinding.topList.apply {
            addItemDecoration(
                LinearItemDecoration(
                    horizontal = 16.dp,
                    belowFirstItem = 8.dp,
                    aboveLastItem = 16.dp,
                    aboveFirstItem = 8.dp
                )
            )
            // isLoading is true only when the reported value is 0; for example, 3 sets it to
            // false.
            addOnScrollListener(ScrollPositionListener {
                isLoading = it == 0
            })
        }
        // Maps the menu item id to a destination, so an id outside favorite, profile and search
        // throws IllegalArgumentException. Returning false reports the click as not handled.
        viewBinding.toolbar.setOnMenuItemClickListener {
            AuthorizationFragment.canAuthorize(requireContext())
            go(
                when (it.itemId) {
                    R.id.favorite -> FavouriteFragment()
                    R.id.profile -> ProfileFragment()
                    R.id.search -> SearchFragment(ContentType.ALL)
                    else -> throw IllegalArgumentException()
                }
            )
            false
        }

    }

    /**
     * The toolbar's navigation icon opens AddResourceFragment.
     */
    override fun setupToolbarBack() {
        viewBinding.toolbar.setNavigationOnClickListener {
            AuthorizationFragment.canAuthorize(requireContext())
            go(AddResourceFragment())
        }
    }

    /**
     * Starts true and is rewritten by the top list's scroll listener.
     */
    private var isLoading = true

    // Прокручиваем верхний список к позиции около середины с отступом
    private val topListScrollRunnable = Runnable {
        // The adapter is assigned only when a different one is attached, so later banner updates
        // keep the current adapter instead of resetting the RecyclerView.
        if (viewBinding.topList.adapter != bannerAdapter) {
            viewBinding.topList.adapter = bannerAdapter
        }

        // The cast fails if topList has no LinearLayoutManager.
        val lm = viewBinding.topList.layoutManager as LinearLayoutManager
        val existX = viewBinding.topList.scrollX
        // The offset is the strip's current scrollX plus 16dp; with scrollX at 0, it is simply
        // 16.dp.
        lm.scrollToPositionWithOffset(1073741825, existX + 16.dp)
    }

    /**
     * Resolved through adapterDelegate when the fragment is constructed.
     */
    private val adapter by adapterDelegate

    override fun onPause() {
        super.onPause()
        // Stops the banner animation while the fragment is not in the foreground.
        topListAnimator.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the banner animation each time the fragment becomes visible again.
        topListAnimator.start()
    }

    companion object {

        /**
         * Enables the Play Core dialog wrapper activity, then requests and launches the in-app
         * review. navigateNext runs after the launched flow completes, after a failed request, or
         * when the setup throws.
         */
        fun requestReview(activity: Activity, navigateNext: () -> Unit) {
            try {
                // Настраиваем компонент PlayCoreDialogWrapperActivity
                activity.packageManager.setComponentEnabledSetting(
                    ComponentName(activity.packageName, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )

                // Uses the application context when the activity has one and falls back to the
                // activity itself.
                val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)

                // Запрашиваем обзорную информацию
                reviewManager.requestReviewFlow().addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        val reviewInfo = request.result
                        // navigateNext is called once the launched flow completes, and its result
                        // is ignored.
                        reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener { navigateNext() }
                    } else {
                        // Ошибка запроса, продолжаем навигацию
                        navigateNext()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Navigation continues even when the review setup throws.
                navigateNext()
            }
        }

        /**
         * Forces the dialog to be non-cancelable and marked as requested, closes any earlier
         * dialog, then creates and shows a new one unless the activity is finishing or destroyed.
         */
        fun showRateDialog(activity: Activity) {
            val builder = RateManager.with(activity)

            builder.dialogOptions.cancelable = false
            builder.dialogOptions.showRequested = true

            // Records whether an earlier dialog is still referenced; a successful dismiss resets
            // this to false, so only a failed dismiss leaves it true.
            var shown = builder.dialogRef?.get() != null

            try {
                builder.dismissRateDialog()
                shown = false
            } catch (e: Exception) {
                Log.i("ANDROIDRATE", "Can't dismiss Rate Dialog, because unpredictable exception.", e)
                builder.dialogRef?.clear()
            }

            // Held only weakly, so the dialog can be collected if nothing else keeps it.
            builder.dialogRef = WeakReference(
                builder.dialogManagerFactory.createDialogManager(activity, builder.dialogOptions, builder.storeOptions).createDialog()
            )

            if (builder.dialogRef!!.get() != null) {
                try {
                    if (activity.isFinishing)
                        Log.w("ANDROIDRATE", "Failed to rate app, can't show Rate Dialog, because activity is in the process of finishing.")
                    else
                        if (activity.isDestroyed)
                            Log.w("ANDROIDRATE", "Failed to rate app, can't show Rate Dialog, because the final onDestroy() call has been made on the Activity, so this instance is now dead.")
                        else {
                            builder.dialogRef!!.get()!!.show()
                            // pendingShow is cleared only after show() returns without throwing.
                            builder.dialogOptions.pendingShow = false
                        }
                } catch (e: Exception) {
                    Log.w("ANDROIDRATE", "Failed to rate app, can't show Rate Dialog, because unpredictable exception.", e)
                }
            } else {
                Log.w("ANDROIDRATE", "Failed to rate app, can't create Rate Dialog.")
            }

            // Прежний диалог не удалось закрыть — уведомляем слушатель закрытия
            if (shown)
                (builder.dialogManagerFactory.createDialogManager(builder.context, builder.dialogOptions, builder.storeOptions) as DefaultDialogManager)
                    .dismissListener.onDismiss(null)
        }

        /**
         * BOT and GAME open RootItemsFragment from the cloud, and THEME opens ContentMoreFragment
         * with a filter for that type. Any other type goes to the parent RootFragment; if the
         * parent is not a RootFragment, nothing happens.
         */
        fun navigateTo(fragment: RecommendationsFragment, type: ContentType) {
            when (type) {
                ContentType.BOT,
                ContentType.GAME -> fragment.go(RootItemsFragment(type, fromCloud = true))
                ContentType.THEME -> fragment.go(ContentMoreFragment(FilterData(type)))
                else -> (fragment.parentFragment as? RootFragment)?.selectContentType(type)
            }
        }
    }
}
