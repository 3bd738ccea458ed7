/*
 * Holds the workbench module's ARouter routes, stored-preference keys, request codes and intent
 * extra keys as shared constants, plus the provider interface other modules use to open video from
 * workbench data. Pages and callers must use the same constant on both ends, since a route, key or
 * code matches only by exact value.
 */
package com.ys7.enterprise.core.router.workbench;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ys7.enterprise.http.response.DeviceEntity;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

public interface WorkbenchNavigator {
    String MCLIENT = "/workbench";
    /**
     * Resolves to "/workbench/service", the path the WorkbenchService provider is found under.
     */
    String SERVICE = MCLIENT + "/service";

    /**
     * Values are used as stored keys, so changing any string, including its spelling, makes later
     * reads miss values saved under the old key.
     */
    interface SpKey {
        String KEY_CREATE_COMPANY = "create_company";//记录创建的个人企业
        String KEY_COMAPNY_WORKBENCH = "comapny_workbench";//记录公司时的应用列表
        String KEY_SCORE_LAST_LOGIN_TIME = "score_last_login_time";//计算评分的上次登录时间
        String KEY_SCORE_START_TIME = "score_start_time";//记录打开评分的开始时间
        String KEY_SCORE_CONTINUOUS_COUNT = "score_continuous_count";//连续登录天数
        String KEY_ISSCORE = "is_score";//是否已经评分
    }

    /**
     * Each route is MCLIENT plus the page path, for example CREATE_COMPANY becomes
     * "/workbench/CreateCompanyActivity"; the string must equal the path the target page is
     * registered under.
     */
    interface Home {
        String MY_COMPANY = MCLIENT + "/MyCompanyInfoActivity"; // 家庭或公司界面
        /**
         * A separate route from MY_COMPANY: "/workbench/MyCompanyInfoActivity1" differs only by
         * the trailing 1, so the two lead to different registered pages.
         */
        String MY_COMPANY1 = MCLIENT + "/MyCompanyInfoActivity1"; // 家庭或公司界面
        String _ApplicationMsgListActivity = MCLIENT + "/ApplicationMsgListActivity";//应用消息列表
        String _ApplicationMsgSettingActivity = MCLIENT + "/ApplicationMsgSettingActivity";//应用消息设置
        String _MessageEntryActivity = MCLIENT + "/MessageEntryActivity";//ys消息设置
        String _OtherMessageEntryActivity = MCLIENT + "/OtherMessageEntryActivity";//ys消息设置
        String _CompanySettingActivity = MCLIENT + "/CompanySettingActivity";//公司设置
        String _UnregisterAccountActivity = MCLIENT + "/UnregisterAccountActivity";//注销账户
        String _DeleteAccountActivity = MCLIENT + "/DeleteAccountActivity";//账号注销提示页
        String _AccountSecurityActivity = MCLIENT + "/AccountSecurityActivity";//账号安全
        String _CREATE_COMPANY_SUCCESS = MCLIENT + "/CreateCompanySuccessActivity";//创建公司成功
        String _LargeVersionActivity = MCLIENT + "/LargeVersionActivity";//大版本提升
        String CREATE_COMPANY = MCLIENT + "/CreateCompanyActivity";//创建公司
        String DISSOLUTION_COMPANY = MCLIENT + "/DissolutionCompanyActivity";//公司解散
        String JOIN_COMPANY = MCLIENT + "/JoinCompanyActivity";//加入公司
        String COMPANY_INTRODUCTION = MCLIENT + "/CompanyIntroductionActivity";//公司简介
        String ALERT_COMPANY_INFO = MCLIENT + "/AlertCompanyInfoActivity";//修改公司信息
        String _InviteListActivity = MCLIENT + "/InviteListActivity";//邀请列表
        /**
         * Route to the audit list page.
         */
        String _AuditListActivity = MCLIENT + "/AuditListActivity";
        String COMPANY_AUTH_STATUS = MCLIENT + "/CompanyAuthStatusActivity";//公司认证界面
        String _AppManagerSettingActivity = MCLIENT + "/AppManagerSettingActivity";//应用管理设置
        String QR_LOGIN = MCLIENT + "/QrLoginActivity";//扫码登录
        String APPLY_COMPANY = MCLIENT + "/ApplyCompanyActivity";//申请入驻企业
        String _AppManagerActivity = MCLIENT + "/AppManagerActivity";//应用托管
        String _EnterDeviceSerialActivity = MCLIENT + "/EnterDeviceSerialActivity";//输入设备序列号
        String _DeviceCategoryActivity = MCLIENT + "/DeviceCategoryActivity";//设备品类
        String _CameraActivity = MCLIENT + "/CameraActivity";//扫描
        String _TerminalBindActivity = MCLIENT + "/TerminalBindActivity";//终端绑定
        String _FeedBackActivity = MCLIENT + "/FeedBackActivity";//意见反馈
        String COMPANY_AUTH_EDIT = MCLIENT + "/CompanyAuthEditActivity";//企业认证编辑
        String COMPANY_AUTH_PASS_DETAIL = MCLIENT + "/CompanyAuthPassDetailActivity";//企业认证通过
        String _YsMapActivity = MCLIENT + "/YsMapActivity";//查看位置
        String MESSAGE_AUTHENTICATION = MCLIENT + "/MessageAuthenticationActivity";//通过短信认证
        String COMPANY_AUTH_LAST_DETAIL = MCLIENT + "/CompanyAuthLastDetailActivity";//企业认证详情
        String NAME_AUTHENTICATION = MCLIENT + "/NameAuthenticationActivity";//人脸识别认证
        String FACE_COLLECT_AGAIN = MCLIENT + "/FaceCollectAgainActivity";//人脸识别再次认证
        String FACE_COLLECT_SUBMIT = MCLIENT + "/FaceCollectSubmitActivity";//人脸识别提交页
    }

    /**
     * Request codes 1 to 5 are distinct so an activity that starts several of these pages can tell
     * the returned results apart; a new code must not reuse a value already here.
     */
    interface IntentCode {
        int REQUEST_CHOOSE_CITY = 1; //选择所在城市
        int REQUEST_INTRODUCE = 2; //简介
        int REQUEST_DELETE_COMPANY = 3; //解散或者离开公司
        int REQUEST_CHANGE_PIC = 4; //更换主页封面

        int REQUEST_APP_SCOPE = 5; //应用范围

    }

    /**
     * Each key's value equals its own constant name, so the sender and receiver of an intent stay
     * in step as long as both use these constants.
     */
    interface Extras {
        String EXTRA_APPNAME = "EXTRA_APPNAME";
        String EXTRA_REASON = "EXTRA_REASON";
        String EXTRA_FEEDBACK = "EXTRA_FEEDBACK";
        String EXTRA_APPID = "EXTRA_APPID";
        String EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL";
        String EXTRA_COMPANY_ID = "EXTRA_COMPANY_ID";
        String EXTRA_ISFREE = "EXTRA_ISFREE"; // 是否开通
        String EXTRA_INTRODUCE = "EXTRA_INTRODUCE"; //应用简介
        String EXTRA_CITY = "EXTRA_CITY"; //所在城市
        /**
         * Tab selection extra; EXTRA_TAB_INDEX below is a different key, so sender and receiver
         * must pick the same one.
         */
        String EXTRA_TAB = "EXTRA_TAB";
        /**
         * The scope extras carry the organisation and user parts of an application's visible
         * scope, paired with REQUEST_APP_SCOPE.
         */
        String EXTRA_SCOPE_ORG = "EXTRA_SCOPE_ORG";
        String EXTRA_SCOPE_USER = "EXTRA_SCOPE_USER";

        String EXTRA_TAB_INDEX = "EXTRA_TAB_INDEX";
        String EXTRA_USER_TYPE = "EXTRA_USER_TYPE"; //extra user type
        String EXTRA_CITY_INFO = "EXTRA_CITY_INFO";
    }

    /**
     * Provider other modules obtain by SERVICE to open video from a workbench application item.
     */
    interface WorkbenchService extends IProvider {

        void toVideo(AppDataBean mData, Context context);

        /**
         * Variant that also receives a specific DeviceEntity along with the application data.
         */
        void toVideoEntity(AppDataBean mData, DeviceEntity mDeviceEntity, Context context);
    }
}
