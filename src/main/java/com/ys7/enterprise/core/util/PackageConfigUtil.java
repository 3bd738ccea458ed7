/*
 * Supplies a privacy policy link, a service agreement link, a hotline number and a security policy
 * link, each read from the package config JSON that SPUtil keeps under key_package_config. Every
 * getter parses that JSON with Gson and takes one field of data.basic. It falls back to a built-in
 * default when that field is empty.
 */
package com.ys7.enterprise.core.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ys7.enterprise.http.response.app.PackageConfigResponse;
import com.ys7.enterprise.tools.SPUtil;

public class PackageConfigUtil {

    //隐私政策H5链接
    public static String getPrivatePolicy() {
        String privatePolicy = "https://docs.example/policy?id=216"; //默认
        // Any exception before the assignment keeps the default. For example, an empty stored
        // string makes Gson return null, response.data then throws, and the catch leaves
        // privatePolicy unchanged.
        try {
            String packageConfigJson = SPUtil.getString("key_package_config", "");
            PackageConfigResponse response = new Gson().fromJson(packageConfigJson, PackageConfigResponse.class);
            privatePolicy = response.data.basic.privatePolicy;
            if (TextUtils.isEmpty(privatePolicy)) return "https://docs.example/policy?id=216";

            if (TextUtils.equals(privatePolicy, "https://docs.example/policy?id=216"))
                return privatePolicy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached with the parsed value when it is non-empty, or with the default after a caught
        // exception.
        return privatePolicy;
    }

    //服务协议H5链接
    public static String getServiceProtocol() {
        String serviceProtocol = "https://docs.example/policy?id=228";
        // Same pattern as getPrivatePolicy but reads data.basic.serviceProtocol; a null or empty
        // field returns the default instead.
        try {
            String packageConfigJson = SPUtil.getString("key_package_config", "");
            PackageConfigResponse response = new Gson().fromJson(packageConfigJson, PackageConfigResponse.class);
            serviceProtocol = response.data.basic.serviceProtocol;
            if (TextUtils.isEmpty(serviceProtocol)) return "https://docs.example/policy?id=228";
            if (TextUtils.equals(serviceProtocol, "https://docs.example/policy?id=228"))
                return serviceProtocol;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serviceProtocol;
    }

    //客服电话
    public static String getServiceTel() {
        String serviceTel = "400–555–0199";
        // Reads data.basic.hotline; parse or lookup failures before the assignment keep the
        // default number.
        try {
            String packageConfigJson = SPUtil.getString("key_package_config", "");
            PackageConfigResponse response = new Gson().fromJson(packageConfigJson, PackageConfigResponse.class);
            serviceTel = response.data.basic.hotline;
            if (TextUtils.isEmpty(serviceTel)) return "400–555–0199";
            if (TextUtils.equals(serviceTel, "400–555–0199"))
                return serviceTel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serviceTel;
    }

    //萤石隐私政策H5链接
    public static String getYsPrivatePolicy() {
        String privatePolicy = "https://docs.example/policy?id=140&policy=1&v=1&f=app"; //默认
        // Reads data.basic.securityPolicy, not privatePolicy, and uses its own default link.
        try {
            String packageConfigJson = SPUtil.getString("key_package_config", "");
            PackageConfigResponse response = new Gson().fromJson(packageConfigJson, PackageConfigResponse.class);
            privatePolicy = response.data.basic.securityPolicy;
            if (TextUtils.isEmpty(privatePolicy))
                return "https://docs.example/policy?id=140&policy=1&v=1&f=app";
            if (TextUtils.equals(privatePolicy, "https://docs.example/policy?id=140&policy=1&v=1&f=app"))
                return privatePolicy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return privatePolicy;
    }
}
