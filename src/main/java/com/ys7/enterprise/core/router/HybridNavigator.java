package com.ys7.enterprise.core.router;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ys7.enterprise.core.ui.YsBaseFragment;

public interface HybridNavigator {

    interface HybridService extends IProvider {
        /** A new web page fragment; its arguments take "URL" and "HIDE_TITLE". */
        YsBaseFragment getHybridFragment();
    }
}
