/*
 * Implements Codec on top of the platform Base64 class with DEFAULT flags, so encoded output is
 * wrapped into lines that end in newlines.
 */
package app.ads2;

import android.util.Base64;

public class Base64Codec implements Codec {
    @Override
    public void store(byte[] data) {

    }

    @Override
    public byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.DEFAULT);
    }

    @Override
    public byte[] decode(byte[] encodedData) {
        return Base64.decode(encodedData, Base64.DEFAULT);
    }
}
