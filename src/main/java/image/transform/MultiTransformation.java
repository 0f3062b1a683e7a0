/*
 * Chains several transformations into one: transform() feeds each result into the next in the
 * collection's iteration order and recycles intermediate resources, while the cache key, equals
 * and hashCode all derive from the same collection.
 */
package image.transform;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    /**
     * An empty collection is rejected; the collection itself is kept, not copied, so later changes
     * to it change this transformation.
     */
    public MultiTransformation(Collection<? extends Transformation<T>> transformations) {

        if (transformations.isEmpty()) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }

        this.transformations = transformations;
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth
            , int outHeight) {

        // Example with three steps: input R gives X, X gives Y, Y gives Z; R is kept as the
        // caller's, X and Y are recycled as soon as their successor exists, and Z is returned.
        Resource<T> previous = resource;

        for (Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);

            // Intermediate results that are neither the input nor the new result are no longer needed.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }

            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        for (Transformation<T> transform : transformations) {
            transform.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
