/*
 * Receives state changes from a state manager of type S, either as a StateEvent or as an int code.
 */
package app.ads;

public interface StateListener<S>{
    public void dispatchEvent(S stateManager,StateEvent event);
    public void dispatchCode(S stateManager, int code);
}
