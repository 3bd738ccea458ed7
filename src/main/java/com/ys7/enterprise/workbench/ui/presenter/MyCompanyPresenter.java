/*
 * Loads the user's companies into the company-list view. The constructor registers the presenter
 * with the view and starts a load. Each load turns the loading state on; the response or error
 * then turns it off, ends the refresh and shows either the list or an error.
 */
package com.ys7.enterprise.workbench.ui.presenter;

import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.workbench.ui.contract.MyCompanyContract;

import java.util.ArrayList;
import java.util.List;

/** Loads the user's companies for the "my companies" screen; the first load starts at once. */
public class MyCompanyPresenter implements MyCompanyContract.Presenter {
    private final MyCompanyContract.View view;

    public MyCompanyPresenter(MyCompanyContract.View view) {
        this.view = view;
        view.setPresenter(this);
        loadCompanyList(true);
    }

    @Override
    public void loadCompanyList(boolean refresh) {
        view.setLoading(true);
        CompanyApi.getCompanyList(new YsCallback<BaseResponse<List<CompanyBean>>>() {
            @Override
            public void onNext(BaseResponse<List<CompanyBean>> response) {
                view.setLoading(false);
                view.onRefreshComplete();
                if (response.succeed()) {
                    // A successful response with no data shows an empty list, so the view is never
                    // handed null.
                    view.showCompanyList(response.data != null ? response.data : new ArrayList<CompanyBean>());
                } else {
                    view.showError();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base callback's error handling runs first; the view then gets the same
                // ending as a failed response.
                super.onError(e);
                view.setLoading(false);
                view.onRefreshComplete();
                view.showError();
            }
        });
    }
}
