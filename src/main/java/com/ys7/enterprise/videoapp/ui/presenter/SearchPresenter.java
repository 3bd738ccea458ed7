/*
 * Merges the device and department search results into one view state. Each side reports a count
 * or a status, and the view changes only after both have reported. The first update with any
 * results calls showPage, later ones call notifyDataChanged, and zero results on both sides show
 * the empty message. reset must run before each new search so the flags and firstShow start over.
 */
package com.ys7.enterprise.videoapp.ui.presenter;

import com.ys7.enterprise.videoapp.ui.contract.SearchContract;

public class SearchPresenter implements SearchContract.Presenter {
    private SearchContract.View view;
    private String deviceLabel = "设备";
    private String deptLabel = "部门";
    private boolean deviceHasResult = false;
    private boolean deptHasResult = false;
    private boolean firstShow = true;
    private int devicesCount = 0;
    private int deptCount = 0;


    public SearchPresenter(SearchContract.View view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void onDeviceCount(int count, String keyword) {
        deviceHasResult = true;
        devicesCount = count;
        // Stores the count and builds the label as the base text followed by the count in
        // parentheses, so a count of 4 appends "(4)".
        deviceLabel = "设备(" + count + ")";
        updateView(keyword);
    }

    @Override
    public String getDeptLabel() {
        return deptLabel;
    }

    @Override
    public void onStatusResult(int type, String keyword) {
        // Type 1 marks the device side and type 2 the department side; other values mark nothing
        // but still call updateView. Counts and labels stay unchanged.
        if (type == 1) {
            deviceHasResult = true;
        } else if (type == 2) {
            deptHasResult = true;
        }

        updateView(keyword);
    }

    @Override
    public String getDeviceLabel() {
        return deviceLabel;
    }

    @Override
    public void reset() {
        // Clears the ready flags and firstShow, and restores counts and labels to their initial values.
        deviceHasResult = false;
        deptHasResult = false;
        firstShow = true;
        devicesCount = 0;
        deptCount = 0;
        deviceLabel = "设备";
        deptLabel = "部门";
    }

    @Override
    public void onDeptCount(int count, String keyword) {
        deptHasResult = true;
        deptCount = count;
        deptLabel = "部门(" + count + ")";
        updateView(keyword);
    }

    private void updateView(String keyword) {
        if (isReady()) {
            if (devicesCount == 0 && deptCount == 0) {
                view.showEmptyMessage(keyword);
            } else {
                if (firstShow) {
                    // Opens page 1 when there are no devices, otherwise page 0.
                    view.showPage(devicesCount == 0 ? 1 : 0);
                } else {
                    view.notifyDataChanged();
                }
            }
            // After the first ready update, later reports only call notifyDataChanged until reset.
            firstShow = false;
            view.dismissWaitingDialog();
        }
    }

    //是否可以显示了
    private synchronized boolean isReady() {
        return deviceHasResult && deptHasResult;
    }
}
