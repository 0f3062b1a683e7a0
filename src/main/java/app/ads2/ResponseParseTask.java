package app.ads2;

import android.content.Context;

import com.ogury.analytics.IIIIlIlIIIlI;

import org.json.JSONException;
import org.json.JSONObject;

import app.diagnostics.PayloadHolder;

import appupdate.MultiModeCallback;

public class ResponseParseTask extends AsyncWorker<Void, RequestConfig> {

    public final static String ENVIRONMENT = Separators.environment;

    public Context context;
    public byte[] payload;
    public String apiKey;
    public boolean succeeded;
    public Exception error;
    public ResponseCallback listener;

    public interface ResponseCallback {

    }

    public ResponseParseTask(Context context, byte[] payload, String apiKey, ResponseCallback listener) {
        this.context = context;
        this.payload = payload;
        this.apiKey = apiKey;
        this.listener = listener;
        this.succeeded = true;
    }

    @Override
    public RequestConfig doInBackground(Void... params) {
        RequestConfig config = null;
        try {
            config = parseBody(payload);
        } catch (Exception ex) {
            succeeded = false;
            error = ex;
        }
        return config;
    }

    @Override
    public void onPostExecute(RequestConfig config) {
        if (listener != null) {
            ProviderHolder holder = (ProviderHolder) listener;
            if (succeeded) {
                holder.provider.requestConfig = config;
            } else {
                SessionManager.postError(error, 1);
            }
            Settings2 settings = holder.provider;
            RequestConfig fetched = settings.requestConfig;
            Settings2.FetchListener fetchListener = settings.fetchListener;
            if (fetchListener != null) {
                fetchListener.onFetched(fetched);
            }
        }
    }

    public final RequestConfig parseBody(byte[] data) throws IIIIlIlIIIlI, JSONException {
        JSONObject json;
        if ("prod".equals(ENVIRONMENT)) {
            json = new JSONObject(new String(data));
        } else {
            MultiModeCallback cypher = new MultiModeCallback(13);

            cypher.addTransform(2);
            cypher.addTransform(0);

            PayloadHolder nameCypher = new PayloadHolder(13);
            nameCypher.addTransformer(1);
            String nameEnc = nameCypher.transformString(apiKey);

            cypher.setInput(nameEnc.getBytes());

            json = new JSONObject(new String(cypher.encrypt(data)));
        }
        json.toString(3);
        TypedJsonCodec deserializer = new TypedJsonCodec(context);
        return deserializer.parse(json);
    }
}
