package app.ads2;

public class OwnerBinding implements ConfigListenerHolder.ConfigListener {

    public final TaskRunner owner;

    public OwnerBinding(TaskRunner owner) {
        this.owner = owner;
    }
}
