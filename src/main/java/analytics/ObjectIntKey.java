/*
 * Map key that pairs an object, compared by identity, with an int.
 */
package analytics;

public final class ObjectIntKey {
    public final Object target;
    public final int number;

    public ObjectIntKey(Object target, int number) {
        this.target = target;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectIntKey)) {
            return false;
        }
        ObjectIntKey other = (ObjectIntKey) obj;
        // Uses == on target, so equal but distinct objects give different keys; hashCode uses
        // identityHashCode to stay consistent with this.
        return this.target == other.target && this.number == other.number;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.target) * 65535 + this.number;
    }
}
