/*
 * Callback that receives a MediaContent object when one is delivered.
 */
package app.ads;

import com.google.android.gms.ads.MediaContent;

public interface MediaContentListener {
    void onMediaContent(MediaContent c);
}
