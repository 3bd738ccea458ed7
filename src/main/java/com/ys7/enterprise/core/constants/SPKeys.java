/*
 * Names of the preference keys the app stores values under, written in both upper- and lower-case
 * styles. The string value, not the constant name, is the stored key, so changing a value leaves
 * any data saved under the old one unread.
 */
package com.ys7.enterprise.core.constants;

/**
 * Interface fields are implicitly public static final, so every key is a compile-time constant
 * that is copied into the classes using it.
 */
public interface SPKeys {
    // 存放用户名
    public static final String KEY_ACCOUNT = "LoginPresenter.KEY_ACCOUNT";
    public static final String KEY_ACCOUNT_TYPE = "KEY_ACCOUNT_TYPE";
    // H5接口相关数据
    public static final String KEY_H5_DATA = "KEY_H5_DATA";
    // 存放用户登录返回的硬件码
    public static final String KEY_HARD_WARE_CODE = "KEY_HARD_WARE_CODE_2_1";
    public static final String KEY_SWITCH_COMPANY_REMIND = "KEY_SWITCH_COMPANY_REMIND";
    // 用户登录返回的权限信息
    public static final String KEY_PERMISSION = "KEY_PERMISSION";
    // 主页UI模式
    public static final String KEY_INDEX_MODE = "KEY_INDEX_MODE";
    // 主页状态
    public static final String KEY_INDEX_STATUS = "KEY_INDEX_STATUS";
    public static final String KEY_USER_NAME = "KEY_USER_NAME";
    public static final String KEY_GETUI_ALIAS = "KEY_GETUI_ALIAS";
    public static final String KEY_DEBUG = "KEY_DEBUG";
    //是否同意设备信息采集。
    public static final String KEY_AGREE_SUGGESTS = "KEY_AGREE_SUGGESTS";
    //实时消息处理个数
    public static final String KEY_ACTIVE_NOTICE_COUNT = "key_active_notice_count";

    public static final String KEY_VIDEO_MONITOR_TYPE = "key_video_monitor_type";
    public static final String KEY_VIDEO_MONITOR_GROUP_SERIAL = "key_video_monitor_group_serial";
    public static final String KEY_VIDEO_MONITOR_GROUP_NAME = "key_video_monitor_group_name";
    /**会议账号数据*/
    public static final String KEY_MEETING_ACCOUNT_DATA = "KEY_MEETING_ACCOUNT_DATA";
    public static final String KEY_MEETING_INFO = "KEY_MEETING_INFO";
    public static final String KEY_MEETING_MEMBER_INFO = "KEY_MEETING_MEMBER_INFO";
    /**
     * 提工单的json配置文件
     */
    public static final String KEY_TO_HYBRID_JSON = "key_to_hybrid_json";
    public static final String KEY_MEETING_CONFIG_SERVER = "KEY_MEETING_CONFIG_SERVER";

    /**
     * 版本更新信息
     */
    public static final String KEY_VERSION_INFO = "KEY_VERSION_INFO";
    public static final String KEY_CAMERA_TIP_CLOSE = "KEY_CAMERA_TIP_CLOSE";
    public static final String KEY_PACKAGE_CONFIG= "key_package_config";
    /**
     * AppManager.firstLoad reads this with a default of true, so an absent key means the app has
     * not been opened before.
     */
    public static final String KEY_FIRST_OPEN_APP= "KEY_FIRST_OPEN_APP";
    /**
     * AppManager.firstLogin reads this the same way, and setFirstLoginTrue stores false here.
     */
    public static final String KEY_FIRST_LOGIN_APP= "KEY_FIRST_LOGIN_APP";
}
