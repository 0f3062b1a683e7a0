/*
 * Declares transforming a resource to a target size; as a Key, each transformation also
 * contributes to cache keys.
 */
package image.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {

    Resource<T> transform(Context applicationContext, Resource<T> resource
            , int outWidth, int outHeight);
}
