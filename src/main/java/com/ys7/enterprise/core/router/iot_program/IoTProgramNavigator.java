/*
 * Declares the ARouter paths and contracts between the host app and the IoT program module. The
 * module provides IoTProgramModuleService as an ARouter IProvider, and the host passes an
 * EibNavigator through initIoTProgram so the module can call back into the host's main page or a
 * device page.
 */
package com.ys7.enterprise.core.router.iot_program;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ys7.enterprise.core.ui.BaseActivity;

public interface IoTProgramNavigator {
    String GROUP = "/IoTProgram";
    /**
     * Resolves to "/IoTProgram/eib", the path under which the module service is looked up.
     */
    String SERVICE = GROUP + "/eib"; //与动环的外部服务

    interface EibNavigator {
        /**
         * 跳转到主页
         */
        void navigateToMainPage();

        /**
         * 通过设备序列号路由设备详情页
         */
        boolean navigateTo(String deviceSerial);
    }

    interface IoTProgramModuleService extends IProvider {

        /**
         * 预加载动环内容
         *
         * @param application 预加载需要
         */
        void preload(Application application);


        /**
         * service初始化，用于跳转动环，可提供对端注册回调
         *
         * @param navigator 提供回调
         */
        void initIoTProgram(Application application, EibNavigator navigator);

        /**
         * 跳转到设备详情界面，显示该设备详情
         */
        void navigateToDetail(BaseActivity baseActivity, IoTDeviceModel iotDeviceModel);

        /**
         * Opens the detail page when only the serial is known rather than a full IoTDeviceModel.
         */
        void navigateToDetailBySerial(BaseActivity baseActivity,String deviceSerial);

        /**
         * Same as the overload above, plus an Android request code for starting the page for a
         * result.
         */
        void navigateToDetailBySerial(BaseActivity baseActivity,String deviceSerial,int requestCode);
    }


}
