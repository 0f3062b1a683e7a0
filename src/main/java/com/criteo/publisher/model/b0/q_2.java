/*
 * Abstract model of a text, a click URI and an image URL, each tied by @JsonKey to its JSON field
 * name, with a(gson) returning a k_2.a_2.
 */
package com.criteo.publisher.model.b0;

import java.net.URI;
import java.net.URL;

import json.JsonKey;

public abstract class q_2 {

  public static com.google.gson.k_2<q_2> a(com.google.gson.h_2 gson) {
    return new k_2.a_2(gson);
  }

  @JsonKey("longLegalText")
  public abstract String c();

  @JsonKey("optoutClickUrl")
  public abstract URI a();

  @JsonKey("optoutImageUrl")
  public abstract URL b();
}
