/*
 * Base for push performers: the subclass's parseModel turns the raw payload into msgBean during
 * construction.
 */
package com.ys7.enterprise.push.handle.performers

import com.ys7.enterprise.push.common.NotificationHelper
import com.ys7.enterprise.push.handle.PushPerformer

abstract class AbstractPushPerformer<T>(data: String) : PushPerformer {

    protected var msgBean: T

    init {
        // This runs before subclass properties such as context are assigned, so parseModel must
        // not read them.
        msgBean = parseModel(data)
    }

    abstract fun parseModel(str: String): T

    abstract fun buildNotificationHelper(): NotificationHelper

}
