/*
 * Recycler view holder for a header row: setData copies the HeadDTO's getData() value into the
 * bound tvHead text view.
 */
package com.ys7.enterprise.linking.ui.adapter.cat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.linking.R2;

public class HeadHolder extends YsRvBaseHolder<HeadDTO> {

    @BindView(R2.id.tvHead)
    TextView tvHead;

    public HeadHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(HeadDTO data) {
        this.tvHead.setText(data.getData());
    }
}
