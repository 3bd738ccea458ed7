/*
 * Exposes one JavaScript entry point, callMethod, that sends a mini-program call to a native
 * module chosen by name and runs the named method on it by reflection. The call must carry
 * non-empty module, methodName and appIdentify values and pass AuthHelper.checkMethod. Built-in
 * modules are then tried first, and YsmpInnerModule falls back to a configured extend module.
 * Modules supplied through setExtraModules are tried after that. Every reply goes through a
 * wrapped callback that logs the first result argument, and failures are reported to the caller
 * through ExceptionHandler.
 */
package com.videogo.ysmp.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.core.module.YsmpBleModule;
import com.videogo.ysmp.core.module.YsmpCommonModule;
import com.videogo.ysmp.core.module.YsmpDeviceModule;
import com.videogo.ysmp.core.module.YsmpEventModule;
import com.videogo.ysmp.core.module.YsmpInnerModule;
import com.videogo.ysmp.core.module.YsmpPageModule;
import com.videogo.ysmp.core.module.YsmpStorageModule;
import com.videogo.ysmp.core.module.YsmpUiModule;
import com.videogo.ysmp.util.AuthHelper;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.DebugToast;
import com.videogo.ysmp.util.LogUtil;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YsmpBridgeModule extends ReactContextBaseJavaModule implements ActivityEventListener {
  /**
   * Starts as an empty list rather than null, but setExtraModules may store null, so every reader
   * checks for null first.
   */
  private List<NativeModule> extraModules = Collections.emptyList();

  /**
   * Built-in modules keyed by their own getName() value; two modules reporting the same name would
   * leave only the later one.
   */
  private Map<String, NativeModule> modules = new HashMap();
  /**
   * Each class must have a public constructor taking a ReactApplicationContext and must extend
   * BaseJavaModule, or the reflective construction below fails.
   */
  private Class[] defaultJavaModules = new Class[]{
      YsmpStorageModule.class,//前后台Storage
      YsmpUiModule.class,//前后台Ui
      YsmpCommonModule.class,//前后台common
      YsmpPageModule.class,//前后台跳转
      YsmpDeviceModule.class,//设备信息自描述
      YsmpInnerModule.class,//前后台内部接口(内在/功能)
      YsmpEventModule.class,
      YsmpBleModule.class,
  };

  public YsmpBridgeModule(ReactApplicationContext reactContext) {
    super(reactContext);
    reactContext.addActivityEventListener(this);
    Class[] parameterTypes = new Class[]{ReactApplicationContext.class};
    // The try wraps the whole loop, so the first class that fails to build stops every class
    // listed after it from being registered.
    try {
      for (Class moduleClz : defaultJavaModules) {
        Constructor constructor = moduleClz.getConstructor(parameterTypes);
        NativeModule module = (BaseJavaModule) constructor.newInstance(reactContext);
        modules.put(module.getName(), module);
      }
    } catch (Exception e) {
      ExceptionHandler.handleException(e);
    }
  }

  @Override
  public String getName() {
    return "YSRNBridgeModule";
  }

  /**
   * Linear scan by name; the first match wins and null means no extra module has that name.
   */
  private NativeModule getExtraModule(String module) {
    if (extraModules != null) {
      for (NativeModule extraModule : extraModules) {
        if (module.equals(extraModule.getName())) {
          return extraModule;
        }
      }
    }
    return null;
  }

  private boolean handleByExtraModule(String module, String methodName, ReadableMap params, Callback callback) {
    try {
      NativeModule nativeModule = getExtraModule(module);
      if (nativeModule != null) {
        // getDeclaredMethod only sees methods declared on the module's own class with exactly
        // (ReadableMap, Callback) parameters, not inherited ones.
        nativeModule.getClass().getDeclaredMethod(methodName, ReadableMap.class, Callback.class).invoke(nativeModule, params, callback);
        return true;
      }
    } catch (Exception e) {
      // The error is already reported to the callback here, and the caller ignores the false that
      // follows.
      ExceptionHandler.handleException(params, e, callback);
    }
    return false;
  }

  private boolean handleByInnerExtendModule(String module, String methodName, ReadableMap params, Callback callback, Class clz, Exception e) {
    try {
      // Falls back only when the method is absent and the class is exactly YsmpInnerModule; an
      // exception thrown inside the invoked method arrives wrapped in InvocationTargetException
      // and does not fall back.
      if (e instanceof NoSuchMethodException && clz == YsmpInnerModule.class) {//平台内部模块才有extendModule
        YsmpInnerModule ysmpInnerModule = (YsmpInnerModule) modules.get(module);
        if (ysmpInnerModule.extendModule != null) {
          // The method is looked up on the class configured in YsmpConfig, not on the runtime
          // class of extendModule.
          Class extendModuleClass = YsmpConfig.getInstance().getInnerExtendModuleClass();
          extendModuleClass.getDeclaredMethod(methodName, ReadableMap.class, Callback.class).invoke(ysmpInnerModule.extendModule, params, callback);
          return true;
        }
      }
    } catch (Exception exception) {
      ExceptionHandler.handleException(params, exception, callback);
      // Returning true after reporting stops handleByInnerModule from sending a second error for
      // the same call.
      return true;
    }
    return false;
  }

  /**
   * Returns true for any built-in module name even when the call fails, so extra modules are never
   * tried for a name that a built-in module already owns.
   */
  private boolean handleByInnerModule(String module, String methodName, ReadableMap params, Callback callback) {
    if (modules.containsKey(module)) {
      Class clz = modules.get(module).getClass();
      try {
        clz.getDeclaredMethod(methodName, ReadableMap.class, Callback.class).invoke(modules.get(module), params, callback);
        return true;
      } catch (Exception e) {
        if (handleByInnerExtendModule(module, methodName, params, callback, clz, e)) {
          return true;
        }
        ExceptionHandler.handleException(params, e, callback);
        return true;
      }
    }
    return false;
  }

  private boolean hasModule(String module) {
    if (modules.get(module) != null) {
      return true;
    }
    if (extraModules != null) {
      for (NativeModule extraModule : extraModules) {
        if (module.equals(extraModule.getName())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 调用方法
   */
  private void invokeMethod(String module, String methodName, ReadableMap params, Callback callback) {
    // Wraps the JS callback so every reply is logged, and an exception thrown while replying is
    // caught instead of escaping into the reflective call.
    Callback newCallback = args -> {
      try {
        printLogInfoIfNecessary(methodName, args);
        callback.invoke(args);
      } catch (Exception e) {
        ExceptionHandler.handleException(e);
      }
    };
    // Checked up front so an unknown module gets a methodNotFound reply rather than falling
    // through both handlers silently.
    if (!hasModule(module)) {
      CallHelper.methodNotFound("native client has no module with name [" + module + "] found", newCallback);
      return;
    }
    // Built-in modules take priority; the extra module lookup only runs when no built-in module
    // has this name.
    if (!handleByInnerModule(module, methodName, params, newCallback)) {
      handleByExtraModule(module, methodName, params, newCallback);
    }

  }

  /**
   * Only the first callback argument is logged, once to the configured log interface and once to
   * LogUtil in debug mode.
   */
  private void printLogInfoIfNecessary(String methodName, Object[] args) {
    if (YsmpConfig.getInstance().getLogInterface() != null && args != null) {
      YsmpConfig.getInstance().getLogInterface().onLog(0, "原生回调小程序方法", methodName, args[0].toString());
    }
    if (YsmpConfig.getInstance().isDebug() && args != null) {
      String callback = "原生回调小程序方法：" + methodName + ":" + args[0];
      LogUtil.d(callback);
    }
  }

  /**
   * JS入口
   */
  @ReactMethod
  public void callMethod(ReadableMap params, Callback callback) {
    LogUtil.d("小程序调原生方法" + params);
    if (YsmpConfig.getInstance().getLogInterface() != null) {
      YsmpConfig.getInstance().getLogInterface().onLog(0, "小程序调原生方法", params.toString());
    }
    try {
      String module = params.getString("module");
      String methodName = params.getString("methodName");
      String appIdentify = params.getString("appIdentify");
      // A close call with no appIdentify is given a placeholder id so that it still gets past the
      // checks below, and a debug toast reports the missing value.
      if (TextUtils.isEmpty(appIdentify) && "close".equals(methodName)) {
        appIdentify = "fakeIdForDebug";
        DebugToast.show("appIdentify没有传入");
      }
      // Any empty key value ends the call with a paramsError reply that names all three values.
      if (TextUtils.isEmpty(module) || TextUtils.isEmpty(methodName) || TextUtils.isEmpty(appIdentify)) {
        CallHelper.paramsError("存在关键参数为空: module:" + module +
                "__methodName:" + methodName
            + "__appIdentify:" + appIdentify, callback);
        return;
      }

      // Permission is checked per app, module and method before any lookup, so a denied call never
      // reaches a module.
      boolean success = AuthHelper.checkMethod(appIdentify, module, methodName);
      if (!success) {
        CallHelper.internalError("permission denied: " + module + "." + methodName, callback);
        return;
      }
      invokeMethod(module, methodName, params, callback);
    } catch (Exception e) {
      // Exceptions from reading the params or from the dispatch steps end up here and are reported
      // through the original callback.
      ExceptionHandler.handleException(params, e, callback);
    }
  }

  /**
   * Stores the given list as it is; null is accepted because the lookups check for it.
   */
  public void setExtraModules(List<NativeModule> extraModules) {
    this.extraModules = extraModules;
  }

  /**
   * Both listener callbacks are empty, so the registration in the constructor has no effect beyond
   * receiving the events.
   */
  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
  }

  @Override
  public void onNewIntent(Intent intent) {
  }
}
