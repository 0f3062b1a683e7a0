/*
 * Holds the state for several unrelated roles in one class, with kind recording which constructor
 * made the instance and the nine untyped fields reused differently per role. Kind 10 drives ad
 * loading and showing. It keeps the current AdController in owner and asks that controller's
 * conditions checker, a kind 11 instance, for numbered blocking conditions through handleAction.
 * Kinds 5 to 9 carry verification session data (partner, WebView, script, titles) that the typed
 * accessors read back. Other kinds wire caching providers, resolve calendar styles, run tasks on
 * an executor, or collect modules through the SessionBuilder setters before build().
 */
package app.ads

import adsdk.ActiveAds
import ad.network.AdController
import adsdk.AdEvent
import adsdk.AdListener
import ad.network.AdMarker
import adsdk.AdPresenter
import adsdk.BlockFlags
import adsdk.Callback
import adsdk.ConsentBridge
import adsdk.DeviceState
import adsdk.DeviceStateReader
import adsdk.EventLog
import adsdk.InternetChecker
import adsdk.Lists
import adsdk.ShowCompleteCallback
import adsdk.ShowEvent
import adsdk.ShowListener
import adsdk.ShowListeners
import adsdk.ShowResult
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.webkit.WebView
import calendar.CalendarStyles
import checks.Arguments
import com.ixmevo.surf.R
import com.google.android.gms.internal.ads.zzyx
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.datepicker.MaterialCalendar
import common.NullChecks
import consent.ConsentRegistry
import impressions.ImpressionContextType
import inject.Requirements
import lifecycle.AppBackgroundChecker
import measurement.MeasurementContextType
import measurement.MeasurementPartner
import omid.Partner
import omid.SessionContextType
import omid.VerificationScriptResource
import options.IntOption
import request.InitRequest
import setup.SdkInitializer
import setup.SdkSettings
import styles.Styleables
import support.ArrayLists
import support.ColorLists
import support.ThemeAttributes
import tracking.TrackingContextType
import viewability.ViewabilityContextType
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executor

// Several roles share this class; each constructor sets kind to tell which one an instance plays.
class AdSession2 : SessionBuilder {
	/**
	 * Every method below casts fields to the types its own kind stored, so calling a method meant
	 * for another kind fails with a ClassCastException.
	 */
	@JvmField var kind: Int = 0
	@JvmField var owner: Any? = null
	@JvmField var title: Any? = null
	@JvmField var webView: Any? = null
	@JvmField var items: Any? = null
	@JvmField var values: Any? = null
	@JvmField var label: Any? = null
	@JvmField var subtitle: Any? = null
	@JvmField var extra: Any? = null

	/**
	 * Kind 3 stores an executor in webView, and submit() relies on that slot.
	 */
	constructor(context: Context?, executor: Executor?, localStore: LocalStore?, remoteStore: RemoteStore?, reader: StoreReader?, writer: StoreWriter?){
		kind = 3
		owner = context
		webView = executor
		items = localStore
		values = remoteStore
		label = reader
		subtitle = writer
	}

	constructor(partner: com.google.android.gms.internal.measurement.i0_2?, view: WebView?, script: String?, scripts: List<*>?, title: String?, subtitle: String?, contextType: ViewabilityContextType?){
		kind = 8
		items = ArrayList<Any?>()
		values = HashMap<String, Any?>()
		owner = partner
		webView = view
		label = null
		extra = contextType
		this.title = title
		this.subtitle = subtitle
	}

	/**
	 * Each script is appended to items and also stored in values under a fresh random UUID, so
	 * equal scripts still get separate keys: two scripts give a list of size 2 and a map of size
	 * 2.
	 */
	constructor(partner: MeasurementPartner?, view: WebView?, script: String?, scripts: List<*>?, title: String?, subtitle: String?, contextType: MeasurementContextType?){
		kind = 6
		items = ArrayList<Any?>()
		values = HashMap<String, Any?>()
		owner = partner
		webView = view
		label = script
		extra = contextType
		if (scripts != null) {
			(items as MutableList<Any?>).addAll(scripts)

			scripts.forEach {
				val uuid = UUID.randomUUID().toString()

				(values as MutableMap<String, Any?>)[uuid] = it
			}
		}

		this.title = title
		this.subtitle = subtitle
	}

	/**
	 * Kind 2 only stores its arguments; nothing in this class reads them back through a kind 2
	 * specific method.
	 */
	constructor(config: AdConfig?, loader: com.google.android.gms.internal.ads.kc_2?, loadConfig: LoadConfig?, loadParams: LoadParams?, tracker: EventTracker?, userSettings: UserSettings?, networkOptions: NetworkOptions?, displayOptions: DisplayOptions?){
		kind = 2
		label = config
		owner = loader
		webView = loadConfig
		items = loadParams
		values = tracker
		subtitle = userSettings
		title = networkOptions
		extra = displayOptions
	}

	constructor(partner: SessionPartner?, view: WebView?, script: String?, scripts: List<*>?, title: String?, subtitle: String?, contextType: TrackingContextType?){
		kind = 7
		items = ArrayList<Any?>()
		values = HashMap<String, Any?>()
		owner = partner
		webView = view
		label = null
		extra = contextType
		this.title = title
		this.subtitle = subtitle
	}

	constructor(partner: SessionPartner?, view: WebView?, script: String?, scripts: List<*>?, title: String?, subtitle: String?, contextType: ImpressionContextType?){
		kind = 9
		items = ArrayList<Any?>()
		values = HashMap<String, Any?>()
		owner = partner
		webView = view
		label = null
		extra = contextType
		this.title = title
		this.subtitle = subtitle
	}

	constructor(component: ClientComponent?){
		kind = 0
		extra = component
	}

	/**
	 * The fields are assigned in dependency order: values and label must exist before the session
	 * provider, and that provider must exist before the request provider in title that consumes
	 * it.
	 */
	constructor(component: ClientComponent?, context: Context?, name: String?, parcel: zzyx?){
		kind = 1
		extra = component
		Objects.requireNonNull(context, "instance cannot be null")
		owner = InstanceProvider(context)
		Objects.requireNonNull(parcel, "instance cannot be null")
		webView = InstanceProvider(parcel)
		Objects.requireNonNull(name, "instance cannot be null")
		items = InstanceProvider(name)
		val stateProvider = (extra as ClientComponent).stateProvider
		val stateFactory: ValueProvider<*> = SingleDependencyFactory(stateProvider, 12)
		// Wraps the factory in a CachingProvider unless it already is one, so each provider is
		// cached exactly once; the same pattern repeats for settings, session and request.
		values = if (stateFactory !is CachingProvider<*>) CachingProvider(stateFactory) else stateFactory
		val settingsProvider = (extra as ClientComponent).settingsProvider
		val settingsFactory = SingleDependencyFactory(settingsProvider, 22)
		val cachedSettings: ValueProvider<*> =
			if ((settingsFactory as Any) is CachingProvider<*>) settingsFactory else CachingProvider(settingsFactory)
		label = cachedSettings

		val contextProvider = owner as ValueProvider<*>
		val client = extra as ClientComponent
		val executorProvider = client.executorProvider
		val serviceProvider = client.serviceProvider
		val cachedState = values as ValueProvider<*>
		val constants = ConstantProviders.empty
		val sessionFactory = MultiDependencyFactory(contextProvider, executorProvider, serviceProvider, cachedState, cachedSettings, constants, 8)
		val cachedSession: ValueProvider<*> =
			if ((sessionFactory as Any) is CachingProvider<*>) sessionFactory else CachingProvider(sessionFactory)
		subtitle = cachedSession

		val contextSource = owner as ValueProvider<*>
		val parcelSource = webView as ValueProvider<*>
		val nameSource = items as ValueProvider<*>
		val stateSource = values as ValueProvider<*>
		val settingsSource = label as ValueProvider<*>
		val requestFactory: ValueProvider<*> = MultiDependencyFactory(contextSource, parcelSource, nameSource, cachedSession, stateSource, settingsSource, 3)
		title = if (requestFactory !is CachingProvider<*>) CachingProvider(requestFactory) else requestFactory
	}

	/**
	 * Reads several resource ids from the resolved calendar style and turns each into a style
	 * object; a missing attribute yields id 0.
	 */
	constructor(context: Context){
		kind = 4
		val array: TypedArray = context.obtainStyledAttributes(
			ThemeAttributes.resolve(
				context,
				R.attr.materialCalendarStyle,
				MaterialCalendar::class.java.getCanonicalName()
			),
			Styleables.MATERIAL_CALENDAR
		)
		owner = CalendarStyles.create(context, array.getResourceId(3, 0))
		title = CalendarStyles.create(context, array.getResourceId(1, 0))
		webView = CalendarStyles.create(context, array.getResourceId(2, 0))
		items = CalendarStyles.create(context, array.getResourceId(4, 0))
		val list: ColorStateList = ColorLists.get(context, array, 6)
		values = CalendarStyles.create(context, array.getResourceId(8, 0))
		label = CalendarStyles.create(context, array.getResourceId(7, 0))
		subtitle = CalendarStyles.create(context, array.getResourceId(9, 0))
		val paint = Paint()
		extra = paint
		// The paint takes the default color of the color list read from the same attributes.
		paint.setColor(list.getDefaultColor())
		// The TypedArray is recycled only after the last read, because reading from it after
		// recycle is not allowed.
		array.recycle()
	}

	/**
	 * Same list and UUID-keyed map layout as the measurement session; createNative passes a null
	 * WebView here.
	 */
	constructor(partner: Partner?, view: WebView?, script: String?, resources: List<*>?, title: String?, subtitle: String?, contextType: SessionContextType?){
		kind = 5
		val list = ArrayList<Any?>()
		items = list
		values = HashMap<String, Any?>()
		owner = partner
		webView = view
		label = script
		this.extra = contextType
		if (resources != null) {
			list.addAll(resources)

			resources.forEach {
				val uuid = UUID.randomUUID().toString()

				(values as MutableMap<String, Any?>)[uuid] = it
			}
		}

		this.title = title
		this.subtitle = subtitle
	}

	/**
	 * Delegates with the default state reader, initializer and flag singletons, then sets kind
	 * again to 11.
	 */
	constructor(context: Context, backgroundChecker: AppBackgroundChecker, internetChecker: InternetChecker, adType: com.ogury.ed.internal.a_2): this(context, backgroundChecker, internetChecker, adType, DeviceStateReader.DEFAULT, SdkInitializer.DEFAULT, BlockFlags.INSTANCE){
		kind = 11
	}

	/**
	 * Builds the config object from the same three arguments and delegates to the four-argument
	 * kind 10 constructor.
	 */
	constructor(context: Context?, settings: SdkSettings?, adType: com.ogury.ed.internal.a_2?): this(context, settings, adType, androidx.viewpager2.widget.b_2(context, settings, adType)){
		kind = 10
	}

	constructor(text: String?){
		kind = 12
		owner = text
	}

	/**
	 * items holds a string that createSession later copies into the controller's adId.
	 */
	constructor(context: Context?, settings: SdkSettings?, adType: com.ogury.ed.internal.a_2?, config: androidx.viewpager2.widget.b_2?){
		kind = 10
		label = context
		subtitle = settings
		title = adType
		extra = config
		items = ""
	}

	/**
	 * In this conditions-checker role, webView holds the Context and values the InternetChecker,
	 * as isOffline and isAppInBackground expect; label holds the ad type queried by the blocking
	 * checks.
	 */
	constructor(context: Context, backgroundChecker: AppBackgroundChecker, internetChecker: InternetChecker, adType: com.ogury.ed.internal.a_2, stateReader: DeviceStateReader?, initializer: SdkInitializer?, flags: BlockFlags?){
		kind = 11
		webView = context
		items = backgroundChecker
		values = internetChecker
		label = adType
		subtitle = stateReader
		title = initializer
		extra = flags
	}

	/**
	 * The three setters overwrite subtitle, label and title and return this, so calls can be
	 * chained before build().
	 */
	override fun setListeners(listeners: AdListeners): SessionBuilder {
		subtitle = listeners

		return this
	}

	override fun setConfig(config: AdConfig): SessionBuilder {
		label = config

		return this
	}

	override fun setEvents(events: AdEvents): SessionBuilder {
		title = events

		return this
	}

	/**
	 * All four modules are checked before the component is built; the listeners, config and events
	 * stay optional and may be null.
	 */
	override fun build(): AdSessionComponent {
		Requirements.require(owner as AppModule?, AppModule::class.java)
		Requirements.require(webView as RequestModule?, RequestModule::class.java)
		Requirements.require(items as RenderModule?, RenderModule::class.java)
		Requirements.require(values as SignalModule?, SignalModule::class.java)
		return AdSessionComponentImpl(
			extra as ClientComponent?, values as SignalModule?, items as RenderModule?, NullChecks(3), ModuleVariant(5),
			IntOption(1), ModuleVariant(3), owner as AppModule?, webView as RequestModule?, AppBackgroundChecker(4),
			label as AdConfig?, subtitle as AdListeners?, title as AdEvents?
		)
	}

	/**
	 * Runs the callable on the executor kept in webView and registers a follow-up with this
	 * instance on the same executor before returning the task.
	 */
	fun submit(callable: Callable<com.google.android.gms.internal.ads.nb_2>): Task<com.google.android.gms.internal.ads.nb_2> {
		val task = Tasks.call(webView as Executor, callable)
		task.d(webView as Executor, com.google.android.gms.internal.ads.g9_2(this))
		return task
	}

	/**
	 * These accessors suit kinds 5 to 9, where title, subtitle, label, items and values hold
	 * strings, a list and a map; values() and items() return read-only views, not copies.
	 */
	fun title(): String? = title as String?

	fun subtitle(): String? = subtitle as String?

	fun values(): Map<*, *> = Collections.unmodifiableMap(values as Map<Any?, Any?>)

	fun label(): String? = label as String?

	fun items(): List<*> = Collections.unmodifiableList(items as List<Any?>)

	/**
	 * Returns null for the native session built by createNative.
	 */
	fun webView(): WebView? = webView as WebView?

	// True when no process of this package runs in the foreground; false when the process list is unavailable.
	val isAppInBackground: Boolean
		get() {
			val context = webView as Context

			with(context) {
				val systemService = getSystemService("activity")
				if (systemService != null) {
					// A null process list falls back to false, and any process of this package at
					// foreground importance makes the result false.
					return (systemService as ActivityManager).runningAppProcesses?.none {
						it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && it.processName == packageName
					}
						?: false
				}
				// Reached only when the activity service is missing.
				throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
			}
		}

	/**
	 * Maps numeric condition codes to checks: 1 offline, 2 available, 3 ready, 7 app in
	 * background, 8 blocked; any other code throws.
	 */
	fun handleAction(i: Int): Boolean {
		return when (i) {
			1 -> isOffline
			2 -> isAvailable
			3 -> isReady
			7 -> isAppInBackground
			8 -> isBlocked
			else -> throw IllegalArgumentException("Illegal argument $i")
		}
	}

	@Throws(PackageManager.NameNotFoundException::class)
	fun load() {
		// A previous controller is torn down only if its init had started, which clears its cache
		// and unregisters its listeners.
		val previous = owner as AdController?
		if (previous != null && previous.initStarted) {
			previous.closed = true
			previous.release()
			val gateway = previous.gateway
			val cache = gateway.cache
			cache.current = null
			cache.clearPending()
			cache.clearLoaded()
			cache.entries.clear()
			cache.count = 0
			cache.loading = false
			ActiveAds.unregister(previous)
			val consentListener = previous.consentListener
			if (consentListener != null) {
				val holder = ConsentBridge.holder
				if (holder != null) {
					val registry = holder.value as ConsentRegistry?
					registry?.remove("CM-status", consentListener)
				}
			}
			previous.listener = null
			previous.resultCallback = null
			previous.consentListener = null
		}
		// The new controller replaces owner before any check, so show() sees it even when loading
		// then reports an error.
		val controller = createSession()
		owner = controller
		val checker = controller.conditionsChecker
		val listener = controller.listener
		val offline: Boolean
		// Offline reports error 1 and skips all initialization.
		if (!(checker.values as InternetChecker).isConnected(checker.webView as Context)) {
			listener?.onError(1)
			offline = true
		} else {
			offline = false
		}
		if (!offline) {
			// Status 3 reports error 6 and status 2 waits for init. An uninitialized SDK with an
			// empty asset key reports error 5; otherwise init starts first and loading follows. An
			// initialized SDK loads at once.
			val state = SdkInitializer.state
			val status = state.status
			if (status == 3) {
				controller.listener?.onError(6)
			} else if (status == 2) {
				controller.loadAfterInit()
			} else if (!state.isInitialized()) {
				val assetKey = controller.keyStore.assetKey()
				if (assetKey.length == 0) {
					controller.listener?.onError(5)
				} else {
					val appContext = controller.appContext
					SdkInitializer.start(InitRequest(appContext, assetKey))
					controller.loadAfterInit()
				}
			} else {
				controller.loadNow()
			}
		}
	}

	/**
	 * With no controller the listener in webView gets onAdNotLoaded and the method returns.
	 */
	fun show(marker: AdMarker?) {
		if (owner as AdController? == null) {
			(webView as AdListener?)?.onAdNotLoaded()
		}
		val controller = owner as AdController? ?: return
		ActiveAds.reset()
		val checker = controller.conditionsChecker
		val listener = controller.listener
		val adVisible = controller.adVisible
		val ads = controller.ads
		var canShow = false
		if (!SdkInitializer.state.isInitialized()) {
			listener?.onError(5)
		} else {
			// The device state is refreshed before the checks run, because isReady and isAvailable
			// of the checker read it from owner.
			checker.owner = DeviceStateReader.read(checker.webView as Context)
			if (adVisible && ads.isNotEmpty()) {
				// Shows only when none of the blocking conditions applies.
				canShow = true
				// Checks run in the order 3, 2, 7, 8, 1 and stop at the first true one. For
				// example, if the state read is null, code 3 fires, the listener gets onError(3)
				// and nothing is shown.
				for (code in ArrayLists.of(arrayOf(3, 2, 7, 8, 1))) {
					val condition = (code as Number).toInt()
					if (checker.handleAction(condition)) {
						listener?.onError(condition)
						canShow = false
						break
					}
				}
			} else {
				listener?.onAdNotLoaded()
			}
		}
		if (canShow) {
			controller.initStarted = false
			EventLog.log(AdEvent("SHOW"))
			controller.adVisible = false
			val shownAds = controller.ads
			// The queue counts down from the number of ads: three ads set remaining to 3. Each ad
			// registers a listener keyed by adId in the shared map, and a repeated adId overwrites
			// the earlier entry.
			controller.adQueue.remaining = shownAds.size
			controller.adQueue.onComplete = ShowCompleteCallback(controller)
			shownAds.forEach {
				val adId: String = it.adId
				val showListener = ShowListener(controller)
				ShowListeners.listeners[adId] = showListener
			}
			(marker as AdPresenter).show(controller.appContext, Lists.copyOf(shownAds))
		}
	}

	/**
	 * True when ready, or when a device state exists that is not allowed.
	 */
	val isAvailable: Boolean
		get() {
			return if (isReady) {
				true
			} else {
				val state = owner as DeviceState?

				state != null && !state.allowed
			}
		}

	/**
	 * Kind 10 answers from its controller's visibility flag. Every other kind treats a missing
	 * device state as ready, so a null state makes both isReady and isAvailable true.
	 */
	val isReady: Boolean
		get() = when (kind) {
			10 -> {
				val controller = owner as AdController?
				controller?.adVisible == true
			}
			else -> {
				owner as DeviceState? == null
			}
		}

	/**
	 * Needs the kind 11 layout: the InternetChecker in values and the Context in webView.
	 */
	val isOffline: Boolean
		get() = !(values as InternetChecker).isConnected(webView as Context)

	val isBlocked: Boolean
		get() {
			return isBackgroundBlocked || isOverlayBlocked
		}

	/**
	 * Each blocking check needs both the ad type's own test and the matching global BlockFlags
	 * flag to be true.
	 */
	val isBackgroundBlocked: Boolean
		get() {
			return (label as com.ogury.ed.internal.a_2).a() && BlockFlags.backgroundBlocked
		}

	val isOverlayBlocked: Boolean
		get() {
			return (label as com.ogury.ed.internal.a_2).b() && BlockFlags.overlayBlocked
		}

	/**
	 * The new controller takes its Context, settings and ad type from the config in extra, its
	 * listener from webView and its result callback from values.
	 */
	fun createSession(): AdController {
		val config = extra as androidx.viewpager2.widget.b_2

		return AdController(config.b_4 as Context, config.c as SdkSettings, config.d as com.ogury.ed.internal.a_2).apply {
			this.listener = webView as AdListener?
			this.resultCallback = values as Callback<ShowEvent, ShowResult>?

			(items as String).let { str ->
				adId = str
			}
		}
	}

	/**
	 * The native variant checks partner, script and resources for null before delegating to the
	 * kind 5 constructor.
	 */
	companion object {
		@JvmStatic
		fun createNative(
			partner: Partner?,
			scriptContent: String?,
			resources: List<VerificationScriptResource>?,
			title: String?,
			subtitle: String?
		): AdSession2 {
			// Partner, script and resources must be non-null. The session is built with no
			// WebView, the given title and subtitle, and the NATIVE context type.
			Arguments.checkNotNull(partner, "Partner is null")
			Arguments.checkNotNull(scriptContent, "OM SDK JS script content is null")
			Arguments.checkNotNull(resources, "VerificationScriptResources is null")
			return AdSession2(partner, null, scriptContent, resources, title, subtitle, SessionContextType.NATIVE)
		}
	}
}
