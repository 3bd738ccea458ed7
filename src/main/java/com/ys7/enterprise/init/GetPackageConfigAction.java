/*
 * Startup step that fetches the package configuration. It makes the user agree again whenever the
 * service protocol, privacy policy or security policy link differs from the copy saved locally. A
 * network error or unsuccessful response just continues the chain. The first copy is saved without
 * a dialog. Later copies are saved only when the user agrees, and declining ends the process.
 */
package com.ys7.enterprise.init;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.PrivateServiceUtil;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.app.PackageConfigResponse;
import com.ys7.enterprise.tools.SPUtil;

public class GetPackageConfigAction extends AbsAction {

    private final Context context;

    public GetPackageConfigAction(Context context) {
        this.context = context;
        setAutoProceed(false);
    }

    @Override
    public void execute() {
        UserApi.getPackageConfig(new YsCallback<PackageConfigResponse>() {
            @Override
            public void onNext(PackageConfigResponse response) {
                // A failed response skips the comparison and keeps the old local copy.
                if (response.succeed()) {
                    handleConfigResponse(response);
                } else {
                    proceed();
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                proceed();
            }
        });
    }

    private void handleConfigResponse(final PackageConfigResponse response) {
        //本地记录的套餐配置内容
        String localConfig = SPUtil.getString("key_package_config", "");
        // No saved copy (first launch or cleared data) means there is nothing to compare, so the
        // response is saved and the chain continues without asking.
        if(TextUtils.isEmpty(localConfig)){
            //第一次进入到新的应用，或者已经清除了应用数据
            Gson gson = new Gson();
            // These two fields are replaced with fixed addresses before saving, so the next launch
            // compares the server's values against them.
            response.data.basic.serviceProtocol="https://service.vendor.example/policy?id=228";
            response.data.basic.privatePolicy="https://service.vendor.example/policy?id=216";
            //直接存储网络数据
            SPUtil.putString("key_package_config",gson.toJson(response));
            proceed();
        }else{
            //最新的服务器套餐配置
            String serviceProtocol = response.data.basic.serviceProtocol;//用户协议
            String privatePolicy = response.data.basic.privatePolicy;//隐私政策
            String securityPolicy = response.data.basic.securityPolicy;//权限描述
            //对比本地套餐配置
            Gson gson = new Gson();
            // Parses the saved JSON back into the response type, so the stored format must stay
            // compatible with PackageConfigResponse.
            PackageConfigResponse localConfigData = gson.fromJson(localConfig, PackageConfigResponse.class);
            String localServiceProtocol = localConfigData.data.basic.serviceProtocol;//用户协议
            String localPrivatePolicy = localConfigData.data.basic.privatePolicy;//隐私政策
            String localSecurityPolicy = localConfigData.data.basic.securityPolicy;//权限描述
            // TextUtils.equals treats two nulls as equal, and null against text as different.
            boolean isServicePolicySame = TextUtils.equals(serviceProtocol,localServiceProtocol);
            boolean isPrivatePolicySame = TextUtils.equals(privatePolicy,localPrivatePolicy);
            boolean isSecurityPolicySame = TextUtils.equals(securityPolicy,localSecurityPolicy);
            // Any one difference triggers the dialog. For example, a same, different, same result
            // gives true and shows the dialog.
            boolean isNeedLetUserAgree = isServicePolicySame == false || isPrivatePolicySame == false || isSecurityPolicySame == false;
            if (isNeedLetUserAgree) {
                showAgreementDialog(response);
            } else {
                proceed();
            }
        }
    }

    private void showAgreementDialog(final PackageConfigResponse response) {
        final String title = context.getResources().getString(R.string.ys_agreement_suggests_update);
        EZDialog.Builder builder = new EZDialog.Builder(context);
        builder.setTitle(title).setMessage(buildPolicyText(response.data.basic.serviceProtocol,response.data.basic.privatePolicy,response.data.basic.securityPolicy))
                .setPositiveButton(R.string.ys_agreement, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //将新的配置记录到本地
                        Gson gson = new Gson();
                        // Saving only on agreement means the dialog returns on every launch until
                        // the user accepts the new links.
                        SPUtil.putString("key_package_config",gson.toJson(response));
                        dialog.dismiss();
                        SPUtil.put("KEY_AGREE_SUGGESTS",true);
                        //同意隐私协议
                        proceed();
                    }
                }).setNegativeButton(R.string.ys_not_to_use, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SPUtil.put("KEY_AGREE_SUGGESTS",false);
                // Declining ends the process, so no later step of the chain runs.
                System.exit(0);
            }
        }).setCancelable(false).create().show();
    }

    private SpannableString buildPolicyText(String serviceProtocol, String privatePolicy, String securityPolicy) {
        final String start = context.getResources().getString(R.string.ys_agreement_suggests);
        final String end = context.getResources().getString(R.string.ys_agreement_suggests2);
        // Combines the two surrounding text resources with the three links through
        // PrivateServiceUtil.
        return PrivateServiceUtil.makeSpannableString(context,true,start,end,serviceProtocol,privatePolicy,securityPolicy);
    }
}
