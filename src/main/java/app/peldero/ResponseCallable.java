/*
 * Wraps one of five payloads, with a kind set by whichever constructor overload was used. call
 * turns the payload into a result for that kind: the Runnable held in an AtomicReference, a
 * BannerViewLoader result for a load task, or a Flow built from an error. The other two kinds give
 * a Bitmap downloaded over HTTP, or an ad response body decoded as text. The download branch is
 * the one that performs network I/O.
 */
package app.peldero;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.api.ApiAdResponse;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.net.Response;
import com.smaato.sdk.res.ImageLoaderImpl;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class ResponseCallable implements Callable {

    /**
     * The payload's runtime type always matches kind, because each constructor sets both together.
     */
    public final Object payload;
    public final int kind;

    public ResponseCallable(@NonNull final BannerViewLoader.d_2 task) {
        this.kind = 1;
        this.payload = task;
    }

    public ResponseCallable(@NonNull final AtomicReference<Runnable> reference) {
        this.kind = 0;
        this.payload = reference;
    }

    public ResponseCallable(@NonNull final Throwable throwable) {
        this.kind = 2;
        this.payload = throwable;
    }

    public ResponseCallable(@NonNull final ImageLoaderImpl.b_2 task) {
        this.kind = 3;
        this.payload = task;
    }

    public ResponseCallable(@NonNull final ApiAdResponse apiAdResponse) {
        this.kind = 4;
        this.payload = apiAdResponse;
    }

    @Override
    public Object call() throws IOException {
        Response response;
        switch (kind) {
            case 0:
                // This returns whatever Runnable the reference holds when call runs, which can be
                // null, not the one held at construction.
                return ((AtomicReference<Runnable>)payload).get();
            case 1:
                return BannerViewLoader.f(((BannerViewLoader.d_2)this.payload));
            case 2:
                return Flow.a(((Throwable)this.payload));
            case 3:
                // A GET request is built from the string form of the task's field a and executed
                // synchronously on the calling thread.
                response = ((ImageLoaderImpl.b_2)this.payload).this$0.httpClient.newCall(Request.get(((ImageLoaderImpl.b_2)this.payload).a.toString())).execute();
                Bitmap bitmap;
                try {
                    // If decoding throws, the finally block closes the response before the error
                    // is rethrown. A failure while closing is attached as a suppressed exception
                    // instead of replacing the original error.
                    bitmap = BitmapFactory.decodeStream(response.body().source());
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        if (response != null) {
                            try {
                                response.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                    }
                }
                // On success the response is closed only after decoding has read the stream.
                // BitmapFactory returns null for bytes it cannot decode, and that null is returned
                // unchanged.
                response.close();
                return bitmap;
            default:
                @NonNull ApiAdResponse apiAdResponse = ((ApiAdResponse)this.payload);
                // The body bytes are decoded with the charset that the response itself reports.
                return new String(apiAdResponse.getBody(), apiAdResponse.getCharset());
        }
    }
}
