package app.ads2;

public interface Stoppable {

    void stop();
}
