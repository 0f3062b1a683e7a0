/*
 * handles reports whether a source can be decoded with the options; decode turns it into a sized
 * resource.
 */
package com.bumptech.glide.load;

import image.transform.Options;

import java.io.IOException;

import resource.Resource;

public interface ResourceDecoder<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
