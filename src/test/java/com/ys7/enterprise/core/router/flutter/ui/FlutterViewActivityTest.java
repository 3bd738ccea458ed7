/*
 * Checks that navigating to /flutter/view through ARouter starts FlutterViewActivity with an
 * intent whose path and data extras become the Flutter engine's initial route. The test takes the
 * started intent from the shadow application and builds the activity from it.
 */
package com.ys7.enterprise.core.router.flutter.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.core.application.YsCoreSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FlutterViewActivityTest {
    /** The route /flutter/view opens the page with the initial route "<path>?<data>". */
    @Test
    public void routeOpensFlutterPageAtPathWithData() throws Exception {
        TestSupport.startServer();
        Application app = RuntimeEnvironment.getApplication();
        YsCoreSDK.getInstance().setupARouter(app);
        // Navigating with no context only records the started intent, which the next line takes
        // back.
        ARouter.getInstance().build("/flutter/view").withString("EXTRA_ROUTE_PATH", "/home")
                .withString("EXTRA_DATA", "{\"id\":1}").navigation();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        FlutterViewActivity page = Robolectric.buildActivity(FlutterViewActivity.class, intent).setup().get();
        // The path and data are joined by '?': "/home" and {"id":1} give /home?{"id":1}.
        assertEquals("/home?{\"id\":1}", page.getFlutterEngine().getNavigationChannel().getInitialRoute());
    }
}
