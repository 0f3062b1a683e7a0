/*
 * Abstract model of four strings, a URI and an o_2, with a(gson) returning an l_2.a_2 built from
 * gson.
 */
package com.criteo.publisher.model.b0;

import java.net.URI;
import java.net.URL;

public abstract class r_2 {

  public static com.google.gson.k_2<r_2> a(com.google.gson.h_2 gson) {
    return new l_2.a_2(gson);
  }

  public abstract String a();

  public abstract URI b();

  public abstract String c();

  public abstract o_2 d();

  /**
   * Shortcut through d(), so a null d() throws NullPointerException here.
   */
  public URL e() {
    return d().a();
  }

  public abstract String f();

  public abstract String g();
}
