/*
 * Drives the workbench tab's network loads through CompanyApi and UserApi and reports each result
 * to the view. loadPage fetches the companies and stores their count in companyCount; when the
 * count is zero it also calls getMessage. getMessage reads that same count to decide whether
 * invitations reach the view as join cards or only update the message dot. Accepting an invitation
 * refreshes the view's data on success. checkAppraise keeps a start time in SPUtil and offers the
 * rate prompt after the set delay; checkUpdate and agreeAgreement handle the terms notice.
 */
package com.ys7.enterprise.workbench.ui.presenter;

import android.view.View;

import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.InviteListRequest;
import com.ys7.enterprise.http.request.app.SwithCompanyRequest;
import com.ys7.enterprise.http.request.app.TermsRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.TermBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.http.response.workbench.InviteMessageListResponse;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.workbench.ui.contract.WorkbenchContract;

import java.util.List;

/**
 * The workbench tab's loads: the companies (and the switch between them), the pending invitations
 * (message dot; the join/create card when the user has no company), the apps, the rate prompt and
 * the agreement update.
 */
public class WorkBenchPresenter implements WorkbenchContract.Presenter {
    /** Days of use before the rate prompt is offered (once). */
    private static final long APPRAISE_AFTER_MS = 3L * 24 * 60 * 60 * 1000;

    private final WorkbenchContract.View view;
    /**
     * Set by the view through setLogin; checkAppraise returns at once while this is false.
     */
    private boolean isLogin;
    /** Companies of the last load; -1 before the first one. */
    private int companyCount = -1;

    /**
     * The view receives this presenter here; no load starts until the view calls one.
     */
    public WorkBenchPresenter(WorkbenchContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public void loadPage(int pageIndex, int pageSize) {
        // Fetches the whole company list; the refresh ends on every response, whether it succeeds
        // or not.
        CompanyApi.getCompanyList(new YsCallback<BaseResponse<List<CompanyBean>>>() {
            @Override
            public void onNext(BaseResponse<List<CompanyBean>> response) {
                view.onRefreshComplete();
                if (!response.succeed()) {
                    view.showError();
                    return;
                }
                // A null list counts as 0 companies, the same as an empty one, so both lead on to
                // fetching invitations.
                companyCount = response.data == null ? 0 : response.data.size();
                view.onCompanyListLoaded(response.data);
                // Only a user with no company gets the invitation fetch here; getMessage reads the
                // companyCount stored just above, so the count must be set before the fetch runs.
                if (companyCount == 0) {
                    getMessage();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshComplete();
                view.showError();
            }
        });
    }

    @Override
    public void onPullRefresh() {
        // The pull already reloads the companies and messages (requestData); nothing else to fetch.
    }

    @Override
    public void switchCompany(final CompanyBean companyBean) {
        // The loading view stays up until the switch response or error arrives.
        view.setLoadingVisibility(View.VISIBLE);
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyBean.companyId);
        CompanyApi.switchCompany(request, new YsCallback<LoginResponse>() {
            @Override
            public void onNext(LoginResponse response) {
                view.setLoadingVisibility(View.GONE);
                if (response.succeed()) {
                    // The view receives both the chosen company and the login response returned by
                    // the switch.
                    view.onSwitchCompanySuccess(companyBean, response);
                } else {
                    // A failed switch only shows the server's message; the view is not told of any
                    // switch.
                    UIUtil.toast(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setLoadingVisibility(View.GONE);
            }
        });
    }

    @Override
    public void getMessage() {
        InviteListRequest request = new InviteListRequest();
        // Asks for the first page of up to 15 invitations with apply status "0".
        request.setPageNo(1);
        request.setPageSize(15);
        request.setApplyStatus("0");
        CompanyApi.getInviteList(request, new YsCallback<InviteMessageListResponse>() {
            @Override
            public void onNext(InviteMessageListResponse response) {
                // A failed response changes neither the dot nor the cards.
                if (!response.succeed()) {
                    return;
                }
                // The dot uses the page total rather than the number returned, so 40 pending
                // invitations report 40 even though at most 15 arrive.
                view.updateDotVisibility(response.page != null ? response.page.getTotal() : 0);
                // While companyCount is still -1 (no company load finished) or above 0,
                // invitations only set the dot; only a finished load with 0 companies shows them
                // as cards.
                if (companyCount == 0) {
                    view.setInviteMessages(response.data);
                }
            }
        });
    }

    @Override
    public void loadApps() {
        CompanyApi.getWorkbenchApps(new YsCallback<BaseResponse<List<AppCategoryDataBean>>>() {
            @Override
            public void onNext(BaseResponse<List<AppCategoryDataBean>> response) {
                // On success the categories go to the view; only the failure paths end the refresh
                // here.
                if (response.succeed()) {
                    view.showAppCategories(response.data);
                } else {
                    view.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshComplete();
            }
        });
    }

    @Override
    public void handleInvite(long id) {
        acceptInvite(0, id);
    }

    @Override
    public void handleCompanyInvite(long companyId, long id) {
        acceptInvite(companyId, id);
    }

    /**
     * Both accept paths send one SwithCompanyRequest carrying the company id and the invitation
     * id.
     */
    private void acceptInvite(long companyId, long id) {
        SwithCompanyRequest request = new SwithCompanyRequest();
        request.setCompanyId(companyId);
        request.setId(id);
        CompanyApi.acceptInvite(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                // The server's message is toasted whether the accept succeeds or fails.
                UIUtil.toast(response.msg);
                if (response.succeed()) {
                    // The card is rebuilt from the reload (the invite card of the hybrid mode moves on
                    // through showNextInviteMessage; that mode is off).
                    view.refreshData();
                }
            }
        });
    }

    @Override
    public void loadWorkbenchData() {
        // No banner source in this program: the apps are the workbench data.
        loadApps();
    }

    @Override
    public void checkAppraise() {
        // No prompt for a logged-out user, or once "is_score" reads true.
        if (!isLogin || SPUtil.getBoolean("is_score", false)) {
            return;
        }
        long start = SPUtil.getLong("score_start_time", 0L);
        // The first check only stores the start time, so the prompt can appear only on a later
        // check; for example, a check three days and one millisecond after that time shows the
        // dialog.
        if (start == 0L) {
            SPUtil.putLong("score_start_time", System.currentTimeMillis());
        } else if (System.currentTimeMillis() - start > APPRAISE_AFTER_MS) {
            // Every later check past the limit shows the dialog again for as long as "is_score" is
            // not true.
            view.showAppraiseDialog();
        }
    }

    @Override
    public void checkUpdate() {
        UserApi.queryTermsUrl(new BaseRequest(), new YsCallback<BaseResponse<TermBean>>() {
            @Override
            public void onNext(BaseResponse<TermBean> response) {
                // The dialog appears only when the terms response carries notice 1; the view
                // receives the terms URL in its content parameter.
                if (response.succeed() && response.data != null && response.data.notice == 1) {
                    view.showUpdateDialog(response.data.termsUrl);
                }
            }
        });
    }

    @Override
    public void agreeAgreement() {
        TermsRequest request = new TermsRequest();
        // Sends agreement as 1; the reply's message is toasted whatever the result.
        request.setIsAgree(1);
        UserApi.updateTerms(request, new YsCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                UIUtil.toast(response.msg);
            }
        });
    }
}
