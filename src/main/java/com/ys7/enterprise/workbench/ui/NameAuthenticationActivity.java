/*
 * Routed screen that shows the name-authentication layout. It binds its confirm button and that
 * button's click handler with ButterKnife, and it runs ARouter injection on this activity when its
 * data is initialized.
 */
package com.ys7.enterprise.workbench.ui;

import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

@Route(path = "/workbench/NameAuthenticationActivity")
public class NameAuthenticationActivity extends YsBaseActivity {

  /******************************************* 控件绑定区 start *******************************************/
  @BindView(R2.id.tvComfirm)
  Button tvComfirm;
  /******************************************* 点击事件区 start *****************************************/

  @OnClick({R2.id.tvComfirm})
  public void onViewClicked() {
  }

  /******************************************* 方法实现区 start ****************************************/

  @Override
  protected void initData() {
    // Fills this activity's route-parameter fields from the launching intent.
    ARouter.getInstance().inject(this);
  }

  @Override
  protected void initView() {
    // Binds tvComfirm and attaches onViewClicked to its click.
    ButterKnife.bind(this);
  }

  @Override
  protected int provideLayoutId() {
    return R.layout.ys_workbench_activity_name_authentication;
  }
}
