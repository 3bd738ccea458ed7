package com.ys7.enterprise.iot_linking.ui

import com.ys7.enterprise.core.ui.BaseActivity

/**
 * 功能描述：物联网联动基础
 *
 */
abstract class IoTLinkBaseActivity : BaseActivity() {

}
