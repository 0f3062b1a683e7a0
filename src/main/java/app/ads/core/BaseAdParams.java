/*
 * Public mutable ad state: name and tag set at construction, plus loaded, cancelled and finished
 * flags that start false.
 */
package app.ads.core;

public abstract class BaseAdParams<SelfType extends BaseAdParams> {
    public String name;
    public String tag;
    public boolean loaded;
    public boolean cancelled;
    public boolean finished;

    public BaseAdParams(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }
}
