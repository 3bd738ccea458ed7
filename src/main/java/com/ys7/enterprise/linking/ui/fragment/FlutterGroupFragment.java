/*
 * Hosts a Flutter screen for picking a video monitor group. initView creates the engine once,
 * starts it at the group route, attaches the view and registers plugins. Pause, resume and stop
 * are forwarded to the engine's lifecycle channel. An incoming VideoMonitorGroupEvent is re-posted
 * as an OrgGroupSelectedEvent with its name and serial before the hosting activity closes, and
 * onDestroy tears the engine down.
 */
package com.ys7.enterprise.linking.ui.fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.event.OrgGroupSelectedEvent;
import com.ys7.enterprise.core.router.flutter.event.VideoMonitorGroupEvent;
import com.ys7.enterprise.core.router.flutter.plugins.PluginManager;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlutterGroupFragment extends YsBaseFragment {
    @BindView(R2.id.flutter_view)
    FlutterView mFlutterView;
    private FlutterEngine flutterEngine;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_flutter_group;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(getActivity());
            // The initial route is set before the Dart entrypoint runs, so the Flutter side opens
            // at the group screen rather than its default route.
            flutterEngine.getNavigationChannel().setInitialRoute("view/videoMonitorGroup");
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
        mFlutterView.attachToFlutterEngine(flutterEngine);
        //注册插件
        PluginManager.register(mFlutterView.getAttachedFlutterEngine());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach first so the view stops rendering from an engine that is about to be destroyed.
        mFlutterView.detachFromFlutterEngine();
        flutterEngine.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoMonitorGroupEvent event) {
        if (event != null) {
            EventBus.getDefault().post(new OrgGroupSelectedEvent(event.name, event.serial));
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause maps to inactive and onStop to paused, mirroring the Flutter app lifecycle
        // states.
        flutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    public void onResume() {
        super.onResume();
        flutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    public void onStop() {
        super.onStop();
        flutterEngine.getLifecycleChannel().appIsPaused();
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
