package languagescreen

import androidx.lifecycle.MutableLiveData

/** Applies a chosen app language by emitting its constant name as the screen title. */
class LanguageKeeper(private val title: MutableLiveData<String>) {
    fun keepLanguage(name: String) {
        title.value = name
    }
}
