package com.videogo.ysmp.api;

import com.videogo.ysmp.util.LogUtil;

/**
 * Statistics logger of the SDK; DEFAULT writes to the log.
 */
public interface DcLogger {
    DcLogger DEFAULT = (key, value) -> LogUtil.i("dclog", key + ":" + value);

    void log(String key, String value);
}
