/*
 * Lists the supported app languages, each with a display title and a flag drawable, and names each
 * language in a second language chosen by enum name, falling back to English.
 */
package com.ixmevo.surf.features.languages

import com.ixmevo.surf.R

enum class Language(val titleName: String) {
    EN("English"),
    RU("Русский");

    companion object {
        fun findByName(name: String): Language? = values().find { it.name == name }
    }

    fun getFlag() = when (this) {
        EN -> R.drawable.ic_eng
        RU -> R.drawable.ic_rus
    }

    fun getDescription(locale: String): String {
        // An unknown or empty locale name falls back to EN, so the English names are returned.
        val current = findByName(locale) ?: EN
        return when (this) {
            EN -> when (current) {
                EN -> "English"
                RU -> "Английский"
            }
            RU -> when (current) {
                EN -> "Russian"
                RU -> "Русский"
            }
        }
    }
}
