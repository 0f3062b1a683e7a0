/*
 * Holds the single instance, created in the static initializer, that provides the signal code with
 * its stores, parsers, flags, random source and a session id. Any Throwable thrown while building
 * INSTANCE is rethrown without being wrapped, so a failure shows up when the class is first
 * initialized. The constructor builds every part, derives the session id from a random UUID, and
 * assigns the fields last.
 */
package app.ads;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.zzbbl;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;

import components.ComponentBundle;

public final class SignalGenerator {

    public static final  SignalGenerator INSTANCE;
    public final PrefsStorage mapper;
    public final SignalStore storage;
    public final String sessionId;
    public final FlagStore settings;
    public final ComponentBundle encoder;
    public final ResponseParser parser;
    public final Random random;
    public final zzbbl config;
    public final WeakHashMap<QueryInfo, String> infoCache;

    static {
        try {
            INSTANCE = new SignalGenerator();
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked NoSuchAlgorithmException leave a static block that cannot
            // declare it; the throw keyword ends the catch so that INSTANCE counts as definitely
            // assigned.
            throw SignalGenerator.<RuntimeException>sneakyThrow(thrown);
        }
    }

    public SignalGenerator() throws NoSuchAlgorithmException {
            SignalStore appSetIdInfoStore = new SignalStore();
            ComponentBundle bundle = new ComponentBundle(new RequestUtil(), new ResponseUtil(), new AdUtil(), new ViewUtil(), new androidx.constraintlayout.widget.f_2(5), new WebViewUtil(), new ThreadUtil());
            PrefsStorage prefs = new PrefsStorage();
            ResponseParser responseParser = new ResponseParser();
            FlagStore flags = new FlagStore();
            UUID uuid = UUID.randomUUID();
            // Each 64-bit half of the UUID becomes a two's-complement byte array of 1 to 8 bytes.
            byte[] leastSigBytes = BigInteger.valueOf(uuid.getLeastSignificantBits()).toByteArray();
            byte[] mostSigBytes = BigInteger.valueOf(uuid.getMostSignificantBits()).toByteArray();
            // If MD5 is unavailable, this id is kept: the low half read as an unsigned number.
            String id = new BigInteger(1, leastSigBytes).toString();
            // Each round hashes the same two arrays with a new digest and keeps the first 8 of the
            // 16 MD5 bytes as an unsigned decimal, so the id has at most 20 digits.
            for (int round = 0; round < 2; round++) {
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(leastSigBytes);
                    digest.update(mostSigBytes);
                    byte[] truncated = new byte[8];
                    System.arraycopy(digest.digest(), 0, truncated, 0, 8);
                    id = new BigInteger(1, truncated).toString();
                } catch (NoSuchAlgorithmException ignored) {
                }
            }

            zzbbl versionInfo = new zzbbl(0, 210402000, true, false, false);
            Random random = new Random();

            // Because the keys are weak, an infoCache entry can be removed once its QueryInfo is
            // no longer referenced elsewhere.
            WeakHashMap<QueryInfo, String> weakHashMap = new WeakHashMap<>();
            this.storage = appSetIdInfoStore;
            this.encoder = bundle;
            this.mapper = prefs;
            this.parser = responseParser;
            this.settings = flags;
            this.sessionId = id;
            this.config = versionInfo;
            this.random = random;
            this.infoCache = weakHashMap;
        }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
