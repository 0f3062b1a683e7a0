package languagescreen

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contentlist.StateViewModel
import com.ixmevo.surf.features.languages.Language
import org.telegram.messenger.ApplicationLoader
import java.util.Locale

class LanguageViewModel : StateViewModel() {
    private val mutableLanguages = MutableLiveData<List<LanguageItem>>()
    val languages: LiveData<List<LanguageItem>> = mutableLanguages

    /** The row picked on this screen; null until the user taps one. */
    var currentLanguage: LanguageItem? = null
        private set

    val language = LanguageKeeper(mutableTitle)

    /** The constant name stored under "CURRENT_LANGUAGE", or "" when none is stored. */
    fun getSavedLanguage(): String = preferences.getString("CURRENT_LANGUAGE", "") ?: ""

    fun select(item: LanguageItem) {
        currentLanguage = item
        update()
    }

    /**
     * Lists every language, described in the app's current language. The checked row is the
     * picked one, else the saved one, else the current one.
     */
    fun update() {
        val current = Language.findByName(Locale.getDefault().language.uppercase(Locale.ROOT)) ?: Language.EN
        val checked = currentLanguage?.language ?: Language.findByName(getSavedLanguage()) ?: current
        mutableLanguages.postValue(Language.values().map {
            LanguageItem(it, it.titleName, it.getDescription(current.name), it == checked)
        })
    }

    companion object {
        /** The app's default preferences. */
        val preferences: SharedPreferences
            get() = PreferenceManager.getDefaultSharedPreferences(ApplicationLoader.applicationContext)
    }
}
