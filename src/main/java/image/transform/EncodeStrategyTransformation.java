/*
 * Extends FileEncoder over Resource<T>, adding an encode strategy chosen from Options.
 */
package image.transform;

import com.bumptech.glide.load.c_2;

import resource.Resource;

public interface EncodeStrategyTransformation<T> extends FileEncoder<Resource<T>> {

    c_2 getEncodeStrategy(Options options);
}
