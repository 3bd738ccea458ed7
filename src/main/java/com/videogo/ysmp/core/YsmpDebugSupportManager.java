/*
 * Adds dev-menu entries and takes over React Native's shake gesture in debug builds. When a shake
 * arrives and no React activity is in front, it starts this activity itself, which is a
 * YsmpReactActivity opened with fixed "ModuleTest"/"Debug" extras. On each resume the activity
 * opens the dev options dialog and finishes once that dialog is dismissed. On destroy it starts
 * the shake detector again. Private React Native fields are reached by reflection, so a failed
 * lookup only prints a stack trace and the default behaviour remains.
 */
package com.videogo.ysmp.core;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.ShakeDetector;
import com.facebook.react.devsupport.DevSupportManagerBase;
import com.facebook.react.devsupport.interfaces.DevSupportManager;
import com.videogo.ysmp.R;
import com.videogo.ysmp.api.YsmpConfig;

import java.lang.reflect.Field;

public class YsmpDebugSupportManager extends YsmpReactActivity {

  /**
   * 覆盖DevSupportManagerImpl的showDevOptionsDialog摇一摇
   */
  public static void enableShowDevOptionsDialogOverlayMainProcessActivity(DevSupportManager devSupportManager) {
    // Does nothing outside debug mode, leaving React Native's own shake listener in place.
    if (YsmpConfig.getInstance().isDebug()) {
      try {
        Field shakeDetectorField = DevSupportManagerBase.class.getDeclaredField("mShakeDetector");
        shakeDetectorField.setAccessible(true);
        // Assumes the manager is a DevSupportManagerBase, since the private field is read from
        // that class.
        ShakeDetector shakeDetector = (ShakeDetector) shakeDetectorField.get(devSupportManager);
        Field shakeListenerField = ShakeDetector.class.getDeclaredField("mShakeListener");
        shakeListenerField.setAccessible(true);
        ShakeDetector.ShakeListener listener = (ShakeDetector.ShakeListener) shakeListenerField.get(shakeDetector);
        // The original listener was captured above, so shakes over a React activity keep their
        // normal behaviour.
        shakeListenerField.set(shakeDetector, new ShakeDetector.ShakeListener() {
          @Override
          public void onShake() {
            ReactContext reactContext = YsmpReactNativeHost.getInstance().getReactInstanceManager().getCurrentReactContext();
            // With no React context yet, a shake is ignored entirely.
            if (reactContext == null) {
              return;
            }
            if (reactContext.getCurrentActivity() == null) {
              start();
            } else {
              listener.onShake();
            }
          }
        });
      } catch (Exception e) {
        e.printStackTrace();
      }

    }
  }

  public static void init(YsmpReactNativeHost instance) {
    Application application = YsmpConfig.getInstance().getApplication();
    ReactInstanceManager reactInstanceManager = instance.getReactInstanceManager();
    // Starts building the React context in the background so that a context exists for the dev
    // options and the shake handler.
    reactInstanceManager.createReactContextInBackground();
    final DevSupportManager devSupportManager = YsmpReactNativeHost.getInstance().getReactInstanceManager().getDevSupportManager();
    devSupportManager.addCustomDevOption(application.getString(R.string.catalyst_settings), () -> {
      Intent intent = new Intent(application, YsmpDevSettingsActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      application.startActivity(intent);
    });
    devSupportManager.addCustomDevOption("查看小程序包", () -> {
      // Assumes the foreground activity is a YsmpReactActivity; its mini-app biz selects which
      // bundle the info screen shows.
      YsmpReactActivity reactActivity = (YsmpReactActivity) reactInstanceManager.getCurrentReactContext().getCurrentActivity();
      Intent intent = new Intent(application, YsmpBundleInfoActivity.class);
      intent.putExtra("biz", reactActivity.getMiniAppInfo().biz);
      // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
      // context, not from an Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      application.startActivity(intent);
    });
    enableShowDevOptionsDialogOverlayMainProcessActivity(devSupportManager);
  }

  public static void start() {
    Application application = YsmpConfig.getInstance().getApplication();
    Intent intent = new Intent(application, YsmpDebugSupportManager.class);
    // Fixed extras open this debug host with the "ModuleTest" biz and "Debug" entry.
    intent.putExtra("biz", "ModuleTest");
    intent.putExtra("entry", "Debug");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    application.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Enables dev support and opens the dialog, then reads the private dialog field and makes its
   * dismissal finish this activity; if the field is null, no dismiss listener is attached.
   */
  private void trySetDismissListenerOnDevOptionDialog() {

    ReactInstanceManager reactInstanceManager = YsmpReactNativeHost.getInstance().getReactInstanceManager();
    final DevSupportManager helper = reactInstanceManager.getDevSupportManager();
    helper.setDevSupportEnabled(true);
    helper.showDevOptionsDialog();

    try {
      Field devOptionDialogField = DevSupportManagerBase.class.getDeclaredField("mDevOptionsDialog");
      devOptionDialogField.setAccessible(true);
      Object devOptionsDialog = devOptionDialogField.get(helper);
      if (devOptionsDialog != null) {
        ((Dialog) devOptionsDialog).setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            finish();
          }
        });
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * Fetches the shake detector again and calls start on it with this activity's sensor service, so
   * shakes are picked up again after this activity is gone.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    try {
      DevSupportManager manager = YsmpReactNativeHost.getInstance().getReactInstanceManager().getDevSupportManager();
      Field shakeDetectorField = DevSupportManagerBase.class.getDeclaredField("mShakeDetector");
      shakeDetectorField.setAccessible(true);
      ShakeDetector detector = (ShakeDetector) shakeDetectorField.get(manager);
      //复位
      detector.start((SensorManager) getSystemService(Context.SENSOR_SERVICE));
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the dev options dialog reopens whenever this activity comes back to
    // the front.
    trySetDismissListenerOnDevOptionDialog();
  }


}
