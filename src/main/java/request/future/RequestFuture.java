/*
 * Lets a thread block until an image load finishes. The loader reports through onResourceReady or
 * onLoadFailed, which record the outcome and wake waiters, while get waits on this object's
 * monitor until the load is done, cancelled or timed out. All mutable state is read and written
 * under this instance's lock. The fixed width and height are reported straight to the request as
 * the target size, so no layout pass is needed. cancel can also clear the running request, and it
 * does that after leaving the lock.
 */
package request.future;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

/**
 * Future that can be waited on synchronously for the result of a load and that can be
 * cancelled before the result is ready.
 *
 * @param <R> The type of resource that will be loaded.
 */
public class RequestFuture<R> implements FutureTarget<R>, RequestListener<R> {
    /**
     * The request this target belongs to, guarded by this object's lock. cancel nulls it when it
     * clears the request.
     */
    public Request request;

    public static class Lock {}
    public static final Lock lock = new Lock();

    /**
     * Completion flags guarded by this object's monitor; isDone becomes true as soon as any one of
     * the three is set.
     */
    public boolean resourceReady;
    public boolean failed;
    public boolean cancelled;
    /**
     * The loaded result, meaningful only once resourceReady is true.
     */
    public R resource;
    /**
     * The failure reported by the loader, rethrown as the cause of an ExecutionException.
     */
    public GlideException exception;
    /**
     * Fixed target size, reported on every getSize call.
     */
    public final int width;
    public final int height;

    public RequestFuture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        ((SingleRequest) cb).onSizeReady(width, height);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        // Do nothing.
    }

    @Override
    public synchronized void setRequest(Request request) {
        // Synchronized so waiters and cancel see the request set by the loading thread.
        this.request = request;
    }

    @Override
    public synchronized Request getRequest() {
        return request;
    }

    @Override
    public synchronized boolean onResourceReady(R result, Object model,
                                                Target<R> target,
                                                DataSource dataSource,
                                                boolean isFirstResource) {
        this.resourceReady = true;
        this.resource = result;

        // Wakes every thread blocked in waitForResult so each rechecks the flags.
        notifyAll();

        return false;
    }

    @Override
    public synchronized boolean onLoadFailed(GlideException e, Object model,
                                             Target<R> target,
                                             boolean isFirstResource) {
        this.failed = true;
        this.exception = e;

        // Failure wakes waiters the same way success does; waitForResult then throws with the
        // stored exception.
        notifyAll();

        return false;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public synchronized void onResourceReady(R resource, Transition<? super R> transition) {
        // Do nothing.
    }

    @Override
    public synchronized void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Captured under the lock but cleared outside it, so clear() never runs while this
        // object's monitor is held.
        Request toClearRequest;

        synchronized (this) {
            // A finished or already cancelled future cannot be cancelled again and reports false.
            if (isDone()) {
                return false;
            }
            cancelled = true;

            notifyAll();

            // Without mayInterruptIfRunning the request keeps running; only waiters are released.
            toClearRequest = mayInterruptIfRunning ? request : null;
            if (toClearRequest != null) {
                request = null;
            }
        }

        if (toClearRequest != null) {
            toClearRequest.clear();
        }

        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        // Done covers all three endings, including failure and cancellation.
        return cancelled || resourceReady || failed;
    }

    @Override
    public R get() throws InterruptedException, ExecutionException {
        try {
            return waitForResult(null);
        } catch (TimeoutException e) {
            // With no timeout the wait is unbounded, so a TimeoutException is not expected here
            // and is turned into an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public R get(long time, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout is converted to milliseconds; for example, 2 SECONDS becomes 2000.
        return waitForResult(timeUnit.toMillis(time));
    }

    public final synchronized R waitForResult(Long timeoutMillis)
            throws ExecutionException, InterruptedException, TimeoutException {
        // Blocking the main thread is refused unless the result is already available, in which
        // case returning at once is allowed.
        if (!isDone() && !Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        // Fast path: report an outcome that is already known without waiting.
        if (cancelled) {
            throw new CancellationException();
        } else if (failed) {
            throw new ExecutionException(this.exception);
        } else if (resourceReady) {
            return resource;
        }

        if (timeoutMillis == null) {
            // A null timeout waits on the monitor with no limit until one of the callbacks or
            // cancel calls notifyAll.
            wait(0L);
        } else if (timeoutMillis > 0L) {
            long now = System.currentTimeMillis();
            long deadline = now + timeoutMillis;
            while (!isDone() && now < deadline) {
                // Waits only for the time that is left. For a 500 ms timeout woken after 200 ms
                // with no result, the next wait is 300 ms.
                wait(deadline - now);
                now = System.currentTimeMillis();
            }
        }

        // Checks and clears the interrupt flag before looking at the outcome.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        } else if (failed) {
            throw new ExecutionException(this.exception);
        } else if (cancelled) {
            throw new CancellationException();
        } else if (!resourceReady) {
            // Neither finished nor failed nor cancelled means the deadline passed.
            throw new TimeoutException();
        }
        return resource;
    }
}
