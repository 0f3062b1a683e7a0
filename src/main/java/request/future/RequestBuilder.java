package request.future;

/**
 * The static instance is shared by all callers and starts as null.
 */
public class RequestBuilder extends BaseRequestOptions<RequestBuilder> {

    public static RequestBuilder instance;
}
