/*
 * Options builder for image loads, with a static field that can hold one shared instance.
 */
package request.future;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestBuilder extends BaseRequestOptions<RequestBuilder> {

    public static RequestBuilder instance;
}
