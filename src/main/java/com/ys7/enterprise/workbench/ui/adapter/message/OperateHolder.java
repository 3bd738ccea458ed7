/*
 * Renders one operation-log row in a RecyclerView. setData unwraps the OperateLogResponse from its
 * DTO and parses createTime as a long timestamp. From that value it shows a date header and an
 * hour:minute label, and it also shows the log's content and remote address. The four TextViews
 * are filled in by OperateHolder_ViewBinding before setData is called.
 */
package com.ys7.enterprise.workbench.ui.adapter.message;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.http.response.app.OperateLogResponse;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

public class OperateHolder extends YsRvBaseHolder<YsBaseDto<OperateLogResponse>> {
    @BindView(R2.id.tvTime)
    TextView tvTime;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.tvIp)
    TextView tvIp;
    @BindView(R2.id.tvHourMinute)
    TextView tvHourMinute;
    /**
     * Holds the entry from the most recent setData call.
     */
    private OperateLogResponse operateLog;

    public OperateHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(YsBaseDto<OperateLogResponse> data) {
        operateLog = data.getData();
        // A null payload writes nothing, so a recycled holder keeps the text of the row it showed
        // before.
        if (null != operateLog) {
            // createTime is a string that is parsed again at each use. Long.parseLong throws
            // NumberFormatException on null or non-numeric text.
            String date = DateTimeUtil.format(Long.parseLong(operateLog.createTime), "MM月dd日");
            if (DateTimeUtil.isToday(Long.parseLong(operateLog.createTime))) {
                tvTime.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_workbench_today_text));
            } else {
                tvTime.setText(date);
            }
            // GONE, unlike INVISIBLE, removes the header's space, so rows without showDate set
            // show no date line at all.
            if (operateLog.showDate) {
                tvTime.setVisibility(View.VISIBLE);
            } else {
                tvTime.setVisibility(View.GONE);
            }

            tvTitle.setText(operateLog.operateContent);
            tvIp.setText(operateLog.remoteAddr);

            // The same timestamp is formatted a second time with a 24-hour pattern, for example
            // 14:05.
            String hourMinute = DateTimeUtil.format(Long.parseLong(operateLog.createTime), "HH:mm");
            tvHourMinute.setText(hourMinute);
        }

    }
}
