/*
 * Supplies a value on demand through q_2.a_2. Each instance pairs a q_2 provider with an integer
 * kind, and each call to a() passes the provider to the static q_2 method that kind selects. Kinds
 * 0 to 15 each map to their own method, and every other kind, 16 included, falls to q_2.O1, so an
 * out-of-range kind still yields a call rather than an error. Both fields are final and set once
 * in the constructor.
 */
package ad.dispatch;

import com.criteo.publisher.q_2;

public final class CriteoSecondaryValueSupplier implements q_2.a_2 {
  public final q_2 provider;
  public final int kind;

  /**
   * Every branch, including default, stores the provider as given; only a() reads kind to tell
   * instances apart.
   */
  public CriteoSecondaryValueSupplier(q_2 provider, int kind) {
    this.kind = kind;

    switch (kind) {
      case 0:
        this.provider = provider;
        break;

      case 1:
        this.provider = provider;
        break;

      case 2:
        this.provider = provider;
        break;

      case 3:
        this.provider = provider;
        break;

      case 4:
        this.provider = provider;
        break;

      case 5:
        this.provider = provider;
        break;

      case 6:
        this.provider = provider;
        break;

      case 7:
        this.provider = provider;
        break;

      case 8:
        this.provider = provider;
        break;

      case 9:
        this.provider = provider;
        break;

      case 10:
        this.provider = provider;
        break;

      case 11:
        this.provider = provider;
        break;

      case 12:
        this.provider = provider;
        break;

      case 13:
        this.provider = provider;
        break;

      case 14:
        this.provider = provider;
        break;

      case 15:
        this.provider = provider;
        break;

      case 16:
        this.provider = provider;
        break;

      default:
        this.provider = provider;
        break;
    }
  }

  @Override
  public Object a() {
    // Nothing is cached: each call makes a fresh call into q_2 with the stored provider.
    switch (kind) {
      case 0: return q_2.D1(provider);
      case 1: return q_2.U1(provider);
      case 2: return q_2.q1(provider);
      case 3: return q_2.I1(provider);
      case 4: return q_2.P1(provider);
      case 5: return q_2.p1(provider);
      case 6: return q_2.G1(provider);
      case 7: return q_2.c2(provider);
      case 8: return q_2.e2(provider);
      case 9: return q_2.F1(provider);
      case 10: return q_2.a2(provider);
      case 11: return q_2.b2(provider);
      case 12: return q_2.T1(provider);
      case 13: return q_2.R1(provider);
      case 14: return q_2.Z1(provider);
      case 15: return q_2.L1(provider);
      default: return q_2.O1(provider);
    }
  }
}
