package com.ys7.enterprise.core.dclog;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * Static entry point. Every record or send call logs an error and drops its input until init has
 * created the core.
 */
public final class OblatixLog {

    /**
     * False unless setEnabled(true) is called.
     */
    static boolean enabled;
    private static LogCore core;

    /**
     * Enable / disable log. <BR>
     * 启用或禁用日志系统
     * @param enabled true to enable log, false to disable. 默认为false
     */
    public static void setEnabled(boolean enabled) {
        OblatixLog.enabled = enabled;
    }

    public static void setLogHelperEnabled(boolean enabled) {
        LogHelper.enabled = enabled;
    }

    public static String getLogInfo() {
        if (core != null) {
            // Returns the core's session id, or an empty string before init.
            return core.getSessionId();
        }
        return "";
    }

    /**
     * Get an {@link LogOptions.Builder} instance for an easy configuration
     * @return {@link LogOptions.Builder} 返回建造者
     */
    public static LogOptions.Builder getOptionsBuilder() {
        if (core != null && core.options != null) {
            // Starts from the current options, so unchanged settings carry over.
            return new LogOptions.Builder(core.options);
        }
        return new LogOptions.Builder();
    }

    /**
     * Initialize the logging service. <BR>
     * 初始化日志服务
     * @param context Application context.
     * @param options log configurations. 日志配置定义
     */
    public static void init(Application context, LogOptions options) {
        // Same as initWithInterval with an interval of 0.
        initWithInterval(context, options, 0);
    }

    public static Context getContext() {
        if (core != null) {
            return core.getContext();
        }
        return null;
    }

    /**
     * Initialize the logging service. <BR>
     * 初始化日志服务
     * @param context  Application context.
     * @param options  log configurations. 日志配置定义
     * @param interval value passed on to the log core after it is created.
     */
    public static void initWithInterval(Application context, LogOptions options, long interval) {
        // Each call replaces the previous core.
        core = LogCore.create(context, options);
        // The interval is passed only to clearExpired on the new core.
        core.clearExpired(interval);
    }

    public static void sendEvents(BaseEvent[] args) {
        if (core == null) {
            LogHelper.error("LogCore not init");
        } else {
            // Hands the events to insertEvents, while recordEvents goes through enqueueGroup.
            core.insertEvents(args);
        }
    }


    /**
     * Get the configured log mode, 0 if the log is not initialized. <BR>
     * 获取日志模式
     * @return Log mode.
     */
    public static int getConfiguredMode() {
        // Returns 0 before init; otherwise the level from the current options.
        return core == null ? 0 : core.options.level;
    }

    /**
     * Update the current configuration of the log. <BR>
     * 更新现有日志配置
     * @param options new log configuration. 新的日志配置
     */
    public static void updateOptions(LogOptions options) {
        if (core != null) {
            core.setOptions(options);
        }
    }

    /**
     * Post a basic type of string to the server, either one single string or a list of strings. <BR>
     * 提交单条字符串或字符串数组
     * @param contentArray a string or a array of strings. 字符串或字符串数组
     */
    public static void recordNormalStrings(String[] contentArray) {
        recordStrings(contentArray, LogType.NORMAL);
    }

    /**
     * Set an alternative URL for posting. 设置自定义的服务端地址
     * @param url HTTPS/HTTP url of receiving server. HTTPS协议或HTTP地址
     */
    public static void setServerUrl(String url) {
        // HttpHelper appends "/multistatistics.do" to this value. Until it is set, uploads return
        // -2.
        HttpHelper.setBaseUrl(url);
    }

    /**
     * The URL set by {@link #setServerUrl(String)}, null until one is set.
     */
    public static String getServerUrl() {
        return HttpHelper.getBaseUrl();
    }

    /**
     * Post an event with specified type of log. 上传指定类型的日志内容
     * @param event   the event you wanted to record. 单行日志封装
     * @param logType POST log type, see {@link LogType} for details. 上报类型
     */
    public static void recordEvent(BaseEvent event, LogType logType) {
        if (core == null) {
            LogHelper.error("LogCore not init");
        } else {
            core.enqueueEvent(event, logType);
        }
    }

    /**
     * Post the record of an event to the server. <BR>
     * 上传单个接口的事件组成的日志
     * @param event BaseEvent subclass instance. BaseEvent子类实例
     */
    public static void recordEvent(BaseEvent event) {
        recordEvent(event, LogType.NORMAL);
    }

    /**
     * Post in string with specified log type to the server, either one single string or a list of strings. <BR>
     * 上报指定类型日志的单条字符串或字符串数组
     * @param contentArray a string or a array of strings. 单条字符串或字符串数组
     * @param logType      a log type for the above strings. 上报类型
     */
    public static void recordStrings(String[] contentArray, LogType logType) {
        if (core == null) {
            LogHelper.error("LogCore not init");
        } else {
            core.enqueueJsonArray(contentArray, logType);
        }
    }

    public static void recordEventWithParams(String key, Map<String, String> params, LogType logType) {
        if (core == null) {
            LogHelper.error("LogCore not init");
        } else {
            core.enqueueMap(key, params, logType);
        }
    }

    public static void recordEventWithParams(String key, Map<String, String> params) {
        recordEventWithParams(key, params, LogType.NORMAL);
    }

    /**
     * Post a group of events to the server. <BR>
     * 上报批量接口的事件组成的日志
     * @param args an object array with multiple BaseEvent subclass instances. 多个BaseEvent子类的实例的对象数组
     */
    public static void recordEvents(BaseEvent[] args) {
        if (core == null) {
            LogHelper.error("LogCore not init");
        } else {
            core.enqueueGroup(args);
        }
    }

    /**
     * Without a log type this takes the enqueueGroupJson path, not enqueueJsonArray.
     */
    public static void recordStrings(String[] contentArray) {
        if (core == null) {
            LogHelper.error("LogCore not init");
        } else {
            core.enqueueGroupJson(contentArray);
        }
    }
}
