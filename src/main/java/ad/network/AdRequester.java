/*
 * Builds and sends the ad network's HTTP calls through one shared client. Each method turns its
 * input into an HttpRequest, using a URL from UrlBuilder, an HTTP method and one of the option
 * sets in EndpointConfig, and passes it to httpClient. The pad, fetch and ad-sync calls run the
 * request directly and return the HttpResponse. The track, ad-history and placement calls wrap the
 * same execution in a local callable and return a Task, and pingUrl builds such a Task and
 * attaches callbacks instead of returning it. In the Task paths an ErrorResponse is thrown from
 * inside the callable rather than returned.
 */
package ad.network;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.ogury.ed.internal.AdType2;
import com.ogury.ed.internal.ResponseCall;
import appupdate.MultiModeCallback;
import io.AdSyncData;
import ki.HttpRequest;
import nb.ExtraInfo;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequester implements AdApi {

    public final EndpointConfig endpoints;
    public final AppInfo appInfo;
    public final AndroidDevice androidDevice;
    public final MultiModeCallback httpClient;
    public final ProfigGateway profigGateway;
    public final OmidSdkChecker omidChecker;

    public AdRequester(EndpointConfig endpoints, AppInfo appInfo, AndroidDevice androidDevice, MultiModeCallback httpClient) {
        this.endpoints = endpoints;
        this.appInfo = appInfo;
        this.androidDevice = androidDevice;
        this.httpClient = httpClient;
        // The profig gateway and OMID checker are shared singletons, not constructor arguments;
        // sendAdSync only checks that they are non-null.
        this.profigGateway = ProfigGateway.INSTANCE;
        this.omidChecker = OmidSdkChecker.INSTANCE;
    }

    @Override
    public final HttpResponse sendPadRequest(JSONObject requestBody) {
        wc.e_2.i(requestBody, "requestBody");
        wc.e_2.i(requestBody, "requestBody");
        // On API levels below M the platform policy is not consulted and cleartext is treated as
        // permitted.
        boolean usesClearTextTraffic = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted() : true;
        // plain http is only used for an empty body when cleartext traffic is allowed
        boolean isInDebug = usesClearTextTraffic && requestBody.length() == 0;
        String address = UrlBuilder.build(
                "p",
                "pad",
                "v3"
        );
        if (isInDebug) {
            wc.e_2.i(address, "$this$replaceFirst");
            wc.e_2.i("https://", "oldValue");
            wc.e_2.i("http://", "newValue");
            int httpsIndex = StringSearch.indexOf(address, "https://");
            if (httpsIndex >= 0) {
                int length = "https://".length() + httpsIndex;
                wc.e_2.i(address, "$this$replaceRange");
                wc.e_2.i("http://", "replacement");
                if (length < httpsIndex) {
                    throw new IndexOutOfBoundsException("End index (" + length + ") is less than start index (" + httpsIndex + ").");
                }
                address = new StringBuilder().append(address, 0, httpsIndex).append((CharSequence) "http://").append(address, length, address.length()).toString();
            }
        }
        String requestBodyAsString = requestBody.toString();
        wc.e_2.e(requestBodyAsString, "requestBody.toString()");
        HttpRequest request = new HttpRequest(address, "POST", requestBodyAsString, endpoints.requestOptions);
        // Whatever the client yields, including an error response, is returned to the caller
        // without inspection.
        return ((ResponseCall)httpClient.createRequest(request)).execute();
    }

    @Override
    public final Task sendTrackRequest(JSONObject requestBody) {
        String address = UrlBuilder.build("track", "tr", "v1");
        String requestBodyAsString = requestBody.toString();
        wc.e_2.e(requestBodyAsString, "requestBody.toString()");
        // Tracking, ad-history and ping requests share the trackingOptions set, while pad, fetch
        // and placement use requestOptions.
        HttpRequest request = new HttpRequest(address, "POST", requestBodyAsString, endpoints.trackingOptions);
        // When the Task invokes a(), the callable sends the request and turns an ErrorResponse
        // into a thrown error; otherwise it returns l7_2.a.
        final class TrackRequestCall extends rj.a1_2 implements v7_2 {
            @Override
            public final Object a() {
                try {
                    HttpResponse response = ((ResponseCall) httpClient.createRequest(request)).execute();
                    if (response instanceof ErrorResponse) {
                        // Throwing the carried error is what makes the Task fail; without it an
                        // error response would finish like a success.
                        throw ((ErrorResponse) response).error;
                    }
                    return l7_2.a;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public TrackRequestCall() {
                super(0, 2);
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // Only the request object is built here; the network call happens inside a(), whenever the
        // Task invokes it.
        return Task.Factory.create(new TrackRequestCall());
    }

    @Override
    public final Task sendAdHistoryRequest(JSONObject requestBody) {
        // Same flow as sendTrackRequest, differing only in the path segments passed to UrlBuilder.
        String address = UrlBuilder.build("ad_history", "ah", "v1");
        String requestBodyAsString = requestBody.toString();
        wc.e_2.e(requestBodyAsString, "requestBody.toString()");
        HttpRequest request = new HttpRequest(address, "POST", requestBodyAsString, endpoints.trackingOptions);
        final class AdHistoryRequestCall extends rj.a1_2 implements v7_2 {
            @Override
            public final Object a() {
                try {
                    HttpResponse response = ((ResponseCall) httpClient.createRequest(request)).execute();
                    if (response instanceof ErrorResponse) {
                        throw ((ErrorResponse) response).error;
                    }
                    return l7_2.a;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public AdHistoryRequestCall() {
                super(0, 2);
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return Task.Factory.create(new AdHistoryRequestCall());
    }

    @Override
    public final void pingUrl(String url) {
        wc.e_2.i(url, "url");
        // Pings send a GET with an empty body to the caller's URL as given, with no UrlBuilder
        // path.
        HttpRequest request = new HttpRequest(url, "GET", "", endpoints.trackingOptions);
        final class PingCall extends rj.a1_2 implements v7_2 {
            @Override
            public final Object a() {
                try {
                    HttpResponse response = ((ResponseCall) httpClient.createRequest(request)).execute();
                    if (response instanceof ErrorResponse) {
                        throw ((ErrorResponse) response).error;
                    }
                    return l7_2.a;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public PingCall() {
                super(0, 2);
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        // The Task is not handed back, so callers never see the outcome; failures go to the
        // ErrorLogCallback and completion to the no-op EmptyCallback.
        Task asyncCallResult = Task.Factory.create(new PingCall());
        asyncCallResult.onError(new ErrorLogCallback(ErrorLogger.INSTANCE));
        asyncCallResult.onComplete(EmptyCallback.INSTANCE);
    }

    @Override
    public final HttpResponse fetchUrl(String url) {
        wc.e_2.i(url, "url");
        HttpRequest request = new HttpRequest(
                url,
                "GET",
                "",
                endpoints.requestOptions
        );
        // Runs the GET on the caller's URL and returns the response, errors included, like
        // sendPadRequest.
        return ((ResponseCall)httpClient.createRequest(request)).execute();
    }

    @Override
    public final HttpResponse sendAdSync(AdType2 adType, AdSyncData adSyncData, String userId, ExtraInfo sdkSettings) throws JSONException {
        wc.e_2.i(adType, "adType");
        wc.e_2.i(userId, "userId");
        String address = UrlBuilder.build(
                "ad_sync",
                "sy",
                "v1"
        );
        String name = adType.getName();
        // A null adSyncData leaves both ids null, so ad_unit_id and campaign_to_load are left out
        // of the content object.
        String adUnitId = adSyncData != null ? adSyncData.adUnitId : null;
        String campaignId = adSyncData != null ? adSyncData.campaignId : null;
        wc.e_2.i(name, "type");
        wc.e_2.i(appInfo, "app");
        wc.e_2.i(androidDevice, "androidDevice");
        wc.e_2.i(profigGateway, "profigGateway");
        wc.e_2.i(omidChecker, "omidSdkChecker");

        // Settings come from the static getSettings call on the app context, not through the
        // profigGateway field; missing settings abort the sync with IllegalStateException before
        // any JSON is built.
        Profig profig = ProfigGateway.getSettings(appInfo.context);
        if (profig == null) {
            throw new IllegalStateException("Profig must not be null".toString());
        }
        JSONObject json = new JSONObject();
        json.put("name", name);
        json.put("ad_sync_type", "load");
        if (adUnitId != null) {
            json.put("ad_unit_id", adUnitId);
        }
        // An empty userId leaves app_user_id out instead of sending an empty string.
        if (userId.length() > 0) {
            json.put("app_user_id", userId);
        }
        if (campaignId != null) {
            json.put("campaign_to_load", campaignId);
        }
        // is_omid_compliant stays false when OMID is disabled in the settings or when the class
        // lookup throws.
        boolean omidSdkPresent = false;
        if (profig.omidEnabled) {
            try {
                // the OMID SDK counts as present only if its class can be loaded
                Class.forName("ah.a");
                omidSdkPresent = true;
            } catch (Exception ignored) {
            }
        }
        json.put("is_omid_compliant", omidSdkPresent);
        json.put("omid_integration_version", 3);
        JSONObject deviceJson = new JSONObject();
        deviceJson.put("width", androidDevice.displayMetrics.widthPixels);
        deviceJson.put("height", androidDevice.displayMetrics.heightPixels);
        // The envelope is concatenated by hand: the four device and app strings are inserted
        // between quotes as raw text, while device and content are embedded as serialized objects,
        // e.g. "device":{"width":1080,"height":1920}.
        String body = "{\"connectivity\":\"" + androidDevice.getConnectivity() + "\",\"at\":\"" + androidDevice.getTrackingStatus() + "\",\"country\":\"" + appInfo.getCountry() + "\",\"build\":30105,\"apps_publishers\":[\"" + appInfo.getPublisherId() + "\"],\"version\":\"4.0.5\",\"device\":" + deviceJson + ",\"content\":" + json + "}";
        // Ad-sync requests are the only ones that use adSyncOptions.
        HttpRequest request = new HttpRequest(
                address,
                "POST",
                body,
                endpoints.adSyncOptions
        );
        return ((ResponseCall)httpClient.createRequest(request)).execute();
    }

    @Override
    public final Task sendPlacementRequest(String requestBody) {
        wc.e_2.i(requestBody, "requestBody");
        // The placement body arrives already serialized and is posted as-is.
        String address = UrlBuilder.build("pl", "pl", "v2");
        HttpRequest request = new HttpRequest(address, "POST", requestBody, endpoints.requestOptions);
        final class PlacementRequestCall extends rj.a1_2 implements v7_2 {
            @Override
            public final Object a() {
                try {
                    HttpResponse response = ((ResponseCall) httpClient.createRequest(request)).execute();
                    if (response instanceof ErrorResponse) {
                        throw ((ErrorResponse) response).error;
                    }
                    return l7_2.a;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            public PlacementRequestCall() {
                super(0, 2);
            }

            // rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        return Task.Factory.create(new PlacementRequestCall());
    }
}
