// Stand-in for the Flutter embedding (io.flutter, an engine that can't run here): the members the app calls.
package io.flutter.embedding.engine.dart;

/** Runs an entrypoint of the Dart code: here it only records that it runs. */
public class DartExecutor {
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        if (this.entrypoint != null) {
            throw new IllegalStateException("the Dart code already runs");
        }
        this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}
