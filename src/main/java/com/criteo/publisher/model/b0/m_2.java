/*
 * Abstract model exposing a URI, two strings and an o_2, with a(gson) returning a g_2.a_2 built
 * from gson.
 */
package com.criteo.publisher.model.b0;

import java.net.URI;

public abstract class m_2 {

  public static com.google.gson.k_2<m_2> a(com.google.gson.h_2 gson) {
    return new g_2.a_2(gson);
  }

  public abstract URI d();

  public abstract String a();

  public abstract String b();

  public abstract o_2 c();
}
