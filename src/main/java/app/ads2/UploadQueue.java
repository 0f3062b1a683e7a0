/*
 * Runs queued uploads one at a time from a shared list whose head is the upload in progress.
 * execute hands the head's request to a FreeSpaceTask whose callback reports success;
 * finishRequest tells the upload's listener the outcome, drops the head and starts the next.
 * drainQueue stops the queue, deferring the reset to the finishRequest that empties the list.
 */
package app.ads2;

import com.ogury.analytics.IIIIIIlllIIl;

import java.io.File;
import java.util.List;
import java.util.Objects;

public abstract class UploadQueue {

    // 0 = idle, 2 = stopping once the pending uploads are done
    public int state = 0;

    public CacheConfig config;
    public Placeholder lock;

    /**
     * finishRequest always removes index 0, so the head is taken as the upload that just finished.
     */
    public final List<PendingUpload> pending;

    public CacheEntry current;

    public interface QueueOwner {
    }

    /**
     * resetConnection casts this to QueueOwnerImpl, and drainQueue casts listener to
     * CompletionHandler.
     */
    public QueueOwner owner;

    public interface CompletionListener {
    }

    public CompletionListener listener;

    /**
     * A null config or cacheDir throws IllegalArgumentException and a null context
     * IllegalStateException; nothing is assigned unless all checks pass.
     */
    public UploadQueue(CacheConfig config) {
        Placeholder lock = new Placeholder();
        if (config == null) throw new IllegalArgumentException();
        if (config.cacheDir == null) throw new IllegalArgumentException();
        if (config.context == null) throw new IllegalStateException();
        this.config = config;
        this.lock = lock;
        this.pending = CollectionUtils.ListFactory.newList();
    }

    public abstract void startLoad(Request2 request, boolean append, FileOpenTask.StreamCallback callback);

    public abstract void onFinished(boolean success, long duration, Exception error);

    public void resetConnection(CacheEntry entry) {
        if (this.owner == null) {
            return;
        }
        ConfigHolder2 holder = ((QueueOwnerImpl) this.owner).holder;
        // Only in phase 2 is the entry registered and the holder flushed; otherwise the call does
        // nothing.
        if (holder.phase == 2) {
            holder.screens.put(entry, new ScreenConfig(1, 0));
            for (ScreenConfig value : holder.screens.values()) {
                if (value.isPortrait()) {
                    int mode = value.rotation;
                    // The combined test reduces to rotation 3, so a portrait config at 3 becomes 0
                    // while one at 1 stays 1.
                    boolean condition = mode == 3;
                    if (condition && (mode == 1 || mode == 3)) {
                        value.rotation = 0;
                    }
                }
            }
            Objects.requireNonNull(holder.manager);
            holder.flush();
        }
    }

    public abstract long getDelay();

    public void execute(PendingUpload upload) {
        this.pending.size();
        Placeholder p;
        Request2 req;
        File cacheDir;
        FileUtils.FreeSpaceCallback cb;
        try {
            // A null or empty body fails at once with code 0 and never reaches the task.
            if (upload.body == null || upload.body.length == 0) {
                finishRequest(upload, false, new IllegalArgumentException(), 0);
                return;
            }

            p = this.lock;
            req = upload.request;
            cacheDir = this.config.cacheDir;

            cb = new FileUtils.FreeSpaceCallback() {
                @Override
                public void onCleanupDone(List<File> removed) {
                    finishRequest(upload, true, null, 0);
                }
            };
        } catch (IIIIIIlllIIl e) {
            // Code 0 marks this library exception and code 1 any other, here and around the task
            // below.
            finishRequest(upload, false, e, 0);
            return;
        } catch (Exception e) {
            finishRequest(upload, false, e, 1);
            return;
        }

        Objects.requireNonNull(p);
        try {
            // Failures thrown while starting the task are reported here, which advances the queue
            // synchronously.
            new FileUtils.FreeSpaceTask(cacheDir, cb).execute(req, false, new Void[0]);
        } catch (IIIIIIlllIIl e) {
            finishRequest(upload, false, e, 0);
        } catch (Exception e) {
            finishRequest(upload, false, e, 1);
        }
    }

    public void finishRequest(PendingUpload upload, boolean success, Exception error, int code) {
        if (upload.compressed) {
            AppUtils.release(upload.request);
        }
        Tag tag = upload.listener;
        if (tag != null) {
            ConfigHolder2.ResultWrapper w = (ConfigHolder2.ResultWrapper) tag;
            ResultCallback cb = w.callback;
            if (cb == null) {
                // no-op
            } else {
                cb.onResult(w.data, success, error, code);
            }
        }

        synchronized (this.pending) {
            if (!this.pending.isEmpty()) {
                this.pending.remove(0);
            }
        }
        this.pending.size();
        // start the next queued upload, or finish a requested stop
        if (!this.pending.isEmpty()) {
            execute(this.pending.get(0));
        } else {
            // With the list empty, a pending stop completes: drainQueue finds no uploads and
            // returns state to 0.
            if (this.state == 2) {
                drainQueue(false);
            }
        }
    }

    public void drainQueue(boolean clear) {
        if (this.state == 0) {
            return;
        }
        if (!this.pending.isEmpty()) {
            // Clearing drops even the head, yet state becomes 2, so the in-flight upload's
            // finishRequest finds the list empty and completes the stop.
            if (clear) {
                this.pending.clear();
            }
            this.state = 2;
        } else {
            this.state = 0;
            cleanup();
            this.current = null;
            CompletionListener cl = this.listener;
            if (cl != null) {
                ((ConfigHolder2.CompletionHandler) cl).outer.notifyDone();
            }
        }
    }

    public abstract void cleanup();

    public File createCacheFile() {
        String tag = this.config.filePrefix;
        String ext = this.config.fileSuffix;
        long stamp = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(tag);
        // Prefix "up", millis 12345 and suffix ".bin" give "up12345.bin"; two calls in the same
        // millisecond produce the same name.
        sb.append(stamp);
        sb.append(ext);
        return new File(this.config.cacheDir, sb.toString());
    }
}
