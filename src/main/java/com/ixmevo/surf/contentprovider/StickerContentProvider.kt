/*
 * Serves sticker packs to other apps using only the request URI and files kept in the app's
 * private "whats_app_share" directory. onCreate registers the metadata and stickers paths. query
 * then parses the last URI segment to build cursors without reading storage, naming files like
 * "<name>_<index>.webp" and "<name>_tray.webp". openAssetFile opens any file in that directory by
 * its last segment, read-only, and all writes are rejected.
 */
package com.ixmevo.surf.contentprovider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.File
import org.telegram.messenger.ApplicationLoader
import stickerpack.StickerPack

class StickerContentProvider : ContentProvider() {

    /**
     * Starts with NO_MATCH for the root, and the patterns are added once in onCreate, so query and
     * getType match nothing before that runs.
     */
    private val uriMatcher: UriMatcher by lazy {
        UriMatcher(UriMatcher.NO_MATCH)
    }

    private val authority: String by lazy {
        "com.ixmevo.surf.stickercontentprovider"
    }

    /**
     * Taken from a static application context rather than the provider's own context, and used
     * only to attach notification URIs to the returned cursors.
     */
    private val contentResolver: ContentResolver by lazy {
        ApplicationLoader.applicationContext.contentResolver
    }

    /**
     * These are the match codes returned by uriMatcher, and only the first three are registered in
     * onCreate.
     */
    companion object {
        const val PACK_URI_CODE = 1
        const val PACK_URI_CODE_METADATA = 2
        const val PACK_URI_CODE_STICKER = 3
        const val PACK_URI_CODE_STICKER_PNG = 4
        const val PACK_URI_CODE_TRAY = 5
    }

    override fun onCreate(): Boolean {
        uriMatcher.addURI(authority, "metadata", PACK_URI_CODE)
        uriMatcher.addURI(authority, "metadata/*", PACK_URI_CODE_METADATA)
        uriMatcher.addURI(authority, "stickers/*", PACK_URI_CODE_STICKER)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val matchCode = uriMatcher.match(uri)

        when (matchCode) {
            PACK_URI_CODE_METADATA -> {
                // For "cats_3" the identifier stays "cats_3", the name becomes "cats" and the tray
                // file "cats_tray.webp". A segment with no underscore gives an empty name, and a
                // missing segment gives an empty identifier too.
                var stickerPackName =
                    uri.lastPathSegment ?: ""
                val identifier = stickerPackName
                stickerPackName =
                    stickerPackName.split("_").dropLast(1).joinToString("_")

                val metaDataCursor = MatrixCursor(
                    arrayOf(
                        "sticker_pack_identifier",
                        "sticker_pack_name",
                        "sticker_pack_publisher",
                        "sticker_pack_icon",
                        "android_play_store_link",
                        "ios_app_download_link",
                        "sticker_pack_publisher_email",
                        "sticker_pack_publisher_website",
                        "sticker_pack_privacy_policy_website",
                        "sticker_pack_license_agreement_website"
                    )
                )

                // Exactly one pack is returned, built from the URI alone, and the values must be
                // added in the same order as the cursor's columns.
                listOf(
                    StickerPack(
                        identifier = identifier,
                        name = stickerPackName,
                        trayImageFile = "${stickerPackName}_tray.webp"
                    )
                ).forEach { existPack ->
                    metaDataCursor.newRow().let {
                        it.add(existPack.identifier)
                        it.add(existPack.name)
                        it.add(existPack.publisher)
                        it.add(existPack.trayImageFile)
                        it.add(existPack.androidPlayStoreLink)
                        it.add(existPack.iosAppStoreLink)
                        it.add(existPack.publisherEmail)
                        it.add(existPack.publisherWebsite)
                        it.add(existPack.privacyPolicyWebsite)
                        it.add(existPack.licenseAgreementWebsite)
                    }
                }

                // Ties the cursor to the query URI so that a change notified on it reaches the
                // cursor's observers.
                metaDataCursor.setNotificationUri(contentResolver, uri)

                return metaDataCursor
            }

            PACK_URI_CODE_STICKER -> {
                // The last segment is "<pack name>_<sticker count>"
                val stickerPackSegments =
                    (uri.lastPathSegment ?: "").split("_")
                // For "my_pack_2" the name is "my_pack" and the count is 2, giving rows
                // "my_pack_0.webp" and "my_pack_1.webp", each with an empty emoji.
                val stickerPackName =
                    stickerPackSegments.dropLast(1).joinToString("_")

                // The last part must parse as an integer or toInt throws NumberFormatException,
                // and a count of 0 gives an empty cursor.
                val stickerCursor = MatrixCursor(
                    arrayOf(
                        "sticker_file_name",
                        "sticker_emoji"
                    )
                )

                (0 until stickerPackSegments.last().toInt()).map { event ->
                    stickerCursor.addRow(
                        arrayOf<Any>(
                            "${stickerPackName}_$event.webp",
                            ""
                        )
                    )
                }

                stickerCursor.setNotificationUri(contentResolver, uri)
                return stickerCursor
            }

            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    /**
     * Returns dir types for multi-row results and an item type for a single pack's metadata, all
     * under the provider authority.
     */
    override fun getType(uri: Uri): String {
        return when (uriMatcher.match(uri)) {
            PACK_URI_CODE -> "vnd.android.cursor.dir/vnd.$authority.metadata"
            PACK_URI_CODE_METADATA -> "vnd.android.cursor.item/vnd.$authority.metadata"
            PACK_URI_CODE_STICKER -> "vnd.android.cursor.dir/vnd.$authority.stickers"
            PACK_URI_CODE_STICKER_PNG -> "image/webp"
            PACK_URI_CODE_TRAY -> "image/png"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        // This is read outside the try, so a URI with no path segments throws from last() instead
        // of returning null.
        val lastPathSegment = uri.pathSegments.last()

        return try {
            // getDir creates the private directory if it is missing, and the file is resolved
            // directly inside it by the last segment.
            val shareDir = ContextWrapper(context).getDir("whats_app_share", Context.MODE_PRIVATE)
            val stickerFile = File(
                shareDir,
                lastPathSegment
            )
            // Only files directly inside the share directory may be opened
            if (stickerFile.canonicalFile.parentFile != shareDir.canonicalFile) {
                // Thrown for segments such as ".." or names that resolve outside the directory,
                // and the catch below turns it into a logged null.
                throw SecurityException("Invalid sticker file: $lastPathSegment")
            }

            // Opens from offset 0 with unknown length, so the reader gets the whole file read-only
            // whatever mode was requested.
            AssetFileDescriptor(
                ParcelFileDescriptor.open(
                    stickerFile,
                    ParcelFileDescriptor.MODE_READ_ONLY
                ), 0, AssetFileDescriptor.UNKNOWN_LENGTH
            )
        } catch (e: Throwable) {
            // Every failure, including a missing file or the directory check above, is logged and
            // returned to the caller as null.
            Log.e(
                "StickerContentProvider",
                "IOException when getting asset file, uri:$uri, error: ${e.localizedMessage}"
            )
            null
        }
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        // Content comes only from URIs and files, so insert, update and delete all reject changes.
        throw UnsupportedOperationException("Not supported")
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not supported")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        throw UnsupportedOperationException("Not supported")
    }
}
