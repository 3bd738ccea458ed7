/*
 * Pairs the company-list screen with its presenter: the view shows loading, the list, errors and
 * the end of a refresh, while the presenter only loads the list.
 */
package com.ys7.enterprise.workbench.ui.contract;

import com.ys7.enterprise.http.response.org.CompanyBean;

import java.util.List;

public interface MyCompanyContract {

    interface View {
        void setPresenter(Presenter presenter);

        void setLoading(boolean isLoading);

        void showCompanyList(List<CompanyBean> list);

        void onRefreshComplete();

        void showError();
    }

    interface Presenter {
        void loadCompanyList(boolean refresh);
    }
}
