/*
 * Redeclares equals and hashCode, which every class already inherits from Object, so implementers
 * are not forced to override them.
 */
package app.ads;

public interface ValueEquality {
    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
