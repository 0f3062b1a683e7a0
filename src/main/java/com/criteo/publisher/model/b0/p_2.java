/*
 * Abstract model holding one URL, with a(gson) returning a j_2.a_2 built from gson.
 */
package com.criteo.publisher.model.b0;

import java.net.URL;

public abstract class p_2 {

  public static com.google.gson.k_2<p_2> a(com.google.gson.h_2 gson) {
    return new j_2.a_2(gson);
  }

  public abstract URL a();
}
