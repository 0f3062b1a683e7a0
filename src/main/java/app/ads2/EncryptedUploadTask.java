package app.ads2;

import android.content.Context;

import app.diagnostics.PayloadHolder;

import com.ogury.analytics.IIIIIIlllIIl;
import com.ogury.analytics.IIIIlIlIIIlI;

import appupdate.MultiModeCallback;

import org.json.JSONObject;

public class EncryptedUploadTask extends AsyncWorker<Void, byte[]> {

    public final static String ENVIRONMENT = Separators.environment;

    public Context context;
    public RequestConfig request;
    public String apiKey;
    public boolean succeeded;
    public Exception error;
    public UploadCallback listener;

    public interface UploadCallback {

    }

    public EncryptedUploadTask(Context context, RequestConfig request, String apiKey, UploadCallback listener) {
        this.context = context;
        this.request = request;
        this.apiKey = apiKey;
        this.listener = listener;
        this.succeeded = true;
    }

    @Override
    public byte[] doInBackground(Void... params) {
        byte[] output = null;
        try {
            output = buildBody(request);
        } catch (Exception ex) {
            succeeded = false;
            error = ex;
        }
        return output;
    }

    @Override
    public void onPostExecute(byte[] output) {
        if (listener != null) {
            DelegatingListener delegate = (DelegatingListener) listener;
            if (succeeded) {
                Settings2 settings = delegate.callback;
                try {
                    Request2 uploadRequest = RequestFactory.getInstance().create();
                    new UploadQueue(settings.getContext(), new UploadResultListener())
                            .enqueue(uploadRequest, false, new byte[][]{output});
                } catch (IIIIIIlllIIl ex) {
                    SessionManager.postError(ex, 0);
                } catch (Exception ex) {
                    SessionManager.postError(ex, 1);
                }
            } else {
                SessionManager.postError(error, 1);
            }
        }
    }

    public final byte[] buildBody(RequestConfig request) throws IIIIlIlIIIlI {
        byte[] body;
        TypedJsonCodec serializer = new TypedJsonCodec(context);
        JSONObject json = serializer.toJson(request);
        if ("prod".equals(ENVIRONMENT)) {
            body = json.toString().getBytes();
        } else {
            MultiModeCallback cypher = new MultiModeCallback(13);
            cypher.addTransform(0);

            PayloadHolder nameCypher = new PayloadHolder(13);
            nameCypher.addTransformer(1);
            String nameEnc = nameCypher.transformString(apiKey);

            cypher.setInput(nameEnc.getBytes());

            cypher.addTransform(2);
            body = cypher.decrypt(json.toString().getBytes());
        }
        return body;
    }
}
