/*
 * Declares encoding a T into a File under Options, with a boolean result.
 */
package image.transform;

import java.io.File;

public interface FileEncoder<T> {

    boolean encode(T data, File file, Options options);
}
