/*
 * Fetches bots, themes and games concurrently and publishes them as three big recommendation
 * sections in a fixed order. init gets the platform language first because the bot query needs it.
 * It then waits for all three results and posts them once to sections, so observers never see a
 * partial set.
 */
package app.recommendation.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.channels.ui.ContentRecommendViewHolder
import app.content.ContentType
import app.content.ItemHolder
import app.content.PlatformSettingsInteractor
import app.content.RecommendationInteractor
import app.contentlist.StateViewModel
import app.contentlist.ThemeViewItem
import app.coroutine.async
import kotlinx.coroutines.async
import ui.bigcontent.BigRecommend as BigRecommendItem

class OthersViewModel(
        private val interactor: RecommendationInteractor,
        private val platformSettingsInteractor: PlatformSettingsInteractor
) : StateViewModel() {
    private val mutableSections = MutableLiveData<List<BigRecommendItem>>()
    val sections: LiveData<List<BigRecommendItem>> = mutableSections

    override fun init() {
        async {
            val lang = platformSettingsInteractor.platformLanguageId()
            val bots = viewModelScope.async { interactor.stickers(ContentType.BOT, lang).map { ContentRecommendViewHolder.ContentRecommendItem(it) } }
            // Each theme becomes a THEME ItemHolder paired with its additional photo, then a
            // ThemeViewItem built from the holder, the holder's photo and that additional photo.
            val themes = viewModelScope.async { interactor.themes().map { ItemHolder(it, ContentType.THEME, false) to it.additionalPhoto }.map { ThemeViewItem(it.first, it.first.photo, it.second, false) } }
            val games = viewModelScope.async { interactor.games(ContentType.GAME).map { ContentRecommendViewHolder.ContentRecommendItem(it) } }
            // postValue allows posting off the main thread, and awaiting in bot, theme, game order
            // keeps the sections in that order whichever request finishes first.
            mutableSections.postValue(listOf(
                    BigRecommendItem(bots.await(), ContentType.BOT),
                    BigRecommendItem(themes.await(), ContentType.THEME),
                    BigRecommendItem(games.await(), ContentType.GAME)
            ))
        }
    }
}
