/*
 * Builds the profile screen: a header image scaled to the screen width, and a list of three groups
 * of tappable items. Each item ties an icon, a string, a color and a click action object that is
 * built with this fragment. The companion object holds the Intent helpers: opening the app's store
 * page, a plain-text share chooser, and opening Telegram content in an installed client or else in
 * the browser. The data source comes from a lazily created SocialShareResolver and is exposed
 * through shareHelper and getDataSource.
 */
package com.ixmevo.surf.features.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import com.ixmevo.surf.R
import com.ixmevo.surf.databinding.ProfileBinding
import com.ixmevo.surf.features.channels.ui.ViewModelFragment
import app.content.ContentType
import datasource.DataSource
import kotlin.reflect.KClass
import app.profile.AddResourceClickAction
import app.profile.ComponentResolver
import app.profile.LanguageClickAction
import app.profile.ProfileBindingFactory
import app.profile.ProfileGroup
import app.profile.ProfileGroupFactory
import app.profile.ProfileItem
import app.profile.ProfileModule
import app.profile.RateAppAction
import app.profile.SendEmailAction
import app.profile.ShareFacebookAction
import app.profile.ShareInstagramAction
import app.profile.ShareTwitterAction
import app.profile.ShareVkAction
import app.profile.SocialShareResolver
import app.profile.TellFriendAction
import app.profile.WriteDeveloperAction
import viewbinding.viewBinding
import ui.lazy.ViewTypeDelegate as LazyView

class ProfileFragment(
    override val viewModelClass: KClass<ProfileModule> = ProfileModule::class
) : ViewModelFragment<ProfileModule>(R.layout.profile) {

    private val viewBinding: ProfileBinding by viewBinding(ProfileBindingFactory())
    /**
     * The value is produced by ComponentResolver on first access, not when the fragment is
     * constructed.
     */
    val lazyViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentResolver(this, null, null))
    private val adapter by LazyView(ProfileGroupFactory)
    /**
     * Created once on first access; the synchronized mode lets only one thread run the
     * initializer.
     */
    private val dataSource: DataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SocialShareResolver(this, null, null))
    /**
     * Custom getter, so each read goes through the lazy delegate and the first read creates the
     * data source.
     */
    val shareHelper get() = dataSource

    fun openInPlayStore() = openPlayMarket(this)

    override fun onPrepareView() {
        with(viewBinding) {
            // Scale the header image to the screen width and align its bottom with the header height
            val matrix = top.imageMatrix
            // If there is no activity, the metrics stay zero, which makes the scale below zero.
            val metrics = DisplayMetrics()

            activity?.windowManager
                ?.defaultDisplay
                ?.getMetrics(metrics)

            // For a 1080 px screen and a 540 px wide drawable the scale is 2.0, and the same
            // factor is used on both axes to keep the aspect ratio.
            val scaleWithWidth = metrics.widthPixels / top.drawable.intrinsicWidth.toFloat()
            matrix.postScale(scaleWithWidth, scaleWithWidth)
            // Moves the scaled image so its bottom meets the header bottom. For example, a 300 px
            // tall drawable scaled by 2 becomes 600 px, so with a 400 px top_height it moves up
            // 200 px.
            matrix.postTranslate(
                0f,
                resources.getDimension(R.dimen.top_height) - top.drawable.intrinsicHeight * scaleWithWidth
            )
            // The edited matrix is set back on the view so the new transform takes effect.
            top.imageMatrix = matrix

            list.adapter = adapter
        }

        with(adapter) {
            // Groups are shown in list order: adding a resource on its own, then the language,
            // contact, sharing and rating items, then the social network shares.
            val items = listOf(
                ProfileGroup(
                    listOf(
                        ProfileItem(
                            R.drawable.ic_plus, R.string.add_resource,
                            AddResourceClickAction(this@ProfileFragment), R.color.seafoamBlue
                        )
                    )
                ),
                ProfileGroup(
                    listOf(
                        ProfileItem(
                            R.drawable.ic_language_icon, R.string.change_language,
                            LanguageClickAction(this@ProfileFragment), R.color.channelColor
                        ),
                        ProfileItem(
                            R.drawable.ic_tg, R.string.write_developer,
                            WriteDeveloperAction(this@ProfileFragment), R.color.softBlueTwo
                        ),
                        ProfileItem(
                            R.drawable.ic_mail_24px_1, R.string.write_post,
                            SendEmailAction(this@ProfileFragment), R.color.emailColor
                        ),
                        ProfileItem(
                            R.drawable.ic_share, R.string.send_friend,
                            TellFriendAction(this@ProfileFragment), R.color.tangerine
                        ),
                        ProfileItem(
                            R.drawable.ic_estimate, R.string.play_market,
                            RateAppAction(this@ProfileFragment), R.color.lightishGreen
                        )
                    )
                ),
                ProfileGroup(
                    listOf(
                        ProfileItem(
                            R.drawable.ic_vk, R.string.in_vk,
                            ShareVkAction(this@ProfileFragment), R.color.cornflowerBlueTwo
                        ),
                        ProfileItem(
                            R.drawable.ic_fb, R.string.in_facebook,
                            ShareFacebookAction(this@ProfileFragment), R.color.azure
                        ),
                        ProfileItem(
                            R.drawable.ic_instagram, R.string.in_instagram,
                            ShareInstagramAction(this@ProfileFragment), R.color.instagram
                        ),
                        ProfileItem(
                            R.drawable.ic_twitter, R.string.in_twitter,
                            ShareTwitterAction(this@ProfileFragment), R.color.twitter
                        )
                    )
                )
            )

            submitList(items)
        }
    }


    companion object {

        /**
         * Reads the private lazy field, so the first call creates the data source.
         */
        fun getDataSource(fragment: ProfileFragment) = fragment.dataSource

        /**
         * Tries the market: scheme first. When no activity handles it, ActivityNotFoundException
         * is caught and the same package id is opened as a Play Store web page.
         */
        fun openPlayMarket(fragment: ProfileFragment) {
            try {
                val forUri =
                    "market://details?id=" + fragment.requireActivity().packageName
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(forUri)))
            } catch (e: ActivityNotFoundException) {
                val forUri = StringBuilder().append(
                    "https://play.google.com/store/apps/details?id=").append(
                    fragment.requireActivity().packageName).toString()
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(forUri)))
            }
        }

        /**
         * Wraps an ACTION_SEND text intent in a chooser whose title comes from the string resource
         * titleRes.
         */
        fun shareText(activity: Activity, textToSend: String, titleRes: Int) {
            val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, textToSend)
                type = "text/plain"
            }
            activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(titleRes)))
        }

        fun openTelegram(activity: Activity, code: String, contentType: ContentType, start: String = "") {
            // For a game, the part before the first slash is kept and question marks become
            // ampersands, so "bot?game=abc/xyz" gives "bot&game=abc". Other codes only lose a
            // leading @, so "@news" gives "news".
            val username = if (contentType == ContentType.GAME)
                code.split("/").first().replace("?", "&")
            else
                code.removePrefix("@")

            try {
                // Without Telegram or Challegram installed, the web link is opened instead
                try {
                    // getPackageInfo throws for a package that is not installed. The inner catch
                    // then tries the second client, and a second throw reaches the outer catch.
                    activity.packageManager.getPackageInfo("org.telegram.messenger", 0)
                } catch (e: Exception) {
                    activity.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                }

                // Each content type picks its own tg: URI form. Any other type throws, and the
                // outer catch turns that into the web link as well.
                val link = when (contentType) {
                    ContentType.CHANNEL, ContentType.BOT, ContentType.CHAT, ContentType.GAME ->
                        "tg://resolve?domain=" + username
                    ContentType.STICKER -> "tg://addstickers?set=" + username
                    ContentType.THEME -> "tg://addtheme?slug=" + username
                    else -> throw IllegalArgumentException()
                }
                val uri = if (start.isEmpty()) link else link + "&start=" + start

                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            } catch (e: Exception) {
                // Catches any exception from the block above, so a failed startActivity also ends
                // here. The web address reuses the processed username for every content type.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/" + username)))
            }
        }
    }
}
