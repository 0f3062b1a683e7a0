package app.rootitems

import app.content.ContentType

fun FavViewModel.selectFavType(checkedType: ContentType) {
        // Remember the last selected content type
        favouritesRepository.preferences.edit().putString("LAST_CHECKED_TYPE", checkedType.string()).apply()
        // Set after the preference edit, so observers get the stored type.
        mutableContentType.postValue(checkedType)
   }
