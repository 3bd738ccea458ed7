// Stand-in for the Flutter embedding (io.flutter, an engine that can't run here): the members the app calls.
package io.flutter.embedding.engine.systemchannels;

/** The route the Dart side opens first. */
public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
