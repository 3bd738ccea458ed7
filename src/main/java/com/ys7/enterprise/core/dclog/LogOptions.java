/*
 * Settings object built through Builder that LogCore consults for the database name, the upload
 * interval, per-system filtering and throttling. isAllowed combines the block set with a
 * per-system level map whose missing entries count as level 1, and getInterval supplies the
 * throttle window used by LogCore.passesThrottle. The constructor raises the upload interval and
 * batch size to fixed minimums; every other value passes through unchanged, and the set and maps
 * are shared with the builder instead of being copied.
 */
package com.ys7.enterprise.core.dclog;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LogOptions {

    /**
     * Lower bounds applied in the constructor: 60000 ms for the upload interval and 500 for the
     * batch size.
     */
    private static final long MIN_INTERVAL_MS = 60 * 1000L;
    private static final int MIN_BATCH_SIZE = 500;


    String dbName;
    long intervalMs;
    int batchSize;
    int level;
    boolean batchEnabled;
    String sourceName;
    Set<String> blocked;
    Map<String, Integer> levels;
    Map<String, Long> intervals;

    /**
     * 设置过期时间
     */
    long retentionMs;

    /**
     * No map or no entry gives level 1; only an explicit 0 makes isAllowed reject the name.
     */
    private int getLevel(String systemName) {
        if (levels == null) {
            return 1;
        }

        Integer value = levels.get(systemName);
        return value == null ? 1 : value;
    }

    private boolean isBlocked(String systemName) {
        if (blocked != null && blocked.contains(systemName)) {
            return true;
        }
        return false;
    }

    /**
     * 0 here means no throttling; passesThrottle treats any value of zero or less that way.
     */
    long getInterval(String systemName) {
        if (intervals == null) {
            return 0;
        }
        Long value = intervals.get(systemName);
        return value == null ? 0 : value;
    }

    /**
     * A name is allowed when it is not in the block set and its level is not 0, so negative levels
     * are allowed; with levels {a: 0}, a is rejected and b is allowed.
     */
    boolean isAllowed(String systemName) {
        return !isBlocked(systemName) &&
                getLevel(systemName) != 0;
    }

    private LogOptions(Builder builder) {
        // setIntervalMs(30000) becomes 60000, and an unset interval of 0 also becomes 60000;
        // setBatchSize(800) stays 800.
        this.intervalMs = builder.intervalMs < MIN_INTERVAL_MS ? MIN_INTERVAL_MS : builder.intervalMs;
        this.batchSize = builder.batchSize < MIN_BATCH_SIZE ? MIN_BATCH_SIZE : builder.batchSize;
        // Assigned, not copied, so adding to the same builder after build also changes the built
        // options.
        this.blocked = builder.blocked;
        this.level = builder.level;
        this.batchEnabled = builder.batchEnabled;
        this.levels = builder.levels;
        this.intervals = builder.intervals;
        this.dbName = builder.dbName;
        this.sourceName = builder.sourceName;
        this.retentionMs = builder.retentionMs;
    }

    public static final class Builder {
        long intervalMs;
        int batchSize;
        boolean batchEnabled;
        Set<String> blocked;
        int level;
        Map<String, Integer> levels;
        Map<String, Long> intervals;
        String dbName;
        String sourceName;
        long retentionMs;

        /**
         * Defaults: an empty block set, level -1 and an empty interval map; levels stays null, so
         * every name counts as level 1.
         */
        Builder() {
            this.blocked = new HashSet<String>();
            this.level = -1;
            this.intervals = new HashMap<>();
        }

        /**
         * 通过同一系统源上报的统一名称
         */
        public Builder setSourceName(String sourceName) {
            this.sourceName = sourceName;
            return this;
        }

        /**
         * 采集数据库名称
         * 不同数据库名称可以使用此接口定制
         */
        public Builder setDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        /**
         * 配置日志定时上报的时间间隔，最少为一分钟
         */
        public Builder setIntervalMs(long intervalMs) {
            this.intervalMs = intervalMs;
            return this;
        }

        /**
         * 配置日志定时上报的批量大小，最少为500
         */
        public Builder setBatchSize(int batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        /**
         * 设置采集的日志级别
         */
        public Builder setLevel(int level, boolean batchEnabled) {
            this.level = level;
            this.batchEnabled = batchEnabled;
            return this;
        }

        /**
         * 配置日志级别，按类型区分，默认为全部数据均采集和上报
         */
        public Builder setLevels(@NonNull Map<String, Integer> levels) {
            this.levels = levels;
            return this;
        }

        /**
         * 配置阻止列表，list 中的日志不进行采集和上报
         */
        public Builder addBlocked(String event) {
            blocked.add(event);
            return this;
        }

        /**
         * 配置阻止列表，list 中的日志不进行采集和上报
         */
        public Builder addAllBlocked(String[] events) {
            // A null array throws NullPointerException here.
            for (String event : events) {
                blocked.add(event);
            }
            return this;
        }

        /**
         * 配置日志上报时间间隔，在该时间段内相同日志不再上报
         */
        public Builder putInterval(String event, long ms) {
            // A value of zero or less switches throttling off for that name.
            intervals.put(event, ms);
            return this;
        }

        /**
         * 配置日志最长存活时间
         */
        public Builder setRetentionMs(long ms) {
            retentionMs = ms;
            return this;
        }

        public LogOptions build() {
            return new LogOptions(this);
        }

        /**
         * Copies the blocked set and the interval map, and shares the level map with the given options.
         */
        Builder(LogOptions options) {
            this.intervalMs = options.intervalMs;
            this.batchSize = options.batchSize;
            this.blocked = options.blocked == null ? null : new HashSet<String>(options.blocked);
            this.level = options.level;
            this.batchEnabled = options.batchEnabled;
            this.levels = options.levels;
            this.intervals = options.intervals == null ? null : new HashMap<String, Long>(options.intervals);
            this.dbName = options.dbName;
            this.sourceName = options.sourceName;
            this.retentionMs = options.retentionMs;
        }
    }
}
