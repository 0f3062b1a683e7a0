/*
 * Each call to a() builds a new j_2 that pairs the primary supplier, wrapped in e0_2, with the
 * fallback supplier.
 */
package com.criteo.publisher.e0;

public class b0_2<T> implements com.criteo.publisher.q_2.a_2<k_2<T>> {

  private final z_2<T> a;
  private final a0_2<T> b;

  public b0_2(
      z_2<T> primarySupplier,
      a0_2<T> fallbackSupplier
  ) {
    this.a = primarySupplier;
    this.b = fallbackSupplier;
  }

  @Override
  public k_2<T> a() {
    e0_2<T> primary = new e0_2<>(a);
    return new j_2<>(primary, b);
  }
}
