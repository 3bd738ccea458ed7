// Stand-in for the Flutter embedding (io.flutter, an engine that can't run here): the members the app calls.
package io.flutter.embedding.engine.systemchannels;

/** The app's lifecycle state as told to the Dart side. */
public class LifecycleChannel {
    private String state = "AppLifecycleState.detached";

    public void appIsInactive() {
        state = "AppLifecycleState.inactive";
    }

    public void appIsResumed() {
        state = "AppLifecycleState.resumed";
    }

    public void appIsPaused() {
        state = "AppLifecycleState.paused";
    }

    public String getState() {
        return state;
    }
}
