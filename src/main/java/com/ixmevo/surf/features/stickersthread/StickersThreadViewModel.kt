package com.ixmevo.surf.features.stickersthread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.content.ContentType
import app.content.RecommendationInteractor
import app.content.SingleData
import app.content.StickerApi
import app.contentlist.StateViewModel
import app.coroutine.async
import app.holder.CategoryItem
import auth.api.AuthorizationRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The Stickers tab: the recommended stickers and audio stickers for the two lists, and random
 * stickers (POST stickers/random) for the sticker field.
 */
class StickersThreadViewModel(
    private val stickerApi: StickerApi,
    private val interactor: RecommendationInteractor,
    private val authorizationRepository: AuthorizationRepository
) : StateViewModel() {
    private val mutableStickers = MutableLiveData<List<CategoryItem>>()
    val stickers: LiveData<List<CategoryItem>> = mutableStickers
    private val mutableAudioStickers = MutableLiveData<List<CategoryItem>>()
    val audioStickers: LiveData<List<CategoryItem>> = mutableAudioStickers
    private val mutableRandomStickers = MutableLiveData<List<SingleData>>()
    val randomStickers: LiveData<List<SingleData>> = mutableRandomStickers

    private val loadingRandom = AtomicBoolean(false)

    override fun init() {
        async {
            mutableStickers.postValue(interactor.stickers(ContentType.STICKER).map(::CategoryItem))
        }
        async {
            mutableAudioStickers.postValue(interactor.stickers(ContentType.AUDIO_STICKER).map(::CategoryItem))
        }
    }

    /**
     * Asks for [count] random stickers at once and posts those that arrive together. A call made
     * while a load runs is dropped, so the field's repeated asks do not pile up requests.
     */
    fun loadRandomStickers(count: Int) {
        if (!loadingRandom.compareAndSet(false, true)) return
        async {
            try {
                val token = authorizationRepository.bearerToken
                val loaded = List(count) {
                    viewModelScope.async {
                        runCatching { stickerApi.getRandomSticker(token, 1, JsonObject()).body() }.getOrNull()
                    }
                }.awaitAll().filterNotNull().map(::SingleData)
                mutableRandomStickers.postValue(loaded)
            } finally {
                loadingRandom.set(false)
            }
        }
    }
}
