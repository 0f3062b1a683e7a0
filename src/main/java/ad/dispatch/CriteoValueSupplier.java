/*
 * Supplies a value on demand through q_2.a_2 by dispatching on a fixed integer kind: a() passes
 * the stored q_2 provider to one static q_2 method per kind. Kinds 0 to 28 each name their own
 * method, and kind 29 or any value outside that range, negative ones included, falls to q_2.d2.
 * The constructor accepts any kind without checking it, so a wrong number selects a different
 * method rather than failing.
 */
package ad.dispatch;

import com.criteo.publisher.q_2;

public final class CriteoValueSupplier implements q_2.a_2 {
  /**
   * The q_2 instance handed to whichever static method kind selects; it is read on every call to
   * a().
   */
  public final q_2 provider;
  /**
   * Fixed at construction; it chooses among thirty branches in a().
   */
  public final int kind;

  /**
   * The switch stores the same provider on every path, so the kind passed here affects only a()
   * and never the stored provider.
   */
  public CriteoValueSupplier(q_2 provider, int kind) {
    this.kind = kind;

    switch (kind) {
      case 0: this.provider = provider;
        break;

      case 1: this.provider = provider;
        break;

      case 2: this.provider = provider;
        break;

      case 3: this.provider = provider;
        break;

      case 4: this.provider = provider;
        break;

      case 5: this.provider = provider;
        break;

      case 6: this.provider = provider;
        break;

      case 7: this.provider = provider;
        break;

      case 8: this.provider = provider;
        break;

      case 9: this.provider = provider;
        break;

      case 10: this.provider = provider;
        break;

      case 11: this.provider = provider;
        break;

      case 12: this.provider = provider;
        break;

      case 13: this.provider = provider;
        break;

      case 14: this.provider = provider;
        break;

      case 15: this.provider = provider;
        break;

      case 16: this.provider = provider;
        break;

      case 17: this.provider = provider;
        break;

      case 18: this.provider = provider;
        break;

      case 19: this.provider = provider;
        break;

      case 20: this.provider = provider;
        break;

      case 21: this.provider = provider;
        break;

      case 22: this.provider = provider;
        break;

      case 23: this.provider = provider;
        break;

      case 24: this.provider = provider;
        break;

      case 25: this.provider = provider;
        break;

      case 26: this.provider = provider;
        break;

      case 27: this.provider = provider;
        break;

      case 28: this.provider = provider;
        break;

      case 29: this.provider = provider;
        break;

      default:
        this.provider = provider;
        break;
    }
  }

  @Override
  public Object a() {
    // Example: new CriteoValueSupplier(p, 11).a() returns q_2.a(p), while kind 30 or -1 returns
    // q_2.d2(p), the same as kind 29.
    switch (kind) {
      case 0: return q_2.y1(provider);
      case 1: return q_2.t1(provider);
      case 2: return q_2.A1(provider);
      case 3: return q_2.B1(provider);
      case 4: return q_2.K1(provider);
      case 5: return q_2.d(provider);
      case 6: return q_2.J1(provider);
      case 7: return q_2.w1(provider);
      case 8: return q_2.M1(provider);
      case 9: return q_2.Q1(provider);
      case 10: return q_2.r1(provider);
      case 11: return q_2.a(provider);
      case 12: return q_2.W1(provider);
      case 13: return q_2.X1(provider);
      case 14: return q_2.C1(provider);
      case 15: return q_2.Y1(provider);
      case 16: return q_2.H1(provider);
      case 17: return q_2.o1(provider);
      case 18: return q_2.S1(provider);
      case 19: return q_2.u1(provider);
      case 20: return q_2.b(provider);
      case 21: return q_2.s1(provider);
      case 22: return q_2.c(provider);
      case 23: return q_2.V1(provider);
      case 24: return q_2.z1(provider);
      case 25: return q_2.v1(provider);
      case 26: return q_2.n1(provider);
      case 27: return q_2.E1(provider);
      case 28: return q_2.N1(provider);
      default: return q_2.d2(provider);
    }
  }
}
