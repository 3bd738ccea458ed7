/*
 * Lets the user view and edit one company's profile: it fills the form from a company bean, lets
 * them pick a city, a company type and an introduction, uploads a new logo, and saves everything
 * through CompanyApi.modifyCompany. initView must run before initData, because it binds the views,
 * creates pickerHelper and reads the company from the intent; initData then fills the form and
 * fetches fresh data from the server. companyBean, logoUrl and userType are shared by the whole
 * class: companyBean holds the saved values, logoUrl holds the current logo, and userType decides
 * whether the form can be edited. Results from other screens arrive through onActivityResult.
 * Changes are announced to other screens through EventBus, and a token refresh runs when the
 * company being left is the one currently selected.
 */
package com.ys7.enterprise.workbench.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CompanyInfoRefreshEvent;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ChoosePhotoTypeDialog;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.TopDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.BitmapUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.GetJsonDataUtil;
import com.ys7.enterprise.core.util.ImageUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.PhotoUtil;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.event.TokenOutOfDateEvent;
import com.ys7.enterprise.http.request.app.CreateCompanyRequest;
import com.ys7.enterprise.http.request.app.DissolveCompanyRequest;
import com.ys7.enterprise.http.request.app.SwithCompanyRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.app.UploadImageResponse;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.tools.SDCardUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.entity.AddressEntity;
import com.ys7.enterprise.workbench.entity.ProvinceEntity;
import com.ys7.enterprise.workbench.utils.OptionsPickerViewHelper;
import com.ys7.enterprise.workbench.utils.SoftKeyboardUtil;
import com.ys7.enterprise.workbench.view.CompanyAuthDialog;
import com.ys7.enterprise.workbench.view.DissolveCompanyDialog;
import com.ys7.enterprise.workbench.view.YsInputLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path shown. It takes either a parcelable company under
 * EXTRA_COMPANY_BEAN, or plain companyId and userType extras when no bean is passed.
 */
@Route(path = "/workbench/AlertCompanyInfoActivity")
public class AlertCompanyInfoActivity extends YsBaseActivity {
    /**
     * Starts as the intent's bean and is replaced by the server copy in loadCompanyInfo.
     * onBackPressed compares the form against it to detect unsaved edits, and it may be null when
     * the activity was opened with plain extras.
     */
    private CompanyBean companyBean;
    private long companyId;
    /**
     * A value of 2 marks a member, which makes the form read-only and skips the server load.
     * Values 1 and 0 only change the exit button text in bindCompanyInfo.
     */
    private int userType;
    /**
     * The logo URL that will be saved. It comes from the intent bean and changes only after a
     * successful upload in uploadLogo.
     */
    private String logoUrl;

    /**
     * Created anew on each logo tap. It is kept in a field so onRequestPermissionsResult can hand
     * the system's answer back to it.
     */
    private PermissionHelper permissionHelper;

    /**
     * Request codes for the city and introduction screens. Their values do not overlap the photo
     * codes that start at 1001, so onActivityResult can tell them apart in one switch.
     */
    private static final int REQUEST_CITY = 1;
    private static final int REQUEST_INTRODUCE = 2;
    /**
     * Codes for the three photo steps: take is 1001, pick is 1002 and crop is 1003.
     */
    private static final int REQUEST_TAKE_PHOTO = 1001;
    private static final int REQUEST_PICK_PHOTO = REQUEST_TAKE_PHOTO + 1;
    private static final int REQUEST_CROP_PHOTO = REQUEST_TAKE_PHOTO + 2;
    private final String avatarFileName = "company_avatar.jpg";

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.rlRootLogo)
    RelativeLayout rlRootLogo;
    @BindView(R2.id.iv_logo)
    ImageViewCircle ivLogo;
    @BindView(R2.id.iv_authentication)
    ImageView ivAuthentication;
    @BindView(R2.id.tv_logo_tip)
    TextView tvLogoTip;
    @BindView(R2.id.ylCompanyName)
    YsInputLayout ylCompanyName;
    @BindView(R2.id.ylCompanyType)
    YsInputLayout ylCompanyType;
    @BindView(R2.id.ylCompanyIntroduction)
    YsInputLayout ylCompanyIntroduction;
    @BindView(R2.id.ylCompanyAddress)
    YsInputLayout ylCompanyAddress;
    @BindView(R2.id.ylCompanyIndustry)
    YsInputLayout ylCompanyIndustry;
    @BindView(R2.id.ylCompanyOfficeArea)
    YsInputLayout ylCompanyOfficeArea;
    @BindView(R2.id.ylCompanyWebsite)
    YsInputLayout ylCompanyWebsite;
    @BindView(R2.id.ylCompanyPhone)
    YsInputLayout ylCompanyPhone;
    @BindView(R2.id.tvSave)
    Button tvSave;
    @BindView(R2.id.tvExit)
    Button tvExit;
    @BindView(R2.id.llContainer)
    LinearLayout llContainer;
    @BindView(R2.id.ll_auth_status)
    LinearLayout llAuthStatus;
    @BindView(R2.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R2.id.tv_check_reason)
    TextView tvCheckReason;
    OptionsPickerViewHelper pickerHelper;
    OptionsPickerView pvOptions;
    private ChoosePhotoTypeDialog choosePhotoTypeDialog;


    private EZDialog exitDialog;
    private EZDialog leaveDialog;

    /**
     * File that uploadLogo writes the cropped bitmap to before sending it. deleteTempImages
     * removes it again.
     */
    private String tempPhotoPath = FileUtil.getAppRootDir() + "/temp.jpg";

    CompanyAuthDialog companyAuthDialog;
    // Checks the input fields before saving
    protected void validateAndSave() {
        // Walks every row of the form in layout order, so the first failing field is the one whose
        // tip is shown; children that are not YsInputLayout are skipped.
        for (int index = 0; index < llContainer.getChildCount(); index++) {
            View child = llContainer.getChildAt(index);
            if (!(child instanceof YsInputLayout)) {
                continue;
            }

            // Type 1 marks a required field. An empty required field shows its own tip and stops
            // the save.
            if (!((YsInputLayout) child).hasContent() && ((YsInputLayout) child).getType() == 1) {
                showToast(((YsInputLayout) child).getTip());
                return;
            }
            // A one-character name fails here. Together with the 32-character filter from
            // initView, this keeps the name between 2 and 32 characters.
            if (child == ylCompanyName && ylCompanyName.getEditText().getText().length() < 2) {
                showToast("名称不能少于2位字符");
                return;
            }

        }

        // Reached only when every row passed the checks above.
        modifyCompanyInfo();
    }

    /**
     * Sends the member-quit request with the reason typed in DissolveCompanyDialog. The waiting
     * dialog is dismissed in both the error path and the response path.
     */
    private void quitCompany(String quitReason) {
        showWaitingDialog(null);
        DissolveCompanyRequest request = new DissolveCompanyRequest();
        request.setCompanyId(companyBean.companyId);
        request.setQuitReason(quitReason);

        CompanyApi.memberQuit(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    showToast(response.msg);
                    if (companyBean.companyId == CompanyData.get().companyId) {
                        // The currently selected company was left, so the token must be refreshed
                        refreshUserToken();
                    } else {
                        EventBus.getDefault().post(new CompanyListRefreshEvent());
                    }
                    // Closes right away on success; the token refresh runs on its own after the
                    // activity is gone.
                    finish();

                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Shows the audit remarks in a custom view inside an EZDialog whose single button just closes
     * it.
     */
    private void showAuthReasonDialog(String reason) {
        View v = LayoutInflater.from(this).inflate(R.layout.ys_workbench_dialog_auth_reason, null);
        EZDialog.Builder builder = new EZDialog.Builder(this);

        TextView tvReason = v.findViewById(R.id.tvReason);
        tvReason.setText(reason);
        builder.setPositiveButton(getResources().getString(R.string.ys_known), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setView(v)
                .setCancelable(true)
                .create().show();
    }

    /**
     * Builds the update request from the current form contents and logoUrl. On success it tells
     * other screens to reload the company list and closes this one; on failure it shows the server
     * message and keeps the form open.
     */
    private void modifyCompanyInfo() {
        showWaitingDialog(null);

        CreateCompanyRequest request = new CreateCompanyRequest();
        request.setLogoUrl(logoUrl);
        request.setAddr(ylCompanyAddress.getContent());
        request.setBusinessEntity(ylCompanyName.getContent());
        request.setCityName(ylCompanyOfficeArea.getContent());
        request.setCompanyBrief(ylCompanyIntroduction.getContent());
        // The company type is taken from the picker helper's selected index, not from the row's
        // text.
        request.setCompanyType(pickerHelper.getCompanyType());
        request.setIndustry(ylCompanyIndustry.getContent());
        request.setOfficialWebsite(ylCompanyWebsite.getContent());
        request.setPhone(ylCompanyPhone.getContent());
        // companyId was set in initView from the intent, so the update goes to the company this
        // screen was opened for.
        request.setCompanyId(companyId);
        CompanyApi.modifyCompany(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    showToast(response.msg);

                    EventBus.getDefault().post(new CompanyListRefreshEvent());
                    finish();
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    /**
     * Removes the cropped avatar and the upload file left over from an earlier logo change, so a
     * stale image cannot be read by a new crop or upload. A failed delete is only printed.
     */
    private void deleteTempImages() {
        File headFile = new File(ImageUtil.getPicturePath(avatarFileName));
        try {
            if (headFile.exists()) {
                headFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        File tempPhotoFile = new File(tempPhotoPath);
        try {
            if (tempPhotoFile.exists()) {
                tempPhotoFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the certification record given by lastAuditId. A response that is not
     * successful is dropped without a message.
     */
    private void fetchAuthReason(){
        showWaitingDialog(null);
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyBean.companyId);
        request.setId(companyBean.lastAuditId);
        CompanyApi.getCertificationInfo(request, new YsCallback<BaseResponse<CompanyAuthBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<CompanyAuthBean> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    CompanyAuthBean bean = response.data;
                    // The dialog opens only when the record carries remarks.
                    if(bean != null && bean.auditRemarks != null ) {
                        showAuthReasonDialog(bean.auditRemarks);
                    }
                }
            }
        });
    }

    /**
     * Fetches the full company record and updates both the form and the audit status bar. It is
     * skipped when no id was supplied (0) and for members.
     */
    private void loadCompanyInfo() {
        if (companyId == 0 || userType == 2) {
            // Members may not query the company details
            return;
        }
        showWaitingDialog(null);
        DissolveCompanyRequest request = new DissolveCompanyRequest();
        request.setCompanyId(companyId);
        CompanyApi.getCompanyInfo(request, new YsCallback<BaseResponse<CompanyBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }

            @Override
            public void onNext(BaseResponse<CompanyBean> response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    companyBean = response.data;
                    if (companyBean != null) {
                        // The fetched record gets the requested id, because later calls such as
                        // the quit request, the audit-reason request and the current-company check
                        // read companyBean.companyId.
                        companyBean.companyId = companyId;
                        bindCompanyInfo();
                        // Status 3 shows the auditing text with no reason link, status 2 shows the
                        // rejected text together with the reason link, and any other status hides
                        // the bar.
                        if (companyBean.lastAuditStatus == 3) {
                            llAuthStatus.setVisibility(View.VISIBLE);
                            tvAuthStatus.setText(getString(R.string.ys_workbench_auditing));
                            tvCheckReason.setVisibility(View.GONE);
                        } else if (companyBean.lastAuditStatus == 2) {
                            llAuthStatus.setVisibility(View.VISIBLE);
                            tvAuthStatus.setText(getString(R.string.ys_workbench_auth_no_pass));
                            tvCheckReason.setVisibility(View.VISIBLE);
                        } else if (companyBean.lastAuditStatus == 1) {
                            llAuthStatus.setVisibility(View.GONE);
                        }else {
                            llAuthStatus.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Copies companyBean into the views and sets which controls are editable. It runs twice: once
     * from initData with the intent's bean, and again after loadCompanyInfo receives server data.
     * It does nothing while companyBean is null.
     */
    private void bindCompanyInfo() {
        if (companyBean != null) {
            if(companyBean.certStatus == 1){
                ivAuthentication.setVisibility(View.VISIBLE);
            }else{
                ivAuthentication.setVisibility(View.INVISIBLE);
            }
            // The logo is loaded only when a URL exists; the default company avatar is used as
            // both the placeholder and the error image.
            if (!TextUtils.isEmpty(companyBean.logoUrl)) {
                Glide.with(this).load(companyBean.logoUrl)
                        .apply(new RequestOptions().error(R.drawable.ys_org_img_company_avatar)
                                .placeholder(R.drawable.ys_org_img_company_avatar))
                        .into(ivLogo);
                tvLogoTip.setText("");
            }

            if (companyBean.businessEntity != null) {
                ylCompanyName.setEtText(companyBean.businessEntity);
            }
            if (companyBean.industry != null) {
                ylCompanyIndustry.setTvText(companyBean.industry);
            }
            // companyType counts from 1 and the list from 0. With a list of 5 types, companyType 5
            // selects index 4, while 0 or 6 falls back to showing the first entry without changing
            // the picker index.
            if (companyBean.companyType > 0 && pickerHelper.getCompanyTypeList().size()+1 > companyBean.companyType) {
                ylCompanyType.setTvText(pickerHelper.getCompanyTypeList().get(companyBean.companyType-1));
                pickerHelper.setCompanyTypeIndex(companyBean.companyType-1);
            } else {
                ylCompanyType.setTvText(pickerHelper.getCompanyTypeList().get(0));
            }

            if (companyBean.addr != null) {
                ylCompanyAddress.setEtText(companyBean.addr);
            }
            if(!TextUtils.isEmpty(companyBean.officialWebsite)){
                ylCompanyWebsite.setEtText(companyBean.officialWebsite);
            }
            if(!TextUtils.isEmpty(companyBean.phone)){
                ylCompanyPhone.setEtText(companyBean.phone);
            }
            if(!TextUtils.isEmpty(companyBean.companyBrief)){
                ylCompanyIntroduction.setEtText(companyBean.companyBrief);
            }
            if (companyBean.cityName != null) {
                ylCompanyOfficeArea.setTvText(companyBean.cityName);
            }
            // Members get read-only rows and no save button, and empty website, phone and
            // introduction show "-" instead of blank.
            if (userType == 2) {
                // Members can only view the company information
                titleBar.setTitle(getString(R.string.ys_workbench_check_enterprise));
                tvSave.setVisibility(View.GONE);
                ylCompanyIntroduction.setYsInputEnable(false);
                ylCompanyPhone.setYsInputEnable(false);
                ylCompanyOfficeArea.setYsInputEnable(false);
                ylCompanyAddress.setYsInputEnable(false);
                ylCompanyType.setYsInputEnable(false);
                ylCompanyIndustry.setYsInputEnable(false);
                ylCompanyName.setYsInputEnable(false);
                ylCompanyWebsite.setYsInputEnable(false);
                if(!TextUtils.isEmpty(companyBean.officialWebsite)){
                    ylCompanyWebsite.setEtText(companyBean.officialWebsite);
                }else{
                    ylCompanyWebsite.setEtText("-");
                }
                if(!TextUtils.isEmpty(companyBean.phone)){
                    ylCompanyPhone.setEtText(companyBean.phone);
                }else{
                    ylCompanyPhone.setEtText("-");
                }
                if(!TextUtils.isEmpty(companyBean.companyBrief)){
                    ylCompanyIntroduction.setTvText(companyBean.companyBrief);
                }else{
                    ylCompanyIntroduction.setTvText("-");
                }
            } else {
                // Editors get every row enabled; the keyboard is hidden so that filling the text
                // fields does not leave it open.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                titleBar.setTitle(getString(R.string.ys_alert_enterprise));
                tvSave.setVisibility(View.VISIBLE);
                ylCompanyIntroduction.setYsInputEnable(true);
                ylCompanyPhone.setYsInputEnable(true);
                ylCompanyOfficeArea.setYsInputEnable(true);
                ylCompanyAddress.setYsInputEnable(true);
                ylCompanyType.setYsInputEnable(true);
                ylCompanyIndustry.setYsInputEnable(true);
                ylCompanyName.setYsInputEnable(true);
                ylCompanyWebsite.setYsInputEnable(true);

            }
            // Only the button text depends on userType; the button itself is hidden right after.
            if (userType == 1) {
                tvExit.setText(getString(R.string.ys_dissolution_enterprise));
            } else if (userType == 0) {
                tvExit.setText(getString(R.string.ys_exit_enterprise));
            } else {
                tvSave.setVisibility(View.GONE);
                tvExit.setText(getString(R.string.ys_exit_enterprise));
            }

            tvExit.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no refresh token is stored. Otherwise it exchanges the refresh token for
     * new tokens, because the current session's tokens are tied to the company that was just left
     * or dissolved.
     */
    private void refreshUserToken(){
        if(!TextUtils.isEmpty(HttpCache.getInstance().getRefreshToken())){
            LG.d("AlertCompanyInfo====刷新TOKEN BEGIN====" + HttpCache.getInstance().getToken());
            UserApi.refreshToken(HttpCache.getInstance().getRefreshToken(), new YsCallback<LoginResponse>() {
                @Override
                public void onNext(LoginResponse response) {
                    if(response.succeed()){
                        // New tokens are stored before the list refresh is posted, so screens that
                        // reload the list already use them.
                        HttpCache.getInstance().setUserTokens(response);
                        EventBus.getDefault().post(new CompanyListRefreshEvent());
                        LG.d( "AlertCompanyInfo====刷新TOKEN SUCCEED====");
                    }else{
                        // Both a rejected refresh and a network error post TokenOutOfDateEvent,
                        // leaving the expired session to whoever handles that event.
                        EventBus.getDefault().post(new TokenOutOfDateEvent());
                        LG.d( "AlertCompanyInfo====刷新TOKEN FAILED2====");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    EventBus.getDefault().post(new TokenOutOfDateEvent());
                    LG.d("AlertCompanyInfo====刷新TOKEN FAILED====");
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Injects the router parameters before any field is read.
        ARouter.getInstance().inject(this);

        // Uses the pickerHelper created in initView, so initView must run first.
        pickerHelper.bindCompanyTypeLayout(ylCompanyType);
        pickerHelper.bindIndustryLayout(ylCompanyIndustry);
        pickerHelper.setSelectListener(new OptionsPickerViewHelper.SelectListener(){

            @Override
            public void onSelected() {
                updateSaveButtonState();
            }
        });

        // This first fill uses the intent's bean; loadCompanyInfo below may fill the form again
        // with server data.
        bindCompanyInfo();
        ylCompanyName.setTextChangedListener(new YsInputLayout.TextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                updateSaveButtonState();
            }
        });

        ylCompanyAddress.setTextChangedListener(new YsInputLayout.TextChangedListener() {
            @Override
            public void onTextChanged(String text) {
                updateSaveButtonState();
            }
        });

        // The title-bar back arrow goes through onBackPressed, so it gets the same unsaved-changes
        // check as the system back key.
        titleBar.setNavBackListener(new NavBackClickListener(this));

        // The server load starts before the temporary images are deleted; both are independent of
        // each other.
        loadCompanyInfo();
        deleteTempImages();
    }

    /**
     * Save is enabled only when name, type and industry all have content. It is re-run whenever
     * one of those rows, the address or the city changes.
     */
    private void updateSaveButtonState() {
        if (ylCompanyName.hasContent() && ylCompanyType.hasContent() && ylCompanyIndustry.hasContent()) {
            tvSave.setEnabled(true);
        } else {
            tvSave.setEnabled(false);
        }
    }

    @Override
    protected void initView() {
        // Views must be bound before the picker helper and the setup calls below touch them.
        ButterKnife.bind(this);
        // The helper owns the company-type and industry pickers and their selected indexes.
        pickerHelper = new OptionsPickerViewHelper(this, ylCompanyIndustry);
        // A passed bean supplies id, role, type and logo at once. Without one, only id and role
        // come from plain extras and default to 0.
        companyBean = getIntent().getParcelableExtra("EXTRA_COMPANY_BEAN");
        if (companyBean != null) {
            companyId = companyBean.companyId;
            userType = companyBean.userType;
            pickerHelper.setCompanyType(companyBean.companyType);
            logoUrl = companyBean.logoUrl;
        } else {
            companyId = getIntent().getLongExtra("companyId", 0);
            userType = getIntent().getIntExtra("userType", 0);
        }

        // The first argument of setup is the row type. Only the name is type 1, so validateAndSave
        // treats it as the only required field.
        ylCompanyName.setup(1, getString(R.string.ys_company_name), getString(R.string.ys_company_name_tip));
        // Caps the company name at 32 characters as it is typed.
        ylCompanyName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        ylCompanyType.setup(2, getString(R.string.ys_company_type), getString(R.string.ys_company_type_tip));
        ylCompanyOfficeArea.setup(4, getString(R.string.ys_company_office_area), getString(R.string.ys_company_office_area_tip));
        ylCompanyAddress.setup(3, getString(R.string.ys_company_detailed_address), getString(R.string.ys_company_detailed_address_tip));
        ylCompanyIndustry.setup(2, getString(R.string.ys_company_industry), getString(R.string.ys_company_industry_tip));
        ylCompanyWebsite.setup(3, getString(R.string.ys_company_website), getString(R.string.ys_company_website_tip));
        // Caps the website at 100 characters.
        ylCompanyWebsite.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        ylCompanyPhone.setup(3, getString(R.string.ys_company_phone), getString(R.string.ys_company_phone_tip));
        ylCompanyIntroduction.setup(4, getString(R.string.ys_company_introduction), getString(R.string.ys_company_introduction_tip));

        if(!TextUtils.equals("1","1")){
            ylCompanyType.setVisibility(View.VISIBLE);
            ylCompanyIndustry.setVisibility(View.VISIBLE);
            ylCompanyAddress.setVisibility(View.VISIBLE);
            rlRootLogo.setVisibility(View.VISIBLE);
        }else{
            ylCompanyType.setVisibility(View.GONE);
            ylCompanyIndustry.setVisibility(View.GONE);
            ylCompanyAddress.setVisibility(View.GONE);
            rlRootLogo.setVisibility(View.GONE);
        }

        if(TextUtils.equals("1","2")){
            ylCompanyOfficeArea.setVisibility(View.GONE);
        }else{
            ylCompanyOfficeArea.setVisibility(View.VISIBLE);
        }
        // This check runs last, so it decides the final visibility of the office-area and address
        // rows: both are hidden for a custom app and shown otherwise.
        if(YsCoreSDK.getInstance().isCustomApp()){
            ylCompanyOfficeArea.setVisibility(View.GONE);
            ylCompanyAddress.setVisibility(View.GONE);
        }else {
            ylCompanyOfficeArea.setVisibility(View.VISIBLE);
            ylCompanyAddress.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Receives results from the city, introduction, photo and crop screens. Request code 3
        // reports whether the company was dissolved elsewhere.
        switch (requestCode) {
            // The returned entity fills both the office area and the detailed address.
            case REQUEST_CITY:
                AddressEntity addressEntity = null;
                if (data != null) {
                    addressEntity = (AddressEntity) data.getSerializableExtra("EXTRA_CITY_INFO");
                }
                if (addressEntity != null) {
                    ylCompanyOfficeArea.setTvText(addressEntity.cityName);
                    ylCompanyAddress.setEtText(addressEntity.address);
                }
                // The save state is re-checked even when the city screen returned nothing.
                updateSaveButtonState();
                break;
            // An introduction is applied only when one came back, so cancelling keeps the old
            // text.
            case REQUEST_INTRODUCE:
                String introduce = null;
                if (data != null) {
                    introduce = data.getStringExtra("EXTRA_INTRODUCE");
                }
                if (introduce != null) {
                    ylCompanyIntroduction.setTvText(introduce);
                }
                break;

            // The camera wrote to avatarFileName, and that file is handed to the crop step.
            // Without an SD card the method returns and nothing happens.
            case REQUEST_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    if (!SDCardUtil.isSDCardAvailable()) {
                        return;
                    }
                    PhotoUtil.startphotoZoom(this, REQUEST_CROP_PHOTO, avatarFileName, 1, 1, 180, 180);
                }
                break;

            // A picked image is cropped from its content Uri.
            case REQUEST_PICK_PHOTO:
                if (resultCode == RESULT_OK && data != null) {
                    PhotoUtil.startphotoZoom(this, REQUEST_CROP_PHOTO, data.getData(), 1, 1, 180, 180);
                }
                break;

            // A successful crop goes on to be decoded and uploaded.
            case REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    handleCropResult(data);
                }
                break;
            // A dissolve result handles the current company the same way quitCompany does: the
            // token is refreshed if it is the selected company, otherwise the list is refreshed,
            // and then the screen closes.
            case 3:
                if (data != null && data.getBooleanExtra("disslution", false)) {
                    if (companyBean.companyId == CompanyData.get().companyId) {
                        // The currently selected company was dissolved, so the token must be refreshed
                        refreshUserToken();
                    } else {
                        EventBus.getDefault().post(new CompanyListRefreshEvent());
                    }
                    finish();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Decodes the cropped image from the returned Uri. A missing intent or a bitmap that cannot be
     * read is ignored.
     */
    private void handleCropResult(final Intent data) {
        if (data != null) {
            final Bitmap bitmap = ImageUtil.getBitmapFromUri(getContentResolver(), data.getData());
            if (bitmap != null) {
                uploadLogo(bitmap);
            }
        }
    }

    /**
     * Writes the bitmap to tempPhotoPath and uploads that file. The preview and logoUrl change
     * only after the server returns a non-empty image URL, so a failed upload leaves the old logo
     * in place.
     */
    private void uploadLogo(final Bitmap bitmap) {
        showWaitingDialog(null);
        BitmapUtil.saveBitmapToFile(new File(tempPhotoPath), bitmap);
        UserApi.uploadImage(new File(tempPhotoPath), new YsCallback<UploadImageResponse>() {
            @Override
            public void onNext(UploadImageResponse response) {
                dismissWaitingDialog();
                // An empty URL in a successful response is also treated as a failed upload.
                if (!response.succeed() || TextUtils.isEmpty(response.data.imgUrl)) {
                    showToast(R.string.ys_upload_fail);
                } else {
                    ivLogo.setImageBitmap(bitmap);
                    // The new URL is what modifyCompanyInfo will save, and it makes onBackPressed
                    // see an unsaved change.
                    logoUrl = response.data.imgUrl;
                     tvLogoTip.setText("");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissWaitingDialog();
                ErrorDealer.toastError(e);
            }
        });
    }

    /**
     * Warns before leaving when the form differs from companyBean. The check compares logo, name,
     * introduction, type, industry, website and phone; other fields are not compared.
     */
    @Override
    public void onBackPressed() {
        // No check is made for members, when no bean is loaded, or while an audit is in progress
        // (status 3).
        if (companyBean != null && userType != 2
                && companyBean.lastAuditStatus != 3) {
            // Ask before leaving when any field was changed
            if (!TextUtils.equals(companyBean.logoUrl, logoUrl)
                    || !TextUtils.equals(companyBean.businessEntity, ylCompanyName.getContent())
                    || !TextUtils.equals(companyBean.companyBrief, ylCompanyIntroduction.getContent())
                    || companyBean.companyType != pickerHelper.getCompanyType()
                    || !TextUtils.equals(companyBean.industry, ylCompanyIndustry.getContent())
                    || !TextUtils.equals(companyBean.officialWebsite, ylCompanyWebsite.getContent())
                    || !TextUtils.equals(companyBean.phone, ylCompanyPhone.getContent())) {
                // At least one compared field differs from the saved value.
                showLeaveConfirmDialog();
            } else if(LifecycleList.getSize()==1){
                // When LifecycleList reports only one entry, the main tab screen is opened through
                // the router instead of the default back handling.
                ARouter.getInstance().build("/mclient/MainTabActivity").navigation();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reloads the company record when another screen posts CompanyInfoRefreshEvent. It is
     * delivered on the main thread, so it can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyInfoRefreshEvent event) {
        loadCompanyInfo();
    }
    /**
     * Parses the bundled province.json once and then shows the city picker. Later calls reuse the
     * cached lists and skip parsing.
     */
    private void loadProvinceData() {
        // A non-empty provinces list means parsing already finished.
        if (!provinces.isEmpty()) {
            showCityPicker();
            return;
        }
        showWaitingDialog(null);
        // Parsing runs on the io scheduler and the result is handled on the main thread, so
        // reading the large file does not block the UI.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                String cityJson = GetJsonDataUtil.getJson(AlertCompanyInfoActivity.this, "province.json");
                // Converts the JSON into province entities, each holding its cities and their
                // areas.
                ArrayList<ProvinceEntity> provinceEntities = (ArrayList<ProvinceEntity>) new Gson().fromJson(cityJson, new TypeToken<ArrayList<ProvinceEntity>>() {
                }.getType());

                for (int i = 0; i < provinceEntities.size(); i++) {

                    // City names of this province
                    ArrayList<String> CityList = new ArrayList<>();

                    // Area names of every city of this province
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

                    for (int c = 0; c < provinceEntities.get(i).getCityList().size(); c++) {
                        String CityName = provinceEntities.get(i).getCityList().get(c).getName();
                        CityList.add(CityName);

                        ArrayList<String> City_AreaList = new ArrayList<>();
                        // A city without areas gets one empty entry so the picker stays aligned
                        if (provinceEntities.get(i).getCityList().get(c).getAreaList()==null||provinceEntities.get(i).getCityList().get(c).getAreaList().size() == 0) {
                            // Example: a city with no areas gets the list [""], so
                            // areaNames.get(p).get(c).get(0) still exists when the picker asks for
                            // the third column.
                            City_AreaList.add("");
                        } else {
                            for (ProvinceEntity.CityBean.AreaBean test : provinceEntities.get(i).getCityList().get(c).getAreaList()) {
                                String AreaName = test.getName();
                                City_AreaList.add(AreaName);
                            }
                        }

                        Province_AreaList.add(City_AreaList);
                    }

                    cityNames.add(CityList);

                    areaNames.add(Province_AreaList);
                }

                // provinces is filled only after both name lists are complete, so the cache check
                // above never sees half-built data.
                provinces.clear();
                provinces.addAll(provinceEntities);
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new YsCallback<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                dismissWaitingDialog();
                // The picker is shown only after parsing succeeds; a parse error shows a toast
                // instead.
                showCityPicker();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showToast("解析异常");
                dismissWaitingDialog();
            }
        });

    }
    /**
     * The dialog is created once and reused. Its two choices start the gallery pick or the camera
     * with the matching request codes.
     */
    private void showPhotoTypeDialog() {
        if(choosePhotoTypeDialog == null){
            choosePhotoTypeDialog = new ChoosePhotoTypeDialog(this, new ChoosePhotoTypeDialog.OnSelectPhotoTypeListener() {
                @Override
                public void onSelectPhoto() {
                    PhotoUtil.gotoPhoneFile(AlertCompanyInfoActivity.this, REQUEST_PICK_PHOTO);
                }
                @Override
                public void onTakePhoto() {
                    PhotoUtil.gotoPhotograph(AlertCompanyInfoActivity.this, REQUEST_TAKE_PHOTO, avatarFileName);
                }
            });
        }
        choosePhotoTypeDialog.show();
    }


    /**
     * Three lists for the picker that must line up by index: entry p of cityNames lists the cities
     * of province p, and entry p, c of areaNames lists the areas of that city.
     */
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private final ArrayList<ArrayList<String>>  cityNames = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * The last selection, restored each time the picker opens.
     */
    private int selectedProvinceIndex = 0;
    private int selectedCityIndex = 0;
    private int selectedAreaIndex = 0;
    /**
     * Builds the three-column picker once, on the first call, with the parsed lists. Later calls
     * just restore the last selection and show it again.
     */
    private void showCityPicker() {
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Text shown as "province|city|area"
                    String tx = (provinces.size() > 0 ?
                            provinces.get(options1).getPickerViewText() : "")
                            + "|" + (cityNames.size() > 0 && cityNames.get(options1).size() > 0 ?
                            cityNames.get(options1).get(option2) : "")
                            + "|" + (cityNames.size() > 0
                            && areaNames.get(options1).size() > 0
                            && areaNames.get(options1).get(option2).size() > 0 ?
                            areaNames.get(options1).get(option2).get(options3) : "");
                    // A city whose area list was padded with "" produces text ending in "|", for
                    // example "province|city|".
                    ylCompanyOfficeArea.setTvText(tx);

                    updateSaveButtonState();
                    // The indexes are stored so the next showCityPicker opens at this choice.
                    selectedProvinceIndex = options1;
                    selectedCityIndex = option2;
                    selectedAreaIndex = options3;
                }
            })

                    .setTitleText("城市选择")
                    .setDividerColor(0xFF000000)
                    .setTextColorCenter(0xFF000000)
                    .setContentTextSize(20)
                    .build();

            // The data is bound only when the picker is built, which works because provinces is
            // filled before the first call.
            pvOptions.setPicker(provinces, cityNames, areaNames);
        }
        // Restores the previous selection; on the first opening the indexes are all 0.
        pvOptions.setSelectOptions(selectedProvinceIndex, selectedCityIndex, selectedAreaIndex);
        pvOptions.show();
    }


    /**
     * Asks for confirmation before quitting; the reason from the previous dialog is passed on to
     * quitCompany. The dialog cannot be closed by a back press or an outside touch.
     */
    public void showQuitConfirmDialog(String reason) {
        EZDialog.Builder builder = new EZDialog.Builder(this);
        builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                quitCompany(reason);
                // exitDialog has been assigned by builder.show() before any button can be pressed.
                exitDialog.dismiss();
            }
        });
        builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                exitDialog.dismiss();
            }
        });
        builder.setMessage(getResources().getString(R.string.ys_workbench_notice_exit_org));
        builder.setTitle("提示");
        exitDialog = builder.show();
        exitDialog.setCancelable(false);
        exitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Reuses one dialog but sets the listener on every call, so the listener always reads the
     * current companyBean.
     */
    public void showCompanyAuthDialog() {
        if(companyAuthDialog == null){
            companyAuthDialog = new CompanyAuthDialog(this);
        }
        companyAuthDialog.setOnComfirmListener(new CompanyAuthDialog.OnComfirmListener() {
            @Override
            public void OnComfirm() {
                UserBean userBean = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();
                // A user with userCertStatus 0, or a company with auditStatus 0, goes to the
                // certification status screen; any other case goes to the passed-certification
                // detail screen.
                if (userBean != null && userBean.userCertStatus == 0) {
                    ARouter.getInstance().build("/workbench/CompanyAuthStatusActivity")
                            .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                            .navigation();
                } else {
                    if (companyBean.auditStatus == 0) {
                        ARouter.getInstance().build("/workbench/CompanyAuthStatusActivity")
                                .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/workbench/CompanyAuthPassDetailActivity")
                                .withParcelable("EXTRA_COMPANY_BEAN", companyBean)
                                .navigation();
                    }
                }
                companyAuthDialog.dismiss();
            }
        });
        companyAuthDialog.show();
    }

    /**
     * Confirming closes the screen and drops the unsaved edits; cancelling keeps the form. The
     * dialog cannot be dismissed any other way.
     */
    public void showLeaveConfirmDialog() {
        EZDialog.Builder builder = new EZDialog.Builder(this);
        builder.setPositiveButton(R.string.ys_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() is called directly, so the change check in onBackPressed is not run
                // again.
                finish();
            }
        });
        builder.setNegativeButton(R.string.ys_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                leaveDialog.dismiss();
            }
        });
        builder.setMessage("信息未保存，确定要离开吗？");
        builder.setTitle(getString(R.string.ys_scan_warm_hint));
        leaveDialog = builder.show();
        leaveDialog.setCancelable(false);
        leaveDialog.setCanceledOnTouchOutside(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_alert_company_info;
    }

    /**
     * Returning true registers the activity with EventBus, which is what lets
     * onCompanyRefreshEvent receive events.
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }
    /**
     * Passes the system's answer to the helper created on the last logo tap, if there was one.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Static listener for the title-bar back arrow. It holds the activity explicitly and sends the
     * click to onBackPressed.
     */
    private static class NavBackClickListener implements View.OnClickListener {
        final AlertCompanyInfoActivity activity;

        NavBackClickListener(AlertCompanyInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            activity.onBackPressed();
        }
    }
    /**
     * One handler for every clickable row and button, dispatched by view id. The keyboard is
     * hidden first so that pickers and dialogs are not covered by it.
     */
    @OnClick({R2.id.ylCompanyType, R2.id.ylCompanyIndustry, R2.id.ylCompanyOfficeArea, R2.id.ylCompanyIntroduction,
            R2.id.tvSave, R2.id.tvExit, R2.id.rlRootLogo,R2.id.tv_check_reason})
    public void onViewClicked(View view) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        int id = view.getId();
        if (id == R.id.ylCompanyType) {
            // Disabled rows, as for members, ignore taps. A certified company, or an uncertified
            // one whose audit status is 3, gets the certification dialog instead of the type
            // picker.
            if (ylCompanyType.isYsInputEnable()) {
                // Certified companies, or uncertified ones under review, open the certification dialog
                if (companyBean.certStatus == 1 || (companyBean.certStatus == 0 && companyBean.lastAuditStatus == 3) ) {
                    showCompanyAuthDialog();
                } else {
                    pickerHelper.getCompanyTypePicker().show();
                }
            }
        } else if (id == R.id.ylCompanyIndustry) {
            if (ylCompanyIndustry.isYsInputEnable()) {
                // The industry picker may not exist yet, so the tap is ignored until it does.
                if(pickerHelper.getIndustryPicker()!=null){
                    pickerHelper.getIndustryPicker().show();
                }
            }
        } else if (id == R.id.ylCompanyOfficeArea) {
            // Unlike the other rows, the office area opens the city picker without checking
            // whether the row is enabled.
            loadProvinceData();
        } else if (id == R.id.ylCompanyIntroduction) {
            if (ylCompanyIntroduction.isYsInputEnable()) {
                // The router path is resolved to its activity class so an explicit Intent can be
                // started for a result; the current introduction goes along as the starting text.
                Postcard postcard = ARouter.getInstance().build("/workbench/CompanyIntroductionActivity");
                LogisticsCenter.completion(postcard);
                Class<?> destination = postcard.getDestination();
                Intent intent = new Intent(this, destination);
                intent.putExtra("EXTRA_INTRODUCE", ylCompanyIntroduction.getContent());
                startActivityForResult(intent, REQUEST_INTRODUCE);
            }
        } else if (id == R.id.tvSave) {
            validateAndSave();
        } else if (id == R.id.tvExit) {
            // Exiting takes two steps: the first dialog collects a reason, then
            // showQuitConfirmDialog asks for confirmation before quitCompany runs.
            new DissolveCompanyDialog(this, new DissolveCompanyDialog.InputListener() {
                @Override
                public void onInput(String quitReason) {
                    showQuitConfirmDialog(quitReason);
                }
            }).showDialog();
        } else if (id == R.id.rlRootLogo) {
            // Members cannot change the logo.
            if(userType != 2) {
                permissionHelper = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                // When the camera is not yet granted, an explanation banner is shown before the
                // system prompt.
                if (!permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
                    TopDialog.show(this, getResources().getString(R.string.permission_camera_title), getResources().getString(R.string.permission_camera_desc));
                }
                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onIndividualPermissionGranted(String[] permission) {
                        // After a partial grant it asks again with the same callback until the
                        // remaining permission is answered.
                        permissionHelper.request(this);
                    }
                    @Override
                    public void onPermissionGranted() {
                        showPhotoTypeDialog();
                    }
                    @Override
                    public void onPermissionDeniedBySystem() {
                        // Whichever permission is still missing decides the toast: a granted
                        // storage permission means the camera was refused, a granted camera means
                        // storage was refused, and otherwise both were refused.
                        if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            showToast(R.string.ys_permission_camera);
                        } else if (permissionHelper.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
                            showToast(R.string.ys_permission_storage);
                        } else {
                            showToast(R.string.ys_permission_camera_storage);
                        }
                    }
                    @Override
                    public void onPermissionDenied() {

                    }
                });


            }
        } else if (id == R.id.tv_check_reason) {
            // Opens the audit remarks for the rejected certification shown in the status bar.
            fetchAuthReason();
        }
    }
}
