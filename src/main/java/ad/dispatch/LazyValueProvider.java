/*
 * Wraps a deferred value as a NoArgFunction: invoke() calls t0() or W0() on a stored q_2 for kinds
 * 0 and 1, and a() on a stored q_2.a_2 for every other kind.
 */
package ad.dispatch;

import function.NoArgFunction;

public final class LazyValueProvider implements NoArgFunction {
  public final Object source;
  public final int kind;

  public LazyValueProvider(com.criteo.publisher.q_2.a_2 source) {
    this.kind = 2;
    this.source = source;
  }

  /**
   * With a kind other than 0 or 1, invoke() casts this q_2 to q_2.a_2, so it must also implement
   * that interface.
   */
  public LazyValueProvider(com.criteo.publisher.q_2 source, int kind) {
    this.kind = kind;

    switch (kind) {
      case 0:
        this.source = source;
        break;

      case 1:
        this.source = source;
        break;

        default:
          this.source = source;
          break;
    }
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0:
        return ((com.criteo.publisher.q_2) source).t0();

      case 1:
        return ((com.criteo.publisher.q_2) source).W0();

      default:
        return ((com.criteo.publisher.q_2.a_2) source).a();
    }
  }
}
