/*
 * Holds a long for AbstractLongHolder plus two strings that PairJsonWriter writes out; count
 * always returns 18.
 */
package app.ads2;

public class PairEvent extends AbstractLongHolder {

    public String first;

    public String second;

    public PairEvent(long j, String str, String str2) {
        super(j);
        this.first = str;
        this.second = str2;
    }

    @Override
    public int count() {
        return 18;
    }
}
