package request.future;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;

/**
 * Receives the outcome of a load.
 *
 * @param <R> The type of resource that will be loaded.
 */
public interface RequestListener<R> {
    /**
     * Called when a load fails.
     *
     * @param e               The exception.
     * @param model           The model we were loading.
     * @param target          The target we were loading the resource into.
     * @param isFirstResource True if this is the first resource to notify listeners.
     */
    boolean onLoadFailed(GlideException e, Object model,
                         Target<R> target,
                         boolean isFirstResource);

    /**
     * Called when a load completes successfully.
     *
     * @param resource        The loaded resource.
     * @param model           The model we were loading.
     * @param target          The target we were loading the resource into.
     * @param dataSource      Where the resource was loaded from.
     * @param isFirstResource True if this is the first resource to notify listeners.
     */
    boolean onResourceReady(R resource, Object model,
                            Target<R> target, com.bumptech.glide.load.DataSource dataSource,
                            boolean isFirstResource);
}
