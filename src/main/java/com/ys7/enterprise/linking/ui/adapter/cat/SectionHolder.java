/*
 * Recycler view holder for a section title row: setData shows the SectionDTO's getData() value in
 * the bound tvTitle text view, replacing whatever text a reused row showed.
 */
package com.ys7.enterprise.linking.ui.adapter.cat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ys7.enterprise.core.ui.YsRvBaseHolder;
import com.ys7.enterprise.linking.R2;

public class SectionHolder extends YsRvBaseHolder<SectionDTO> {

    @BindView(R2.id.tvTitle)
    TextView tvTitle;

    public SectionHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void setData(SectionDTO data) {
        this.tvTitle.setText(data.getData());
    }
}
