package app.ads2;

public class PendingUpload {

    public Request2 request;
    public boolean compressed;
    public byte[] body;
    public Tag listener;

    public PendingUpload(Request2 request, boolean compressed, byte[] body, Tag listener) {
        this.request = request;
        this.compressed = compressed;
        this.body = body;
        this.listener = listener;
    }
}
