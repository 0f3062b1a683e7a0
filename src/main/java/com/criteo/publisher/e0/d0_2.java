/*
 * Stores one n_2 state in an AtomicFile, with a soft-reference cache in front of it. Every public
 * method locks the same object, so reads, replacements, removal and read-modify-write updates
 * never interleave. Reads use the cache first, then the file through the serializer, or a default
 * built from the file name when no file exists.
 */
package com.criteo.publisher.e0;

import android.util.AtomicFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class d0_2 {

  private final Object c = new Object();

  private final String a;
  private final AtomicFile b;
  private final q_2 d;

  /**
   * Soft, so the garbage collector may drop the cached state under memory pressure; b then reloads
   * it from disk.
   */
  private volatile SoftReference<n_2> e;

  public d0_2(String fileName, AtomicFile atomicFile, q_2 serializer) {
    this.a = fileName;
    this.b = atomicFile;
    this.d = serializer;
    e = new SoftReference<>(null);
  }

  public void a(n_2 state) throws IOException {
    synchronized (c) {
      // Clearing first means a failed write leaves no cached state, so the next read goes back to
      // the file.
      e = new SoftReference<>(null);
      b(state);
      e = new SoftReference<>(state);
    }
  }

  public n_2 b() throws IOException {
    synchronized (c) {
      n_2 inMemoryState = e.get();
      if (inMemoryState != null) {
        return inMemoryState;
      }
      n_2 stateFromDisk = c();
      e = new SoftReference<>(stateFromDisk);
      return stateFromDisk;
    }
  }

  private n_2 c() throws IOException {
    if (!b.getBaseFile().exists()) {
      return n_2.a(a).a();
    }

    try (
        InputStream fileInputStream = b.openRead();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream)
    ) {
      return d.a(bufferedInputStream);
    }
  }

  // Removes the stored state; it is written back unless the given handler takes it over.
  public void a(p_2 banner) throws IOException {
    synchronized (c) {
      n_2 fromFile = b();
      // The state is deleted before the handler runs; if the handler throws, the state is written
      // back before the exception is rethrown.
      a();

      boolean consumed;
      try {
        consumed = banner.a(fromFile);
      } catch (Throwable t) {
        a(fromFile);
        throw t;
      }
      if (!consumed) {
        a(fromFile);
      }
    }
  }

  public void a(r_2.a_2 transformer) throws IOException {
    synchronized (c) {
      n_2 content = b();

      n_2.a_2 builder = content.l();
      transformer.a(builder);

      // The whole read, transform and write happens under one lock, so concurrent updates are not
      // lost.
      a(builder.a());
    }
  }

  public void a() {
    synchronized (c) {
      e = new SoftReference<>(null);
      b.delete();
    }
  }

  private void b(n_2 state) throws IOException {
    try (
        FileOutputStream outputStream = b.startWrite();
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream)
    ) {
      try {
        d.a(state, bufferedOutputStream);
        b.finishWrite(outputStream);
      } catch (IOException e) {
        // failWrite discards the partial file, leaving the previous contents in place.
        b.failWrite(outputStream);
        throw e;
      }
    }
  }
}
