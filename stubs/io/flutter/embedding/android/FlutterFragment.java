// Stand-in for the Flutter embedding (io.flutter, an engine with its Dart VM): keeps the state the app sets; runs no Dart.
package io.flutter.embedding.android;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterFragment extends Fragment {
    private String initialRoute = "/";
    private FlutterEngine engine;

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder();
    }

    /**
     * No onDetach is overridden, so cleanUpFlutterEngine is never called and the engine is never
     * destroyed, unlike Flutter, which does both on detach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (engine == null) {
            engine = new FlutterEngine(context);
            if (getActivity() instanceof FlutterEngineConfigurator) {
                ((FlutterEngineConfigurator) getActivity()).configureFlutterEngine(engine);
            }
            engine.getNavigationChannel().setInitialRoute(initialRoute);
            engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
    }

    public static class NewEngineFragmentBuilder {
        private String initialRoute = "/";

        public NewEngineFragmentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public FlutterFragment build() {
            FlutterFragment fragment = new FlutterFragment();
            fragment.initialRoute = initialRoute;
            return fragment;
        }
    }
}
