/*
 * Defines the calls between the workbench tab and its presenter. The presenter loads companies,
 * invitations, apps and terms, and reports each result through the view's methods. The view calls
 * the presenter on refresh, company switch, invitation acceptance and the rate and agreement
 * prompts.
 */
package com.ys7.enterprise.workbench.ui.contract;

import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.http.response.workbench.BannerBean;
import com.ys7.enterprise.http.response.workbench.IntelligenceBean;
import com.ys7.enterprise.http.response.workbench.InviteMessageBean;

import java.util.List;

public interface WorkbenchContract {

    interface View {
        void setPresenter(Presenter presenter);

        void refreshData();

        void showError();

        void hideLoadingView();

        void showLoadingView();

        void onRefreshComplete();

        void enableLoadMore(boolean enabled);

        void addIntelligenceCard(List<IntelligenceBean> intelligenceBeans);

        void setInviteMessages(List<InviteMessageBean> inviteMessages);

        void showNextInviteMessage();

        /**
         * Takes an Android View visibility constant; the presenter passes View.VISIBLE while a
         * company switch runs and View.GONE when it ends.
         */
        void setLoadingVisibility(int status);

        void onSwitchCompanySuccess(CompanyBean companyBean, LoginResponse loginResponse);

        void setBanners(List<BannerBean> banners);

        void onCompanyListLoaded(List<CompanyBean> companyList);

        /**
         * Receives the total of pending invitations from the response's page info, or 0 when the
         * response has none.
         */
        void updateDotVisibility(int messageCount);

        void showAppraiseDialog();

        void showAppCategories(List<AppCategoryDataBean> categoryList);

        void showUpdateDialog(String content);

        void refreshHome();

        void finish();

        boolean canGoBack();
    }

    interface Presenter {
        void setLogin(boolean isLogin);

        void loadPage(int pageIndex, int pageSize);

        void onPullRefresh();

        void switchCompany(CompanyBean companyBean);

        void getMessage();

        void loadApps();

        /**
         * Accepts an invitation and sends company id 0 with it; handleCompanyInvite differs only
         * by sending the company id it is given.
         */
        void handleInvite(long id);

        void handleCompanyInvite(long companyId, long id);

        void loadWorkbenchData();

        void checkAppraise();

        void checkUpdate();

        void agreeAgreement();
    }
}
