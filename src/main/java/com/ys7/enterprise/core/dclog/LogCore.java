/*
 * Accepts log records from several entry points, filters them by the options' block set, level and
 * per-system interval, and stores them through DbHelper sessions on a small thread pool,
 * optionally trying an immediate upload first. A main-looper handler drives a periodic batch
 * upload: each tick reads stored rows on its own single thread, expands grouped rows, posts them
 * through HttpHelper and deletes them when the server answers with an accepted code. Both paths
 * read the shared options field when they run, so setOptions affects later work. Instances come
 * only from create, which also initialises HttpHelper with the core.
 */
package com.ys7.enterprise.core.dclog;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

class LogCore {

    private Context context;
    /**
     * Random UUID generated once in the constructor; it stays fixed for the lifetime of the core.
     */
    private String sessionId;
    /**
     * Replaced by setOptions; background tasks read this field when they run, not when they are
     * submitted.
     */
    LogOptions options;
    private CoreHandler handler;
    /**
     * Fixed pool of at most five threads, fewer on devices with fewer cores (four cores give four
     * threads), so write tasks may run in parallel and finish in any order relative to each other.
     */
    private Executor executor = Executors.newFixedThreadPool(Math.min(5, Runtime.getRuntime().availableProcessors()));

    private LogCore(Application context, LogOptions options) {
        this.context = context;
        this.options = options;
        // The handler is idle until a first message is posted; clearExpired posts it.
        this.handler = new CoreHandler(this);
        this.sessionId = UUID.randomUUID().toString();
    }

    String getSessionId() {
        return sessionId;
    }

    /**
     * 批量添加
     */
    void insertEvents(final BaseEvent[] events) {
        // Stores every event of the array in one transaction, skipping null, disallowed or
        // throttled entries one by one; unlike the enqueue methods it never tries an immediate
        // upload. A null array or disabled logging makes it a no-op.
        if (!OblatixLog.enabled || events == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.DbSession session = new DbHelper.DbSession(context, options.dbName);
                    try {
                        // All inserts share one transaction; if any step throws, the finally block
                        // finishes it without the success mark having been set.
                        session.startTransaction();
                        for (BaseEvent event : events) {
                            if (event == null) {
                                continue;
                            }
                            if (!options.isAllowed(event.getSystemName())) {
                                continue;
                            }
                            // Events that carry their own time are throttled against that time
                            // instead of the current clock.
                            long time = System.currentTimeMillis();
                            if (event instanceof CommonEvent) {
                                time = ((CommonEvent) event).getTime();
                            }
                            if (!passesThrottle(session, event.getSystemName(), time)) {
                                continue;
                            }
                            session.insertEvent(event.getSystemName(), event.toJson());
                            LogHelper.debug("log > id=" + event.getId() + " | type= Multi");
                        }
                        // Set only after the whole loop has completed without throwing.
                        session.markTransactionSuccessful();
                    } finally {
                        session.finishTransaction();
                        session.release();
                    }
                } catch (Exception e) {
                    // Failures are only passed to LogHelper, which prints nothing unless its own
                    // flag is set; the caller gets no signal.
                    LogHelper.warn(e);
                }
            }
        });
    }

    /**
     * 定时发送请求类
     */
    private static class CoreHandler extends Handler {
        private LogCore core;
        private Executor executor;

        private CoreHandler(LogCore core) {
            // Bound to the main looper, so handleMessage and its rescheduling run on the main
            // thread, while the upload itself goes to a private single-thread executor that keeps
            // uploads one at a time.
            super(Looper.getMainLooper());
            this.core = core;
            this.executor = Executors.newSingleThreadExecutor();
        }

        @Override
        public void handleMessage(Message msg) {
            // With logging disabled no upload runs, but the tick below is still rescheduled, so
            // the loop keeps going and resumes uploading once logging is enabled again.
            if (OblatixLog.enabled) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Without network this tick does nothing and the rows stay stored for a
                        // later tick.
                        if (!Utils.isNetworkAvailable(core.context)) {
                            return;
                        }
                        try {
                            DbHelper.DbSession session = new DbHelper.DbSession(core.context, core.options.dbName);
                            try {
                                List<DbHelper.EventModel> models = session.getEvents();
                                if (models.size() > 0) {
                                    List<String> bodies = new ArrayList<String>();
                                    for (Iterator<DbHelper.EventModel> iterator = models.listIterator(); iterator.hasNext();) {
                                        DbHelper.EventModel model = iterator.next();
                                        // Rows stored under the name group hold a JSON array
                                        // written by enqueueGroup or enqueueGroupJson; each array
                                        // element becomes its own body, so one row can add several
                                        // bodies.
                                        if ("group".equals(model.systemName)) {
                                            JSONArray groupArray = new JSONArray(model.content);
                                            for (int i = 0; i < groupArray.length(); i++) {
                                                bodies.add(groupArray.getString(i));
                                            }
                                        } else {
                                            bodies.add(model.content);
                                        }
                                    }

                                    // Every body read in this tick goes out in a single request.
                                    final int statusCode = HttpHelper.submitLogs(bodies);

                                    // statusCode / 100 == 2 matches every 2xx code by integer
                                    // division (204 / 100 = 2); 400 and 403 also count as final,
                                    // so those rows are deleted instead of being retried.
                                    if ((statusCode / 100 == 2 ||
                                            statusCode == 400 ||
                                            statusCode == 403)) {
                                        session.deleteEvents(models);
                                    } else if (statusCode == 503){ // 服务不可用
                                        // Clearing all pending messages normally removes the
                                        // regular tick queued right after this task was submitted;
                                        // one tick is then scheduled 300000 ms (five minutes) out
                                        // and the rows stay stored.
                                        removeCallbacksAndMessages(null);
                                        sendEmptyMessageDelayed(0, 5 * 60 * 1000);
                                        return;
                                    } else {
                                        // Any other code keeps the rows for the next regular tick.
                                        return;
                                    }
                                }
                            } finally {
                                session.release();
                            }
                        } catch (Exception e) {
                            LogHelper.warn(e);
                        }
                    }
                });
            }
            // Reads the interval from the current options on each message, so setOptions changes
            // the period from the next tick on; LogOptions has already raised it to at least 60000
            // ms.
            sendEmptyMessageDelayed(0, core.options.intervalMs);
        }
    }

    /**
     * 删除过期日志
     */
    public void clearExpired(long expiredTime) {
        // Besides deleting expired rows, this posts an immediate tick to the handler; since each
        // tick reschedules itself, this post starts the periodic upload loop.
        handler.sendEmptyMessage(0);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.DbSession session = new DbHelper.DbSession(context, options.dbName);
                    try {
                        session.deleteExpired();
                    } finally {
                        session.release();
                    }
                } catch (Exception e) {
                    LogHelper.warn(e);
                }
            }
        });
    }

    void setOptions(LogOptions options) {
        // Later tasks use the new object, but enqueue methods that already passed their isAllowed
        // check on the caller's thread were checked against the old one.
        this.options = options;
    }

    Context getContext() {
        return context;
    }

    private void addEvent(BaseEvent event) {
        enqueueEvent(event, LogType.NORMAL);
    }

    void enqueueEvent(final BaseEvent event, final LogType type) {
        // Enabled state and the block set and level are checked on the caller's thread; throttling
        // and storage happen in the background.
        if (!OblatixLog.enabled || event == null) {
            return;
        }
        if (!options.isAllowed(event.getSystemName())) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.DbSession session = new DbHelper.DbSession(context, options.dbName);
                    try {
                        long time = System.currentTimeMillis();
                        if (event instanceof CommonEvent) {
                            time = ((CommonEvent) event).getTime();
                        }
                        if (!passesThrottle(session, event.getSystemName(), time)) {
                            return;
                        }

                        String body = event.toJson();
                        // INSTANT sends the event alone, tagged with its system name; an accepted
                        // answer (2xx, 400 or 403) records the report time and skips storage,
                        // while any other code or an exception falls through to store it for the
                        // periodic upload.
                        if (type == LogType.INSTANT) {
                            try {
                                final int statusCode = HttpHelper.submitLogsBySystem(Collections.singletonList(body), event.getSystemName());
                                if ((statusCode / 100 == 2 ||
                                        statusCode == 400 ||
                                        statusCode == 403)) {
                                    // This write is what passesThrottle later compares against for
                                    // this system name.
                                    session.saveLastReportTime(event.getSystemName(), System.currentTimeMillis());
                                    return;
                                }
                            } catch (Exception e) {
                                LogHelper.warn(e);
                            }
                        }

                        session.insertEvent(event.getSystemName(), body);
                        LogHelper.debug("log > id=" + event.getId() + " | type=" + type.name());
                    } finally {
                        session.release();
                    }
                } catch (Exception e) {
                    LogHelper.warn(e);
                }
            }
        });
    }

    void enqueueJsonArray(final String[] jsons, final LogType type) {
        // Each string must be a JSON object with a systemName field. Empty strings and empty names
        // are skipped, but invalid JSON or a missing field throws, which ends the loop and
        // finishes the transaction without the success mark.
        if (!OblatixLog.enabled || jsons == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.DbSession session = new DbHelper.DbSession(context, options.dbName);
                    try {
                        session.startTransaction();
                        for (String line : jsons) {
                            LogHelper.debug("log goto > json=" + line);
                            if (TextUtils.isEmpty(line)) {
                                continue;
                            }

                            JSONObject jsonObject = new JSONObject(line);
                            String systemName = jsonObject.getString("systemName");
                            if (TextUtils.isEmpty(systemName)) {
                                continue;
                            }

                            if (!options.isAllowed(systemName)) {
                                continue;
                            }

                            // These records carry no event time, so throttling uses the current
                            // clock.
                            long time = System.currentTimeMillis();
                            if (!passesThrottle(session, systemName, time)) {
                                continue;
                            }

                            String body = jsonObject.toString();
                            if (type == LogType.INSTANT) {
                                // The request is made while the transaction is still open; an
                                // accepted answer moves on to the next line without storing this
                                // one.
                                try {
                                    final int statusCode = HttpHelper.submitLogsBySystem(Collections.singletonList(body), systemName);
                                    if ((statusCode / 100 == 2 ||
                                            statusCode == 400 ||
                                            statusCode == 403)) {
                                        session.saveLastReportTime(systemName, System.currentTimeMillis());
                                        continue;
                                    }
                                } catch (Exception e) {
                                    LogHelper.warn(e);
                                }
                            }

                            long id = session.insertEvent(systemName, body);
                            LogHelper.debug("log > id="+id + " | type= Multi");
                        }
                        session.markTransactionSuccessful();
                    } finally {
                        session.finishTransaction();
                        session.release();
                    }
                } catch (Exception e) {
                    LogHelper.warn(e);
                }
            }
        });
    }

    void enqueueMap(final String systemName, final Map<String, String> map,
            final LogType type) {
        // Builds a flat JSON object from systemName plus every map entry; filtering, throttling
        // and storage use the argument even if a map entry with the key systemName replaces it in
        // the body.
        if (!OblatixLog.enabled || TextUtils.isEmpty(systemName)) {
            return;
        }

        if (!options.isAllowed(systemName)) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.DbSession session = new DbHelper.DbSession(context, options.dbName);
                    try {
                        long time = System.currentTimeMillis();
                        if (!passesThrottle(session, systemName, time)) {
                            return;
                        }

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("systemName", systemName);
                        // A null map yields a body holding only systemName.
                        if (map != null) {
                            for (Map.Entry<String, String> entry : map.entrySet()) {
                                jsonObject.put(entry.getKey(), entry.getValue());
                            }
                        }
                        String body = jsonObject.toString();
                        if (type == LogType.INSTANT) {
                            try {
                                final int statusCode = HttpHelper.submitLogsBySystem(Collections.singletonList(body), systemName);
                                if ((statusCode / 100 == 2 ||
                                        statusCode == 400 ||
                                        statusCode == 403)) {
                                    session.saveLastReportTime(systemName, System.currentTimeMillis());
                                    return;
                                }
                            } catch (Exception e) {
                                LogHelper.warn(e);
                            }
                        }

                        long id = session.insertEvent(systemName, body);
                        LogHelper.debug("log > id=" + id + " | type=" + type.name());
                    } finally {
                        session.release();
                    }
                } catch (Exception e) {
                    LogHelper.warn(e);
                }
            }
        });

    }

    void enqueueGroup(final BaseEvent[] events) {
        // Packs all events into one row stored under the name group, which the upload tick
        // unpacks. Unlike insertEvents, a single null, disallowed or throttled event returns
        // early, so the transaction is finished without the success mark and no row is written for
        // any of the events.
        if (!OblatixLog.enabled || events == null) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.DbSession session = new DbHelper.DbSession(context, options.dbName);
                    try {
                        session.startTransaction();
                        List<String> jsons = new ArrayList<String>();
                        for (BaseEvent event : events) {
                            if (event == null) {
                                return;
                            }

                            String systemName = event.getSystemName();
                            if (!options.isAllowed(systemName)) {
                                return;
                            }

                            long time = System.currentTimeMillis();
                            if (event instanceof CommonEvent) {
                                time = ((CommonEvent) event).getTime();
                            }
                            if (!passesThrottle(session, event.getSystemName(), time)) {
                                return;
                            }

                            jsons.add(event.toJson());
                        }

                        String body = Utils.toJsonArray(jsons);
                        // A null result from Utils.toJsonArray means no row is inserted and the
                        // success mark is never set.
                        if (body != null) {
                            long id = session.insertEvent("group", body);
                            LogHelper.debug("log > id=" + id + " | type= Group");
                            session.markTransactionSuccessful();
                        }
                    } finally {
                        session.finishTransaction();
                        session.release();
                    }
                } catch (Exception e) {
                    LogHelper.warn(e);
                }
            }
        });
    }

    void enqueueGroupJson(final String[] jsons) {
        // Same all-or-nothing grouping as enqueueGroup for raw JSON strings: an empty string, a
        // missing or empty systemName, or a disallowed or throttled entry abandons the whole
        // group, and invalid JSON throws into the outer catch with the same result.
        if (!OblatixLog.enabled || jsons == null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    DbHelper.DbSession session = new DbHelper.DbSession(context, options.dbName);
                    try {
                        session.startTransaction();
                        List<String> logs = new ArrayList<String>();
                        for (String line : jsons) {
                            LogHelper.debug("group goto > json=" + line);
                            if (TextUtils.isEmpty(line)) {
                                return;
                            }

                            JSONObject jsonObject = new JSONObject(line);
                            String systemName = jsonObject.getString("systemName");
                            if (TextUtils.isEmpty(systemName)) {
                                return;
                            }

                            if (!options.isAllowed(systemName)) {
                                return;
                            }

                            // Raw strings carry no event time, so throttling uses the current
                            // clock.
                            long time = System.currentTimeMillis();
                            if (!passesThrottle(session, systemName, time)) {
                                return;
                            }

                            // The stored text is re-serialised through JSONObject instead of being
                            // the caller's exact string.
                            logs.add(jsonObject.toString());
                        }
                        String body = Utils.toJsonArray(logs);
                        if (body != null) {
                            long id = session.insertEvent("group", body);
                            LogHelper.debug("log > id=" + id + " | type= Group");
                            session.markTransactionSuccessful();
                        }
                    } finally {
                        session.finishTransaction();
                        session.release();
                    }
                } catch (Exception e) {
                    LogHelper.warn(e);
                }
            }
        });
    }

    /**
     * 根据间隔时间判断是否允许采集和上报
     */
    private boolean passesThrottle(DbHelper.DbSession session,
            String systemName, long time) {
        // An interval of zero or less, which is also the default for names without an entry, turns
        // throttling off. Otherwise a record passes only when strictly more than interval ms have
        // passed since the stored report time: with interval 60000 and a last report at 1000000,
        // time 1060000 gives 60000, which is not greater, so it is rejected; 1060001 passes.
        long interval = options.getInterval(systemName);
        if (interval <= 0) {
            return true;
        }

        long lastReportTime = session.getLastReportTime(systemName);
        return time - lastReportTime > interval;
    }


    /**
     * The constructor is private, so this is the way to obtain a core; HttpHelper is initialised
     * with the new core before it is returned.
     */
    static LogCore create(Application context, LogOptions options) {
        LogCore core = new LogCore(context, options);
        HttpHelper.init(context, core);
        return core;
    }
}
