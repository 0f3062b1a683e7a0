/*
 * Asks each parser in list order about an image stream, rewinding between attempts, and returns
 * the first definite answer: an orientation other than -1 or a type other than UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import recycle.BufferPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderParserUtils {

    // Each parser reads from the marked position (limit 5 MB) and the stream is rewound afterwards.
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        // A null stream or an empty parser list yields -1 without any parser being consulted.
        if (is == null) {
            return -1;
        }
        // mark and reset need stream support, so a stream without it is wrapped in a buffered
        // stream backed by the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; ++i) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = -1;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // Reset runs in finally, so even a throwing parser leaves the stream at the mark
                // before the exception propagates.
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Same scheme as getOrientation, with UNKNOWN meaning no answer.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, InputStream is, BufferPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; ++i) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
