/*
 * Performs one HTTP request on a caller-supplied Request2 executor and reports the outcome through
 * an HttpCallback. execute builds an HttpRequestTask and starts it, or reports failure at once if
 * there is no Request2 or its service is shut down. In the background, the task opens the
 * connection, applies the headers, writes any body (gzip-compressed when configured) and reads the
 * whole response, gunzipping when the server says gzip. onPostExecute then releases the executor
 * and calls onSuccess or onFailure on the main thread.
 */
package app.ads2;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.ogury.analytics.IIIIIIlllIIl;
import com.ogury.analytics.IIIIlIIlIIlI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class HttpClient {

    /**
     * Header name and value compared against request and response headers to decide whether to
     * gzip.
     */
    public static final String encodingHeader = HttpKeys.keyOne;

    public static final String gzipEncoding = HttpKeys.keyTwo;

    /**
     * AsyncTask that passes its result between phases through fields: doInBackground fills
     * connection and either response or error, and onPostExecute reads them as the returned
     * Boolean directs.
     */
    public static class HttpRequestTask extends AsyncTask {

        /**
         * Header pair set on every connection in openConnection.
         */
        public static final String headerName = TextConstants.firstText;

        public static final String headerValue = TextConstants.secondText;

        public HttpURLConnection connection;

        public netresponse.HttpResponse response;

        public Exception error;

        public Request2 executor;

        public boolean releaseExecutor;

        public netconfig.TimeoutConfig timeouts;

        public RequestTarget request;

        public HttpCallback callback;

        /**
         * With a null request, the callback receives onFailure with reason 1 straight from the
         * constructor.
         */
        public HttpRequestTask(netconfig.TimeoutConfig timeoutConfig, RequestTarget request2, HttpCallback bVar) {
            if (request2 == null) {
                IIIIlIIlIIlI missingRequest = new IIIIlIIlIIlI();
                if (bVar != null) {
                    bVar.onFailure(request2, missingRequest, 1);
                }
            }
            this.timeouts = timeoutConfig;
            this.request = request2;
            this.callback = bVar;
        }

        /**
         * Sends the body only when one is present; the request config and an open connection are
         * both required.
         */
        public final void writeBody() throws IIIIlIIlIIlI, IOException {
            if (this.request.body != null) {
                OutputStream outputStream = null;
                if (this.request.config == null || this.connection == null) {
                    throw new IIIIlIIlIIlI();
                }
                // Gzip is used only when the config's entry for encodingHeader exactly equals
                // gzipEncoding; containsKey guards the get so equals is never called on a missing
                // value.
                if (this.request.config.g().containsKey(HttpClient.encodingHeader) && ((String) ((LinkedHashMap) this.request.config.a).get(HttpClient.encodingHeader)).equals(HttpClient.gzipEncoding)) {
                    outputStream = new GZIPOutputStream(this.connection.getOutputStream());
                }
                if (outputStream == null) {
                    outputStream = this.connection.getOutputStream();
                }
                // Writing the body must come before getResponseCode in doInBackground, which
                // completes the request.
                AppUtils.copyStream(this.request.body, outputStream, true, true);
            }
        }

        /**
         * Copies every config entry onto the connection as a request property; it must run after
         * openConnection and before writeBody, since HttpURLConnection rejects new properties once
         * connected.
         */
        public final void applyHeaders() throws IIIIlIIlIIlI {
            RequestTarget message = this.request;
            if (message == null || message.config == null || this.connection == null) {
                throw new IIIIlIIlIIlI();
            }
            for (Map.Entry entry : (Set<Map.Entry>) message.config.g().entrySet()) {
                this.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }

        /**
         * Needs a request with a URL and a method name. Opens the connection through
         * FirebasePerfUrlConnection.instrument, then sets the fixed header pair, both timeouts and
         * the method.
         */
        public final HttpURLConnection openConnection() throws IIIIlIIlIIlI, IOException {
            if (this.request == null || this.request.url == null || this.request.name == null) {
                throw new IIIIlIIlIIlI();
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(this.request.url).openConnection());
            this.connection = httpURLConnection;
            this.connection.setRequestProperty(headerName, headerValue);
            this.connection.setReadTimeout(this.timeouts.readTimeout);
            this.connection.setConnectTimeout(this.timeouts.connectTimeout);
            this.connection.setRequestMethod(this.request.name);
            // setDoOutput has to be set before the connection is made, so it is decided here from
            // the body rather than in writeBody.
            if (this.request.body != null) {
                this.connection.setDoOutput(true);
            }
            return this.connection;
        }

        @Override
        public Object doInBackground(Object[] params) {
            InputStream inputStream;
            Boolean valueOf;
            try {
                this.connection = openConnection();
                applyHeaders();
                writeBody();
                int responseCode = this.connection.getResponseCode();
                // getResponseCode returns -1 when the reply is not valid HTTP, which counts as a
                // failure.
                if (responseCode == -1) {
                    this.error = new IIIIlIIlIIlI();
                    valueOf = Boolean.FALSE;
                } else {
                    String contentEncoding = this.connection.getHeaderField(HttpClient.encodingHeader);
                    // Only the server's header is lower-cased before it is compared with
                    // gzipEncoding.
                    if (contentEncoding == null || !contentEncoding.toLowerCase().equals(HttpClient.gzipEncoding)) {
                        inputStream = this.connection.getInputStream();
                    } else {
                        inputStream = new GZIPInputStream(this.connection.getInputStream());
                    }
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                        AppUtils.copyStream(inputStream, byteArrayOutputStream, false, false);
                    } finally {
                        byteArrayOutputStream.close();
                        inputStream.close();
                    }
                    // The whole response body is held in memory as one byte array.
                    this.response = new netresponse.HttpResponse(responseCode, byteArrayOutputStream.toByteArray());
                    valueOf = Boolean.TRUE;
                }
            } catch (Exception e) {
                // a failed request still counts as answered when the server sent a status code
                try {
                    // For an error status such as 404, getInputStream throws but getResponseCode
                    // still returns 404, so the task reports success with a response that has only
                    // the code.
                    if (this.connection != null) {
                        int responseCode2 = this.connection.getResponseCode();
                        if (responseCode2 != -1) {
                            this.response = new netresponse.HttpResponse(responseCode2);
                            return Boolean.TRUE;
                        }
                    }
                } catch (IOException unused) {
                }
                // With no connection or no status code, the original exception is kept for
                // onFailure.
                this.error = e;
                valueOf = Boolean.FALSE;
            }
            return valueOf;
        }

        @Override
        public void onPostExecute(Object result) {
            Boolean bool = (Boolean) result;
            this.executor.release();
            if (this.releaseExecutor) {
                AppUtils.release(this.executor);
            }
            if (bool.booleanValue() && this.callback != null) {
                this.callback.onSuccess(this.request, this.response);
            } else if (!bool.booleanValue() && this.callback != null) {
                this.callback.onFailure(this.request, this.error, 0);
            }
        }
    }

    /**
     * Receives the request with either a response or an exception. In this file, the int is 1 when
     * the request or executor was missing and 0 otherwise.
     */
    public interface HttpCallback {
        void onFailure(RequestTarget httpRequest, Exception exc, int i);

        void onSuccess(RequestTarget httpRequest, netresponse.HttpResponse cVar);
    }

    /**
     * A non-null request2 gets the task queued and the method returns. If its service is shut down
     * or queuing throws, the error is wrapped as IIIIIIlllIIl inside IIIIlIIlIIlI and reported
     * with reason 0. A null request2 is reported with reason 1. On either failure path, z makes
     * AppUtils.release run before the callback.
     */
    public static void execute(Request2 request2, boolean z, RequestTarget httpRequest, HttpCallback httpResponseCallback) {
        netconfig.TimeoutConfig timeoutConfig = new netconfig.TimeoutConfig();
        int reason = 0;
        IIIIlIIlIIlI failure;
        if (request2 != null) {
            HttpRequestTask eVar = new HttpRequestTask(timeoutConfig, httpRequest, httpResponseCallback);
            IIIIIIlllIIl wVar;
            try {
                eVar.executor = request2;
                eVar.releaseExecutor = z;
                if (request2.service.isShutdown()) {
                    throw new IIIIIIlllIIl();
                }
                eVar.executeOnExecutor(eVar.executor, new Void[0]);
                return;
            } catch (Exception e) {
                wVar = new IIIIIIlllIIl(e);
            }
            if (z) {
                AppUtils.release(request2);
            }
            failure = new IIIIlIIlIIlI(wVar);
        } else {
            if (z) {
                AppUtils.release(request2);
            }
            failure = new IIIIlIIlIIlI();
            reason = 1;
        }
        // Failures are reported straight to the callback here, so callers must pass a non-null
        // httpResponseCallback.
        httpResponseCallback.onFailure(httpRequest, failure, reason);
    }
}
