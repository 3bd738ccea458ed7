/*
 * Backend error codes kept as strings, so they are matched by string comparison and can include
 * non-numeric values such as the saas-prefixed one.
 */
package com.ys7.enterprise.core.constants;

/**
 * The constants fall into groups by name: the ERR_OPEN_AUTH_ values run from 1001 to 1008 plus
 * 1025, while the rest cover account, device and organization errors. The two offline constants
 * share one description yet hold different codes, 20007 and 20023. ERR_ACCOUNT_WRONG (8888)
 * differs from ERR_DEVICE_ERROR (saas-8888) only by its prefix.
 */
public interface ResponseCode {

    /**
     * 账号锁定
     */
    String ERR_BLOCKED = "111";

    /**
     * 该设备已经被您添加
     */
    String ERR_DEVICE_ADDED = "20017";

    /**
     *  该设备处于离线状态,无法添加
     */
    String ERR_DEVICE_ADD_OFFLINE = "20007";

    /**
     * 该设备处于离线状态,无法添加
     */
    String ERR_DEVICE_ADD_OFFLINE_AND_NO_ADD = "20023";

    /**
     * 无效的设备验证码
     */
    String ERR_DEVICE_VERIFY_CODE = "20010";



    /**
     * 达到上限
     */
    String ERR_DEVICE_ADD_LIMIT = "60045";

    /**
     * 设备高风险
     */
    String ERR_DEVICE_HIGH_RISK = "60058";

    /**
     * 设备未认证
     */
    String ERR_DEVICE_NOT_AUTH = "60026";

    /**
     * 未认证
     */
    String ERR_ORG_NOT_AUTH = "60035";

    /**
     * Host民用设备提示操作
     */
    String ERR_DEVICE_SEARCH_NVR = "60034";


    /**
     * 账户或密码错误
     */
    String ERR_ACCOUNT_WRONG = "8888";

    /**
     * 账号未认证
     */
    String ERR_ACCOUNT_NOT_AUTH = "50008";

    /**
     * 账号过期
     */
    String ERR_ACCOUNT_EXPIRED = "20028";

    /**
     * 密码登录错误多次
     */
    String ERR_PASSWORD_LIMIT = "8889";


    /**
     * SaaS模块服务异常
     */
    String ERR_DEVICE_ERROR = "saas-8888";

    /**
     * 账户不存在
     */
    String ERR_OPEN_AUTH_ACCOUNT_WRONG = "1001";
    /**
     * 密码错误
     */
    String ERR_OPEN_AUTH_PASSWORD_WRONG = "1002";

    /**
     * 验证码错误
     */
    String ERR_OPEN_AUTH_CODE_WRONG = "1003";
    /**
     * 账户被锁定
     */
    String ERR_OPEN_AUTH_ACCOUNT_LOCKED = "1004";
    /**
     * 登录超过最大次数
     */
    String ERR_OPEN_AUTH_ACCOUNT_LIMIT = "1005";
    /**
     * 签名校验失败
     */
    String ERR_OPEN_AUTH_SIGN_ERROR = "1006";
    /**
     * 参数错误
     */
    String ERR_OPEN_AUTH_PARAMS_ERROR = "1007";
    /**
     * 没有授权
     */
    String ERR_OPEN_AUTH_NO_AUTH = "1008";
    /**
     * 没有权限
     */
    String ERR_OPEN_AUTH_NO_PEERMISSION = "1025";
}
