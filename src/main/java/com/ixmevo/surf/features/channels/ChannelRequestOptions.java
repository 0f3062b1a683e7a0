/*
 * An options subclass whose overrides call the matching super method and cast the result to
 * ChannelRequestOptions, so chained calls keep this type. A cast fails with ClassCastException if
 * super returns another type. The exceptions are i and y, and applyOptions is a typed alias of a.
 */
package com.ixmevo.surf.features.channels;

import androidx.annotation.CheckResult;

public final class ChannelRequestOptions extends j7.g_2 {
  @CheckResult
  @Override
  public j7.a_2 A(boolean clone) {
    return (ChannelRequestOptions) super.A(clone);
  }

  @CheckResult
  public ChannelRequestOptions applyOptions(j7.a_2<?> options) {
    // Makes the same call as a, but takes a typed argument and returns ChannelRequestOptions
    // without the caller having to cast.
    return (ChannelRequestOptions) super.a(options);
  }

  @CheckResult
  @Override
  public j7.a_2 a(j7.a_2 options) {
    return (ChannelRequestOptions) super.a(options);
  }

  @CheckResult
  @Override
  public j7.a_2 b() {
    return (ChannelRequestOptions) super.b();
  }

  @CheckResult
  @Override
  public Object clone() throws CloneNotSupportedException {
    // clone goes through super.d_6 rather than super.clone, so clone and d_6 give the same result.
    return (ChannelRequestOptions) super.d_6();
  }

  @CheckResult
  @Override
  public j7.a_2 d_6() {
    return (ChannelRequestOptions) super.d_6();
  }

  @CheckResult
  @Override
  public j7.a_2 e(Class resourceClass) {
    return (ChannelRequestOptions) super.e(resourceClass);
  }

  @CheckResult
  @Override
  public j7.a_2 f(t6.e_2 strategy) {
    return (ChannelRequestOptions) super.f(strategy);
  }

  @CheckResult
  @Override
  public j7.a_2 g(com.bumptech.glide.load.resource.bitmap.b_2 strategy) {
    return (ChannelRequestOptions) super.g(strategy);
  }

  @Override
  public j7.a_2 i() {
    // Sets the inherited flag directly instead of delegating to super.
    t = true;
    // Because this is returned rather than a copy, the change shows in every reference to this
    // object.
    return this;
  }

  @CheckResult
  @Override
  public j7.a_2 j() {
    return (ChannelRequestOptions) super.j();
  }

  @CheckResult
  @Override
  public j7.a_2 k() {
    return (ChannelRequestOptions) super.k();
  }

  @CheckResult
  @Override
  public j7.a_2 n() {
    return (ChannelRequestOptions) super.n();
  }

  @CheckResult
  @Override
  public j7.a_2 q(int width, int height) {
    return (ChannelRequestOptions) super.q(width, height);
  }

  @CheckResult
  @Override
  public j7.a_2 r(com.bumptech.glide.b_2 priority) {
    return (ChannelRequestOptions) super.r(priority);
  }

  @CheckResult
  @Override
  public j7.a_2 t(q6.d_2 option, Object value) {
    return (ChannelRequestOptions) super.t(option, value);
  }

  @CheckResult
  @Override
  public j7.a_2 u(q6.b_2 signature) {
    return (ChannelRequestOptions) super.u(signature);
  }

  @CheckResult
  @Override
  public j7.a_2 v(boolean skipMemoryCache) {
    return (ChannelRequestOptions) super.v(skipMemoryCache);
  }

  @CheckResult
  @Override
  public j7.a_2 y(q6.g_2 transformation) {
    // Uses the inherited z with true instead of super.y, as ChannelRequestBuilder.y does.
    return (ChannelRequestOptions) z(transformation, true);
  }
}
