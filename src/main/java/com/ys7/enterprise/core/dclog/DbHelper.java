/*
 * Persists serialized events in a local SQLite file until they are uploaded or age out. DbHelper
 * owns the schema: an event table, and a last_report_time table keyed by systemName. DbSession is
 * the handle callers use, and all sessions share one static helper and one database through a
 * reference count. A caller opens a session, inserts, queries or deletes rows, optionally between
 * startTransaction, markTransactionSuccessful and finishTransaction, and then calls release.
 */
package com.ys7.enterprise.core.dclog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ezvizlog.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the old and new numbers, so each new
     * step needs a matching case there.
     */
    private static final int DB_VERSION = 3;

    /**
     * Equals 1,296,000,000 ms. Rows older than now minus this are skipped by queryEvents and
     * removed by deleteExpired.
     */
    private static final long RETENTION_MILLIS = 15 * 24 * 60 * 60 * 1000L; // 15 days

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建日志表
        String sql = "CREATE TABLE IF NOT EXISTS event("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "content VARCHAR, "
                + "time INTEGER, "
                + "systemName VARCHAR)";
        // Fresh installs get the version-3 schema directly, so onUpgrade never runs for them.
        db.execSQL(sql);
        // 创建SystemName上报时间表
        String lastReportTimeSql = "CREATE TABLE IF NOT EXISTS last_report_time("
                + "systemName VARCHAR PRIMARY KEY, "
                + "time INTEGER)";
        db.execSQL(lastReportTimeSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The cases fall through. For 1→3, i=1 adds the column, creates last_report_time and falls
        // through to default; i=2 then reruns the CREATE, which IF NOT EXISTS makes a no-op. For
        // 2→3 only the CREATE runs.
        for (int i = oldVersion; i < newVersion; i++) {
            switch (i) {
                case 1:
                    // 日志表添加SystemName列
                    db.execSQL("ALTER TABLE event ADD systemName VARCHAR");
                case 2:
                    // 创建SystemName上报时间表
                    db.execSQL("CREATE TABLE IF NOT EXISTS last_report_time("
                            + "systemName VARCHAR PRIMARY KEY, "
                            + "time INTEGER)");
                default:
                    break;
            }
        }
    }

    private DbHelper(Context context, String dbNamePrefix) {
        // An empty or null prefix uses DB_NAME as is. A prefix "user" gives "user_" + DB_NAME,
        // which keeps each prefix in its own file.
        super(context, TextUtils.isEmpty(dbNamePrefix) ? DB_NAME : dbNamePrefix + "_" + DB_NAME, null, DB_VERSION);
        LogHelper.debug("db dbNamePrefix=" + dbNamePrefix + " | version=" + DB_VERSION);
    }

    static class EventModel {
        long   id;
        String content;
        long time;
        String systemName;
    }

    /**
     * The database, helper and count are static, so every session works on the same connection.
     * The first session opens the database and the last release closes it.
     */
    static class DbSession {
        private static SQLiteDatabase database;
        private static DbHelper helper;
        private static int refCount;

        DbSession(Context context, String dbNamePrefix) {
            synchronized (DbSession.class) {
                // The helper is built once, so the context and prefix passed by later sessions are
                // ignored until the process restarts.
                if (helper == null) {
                    helper = new DbHelper(context, dbNamePrefix);
                    refCount = 0;
                }
                refCount++;
                // Only the session that moves the count from 0 to 1 opens the database. This also
                // reopens it after a previous release closed it.
                if (refCount == 1) {
                    database = helper.getWritableDatabase();
                }
            }
        }

        long insertEvent(String systemName, String json) {
            ContentValues cv = new ContentValues();
            cv.put("content", json);
            long now = System.currentTimeMillis();
            cv.put("time", now);
            cv.put("systemName", systemName);
            // SQLiteDatabase.insert returns -1 on failure. That value is returned, but the last
            // report time below is still saved.
            long id = database.insert("event", null, cv);
            LogHelper.debug("db insert > id=" + id + " | json=" + json);
            // The same timestamp goes into the event row and into the per-systemName last report
            // time.
            saveLastReportTime(systemName, now);
            return id;
        }

        int deleteExpired() {
            String whereClause = "time < ?";
            // The cutoff is now minus RETENTION_MILLIS. For example, now = 2,000,000,000,000 gives
            // a cutoff of 1,998,704,000,000, and every row with a smaller time is deleted.
            String[] whereArgs = new String[]{Long.toString(System.currentTimeMillis() - RETENTION_MILLIS)};
            int count = database.delete("event", whereClause, whereArgs);
            LogHelper.debug("db clearDirty > count=" + count);
            return count;
        }

        void markTransactionSuccessful() {
            // Must be called between startTransaction and finishTransaction. Without it,
            // endTransaction rolls back the work.
            database.setTransactionSuccessful();
        }

        void finishTransaction() {
            database.endTransaction();
        }

        void release() {
            synchronized (DbSession.class) {
                refCount--;
                // Once the count reaches zero the static database is closed. Calling any query
                // method after that, without a new session, fails.
                if (refCount == 0) {
                    database.close();
                }
            }
        }

        List<EventModel> getEvents() {
            // Caps a batch at 500 rows. Larger backlogs are read over later calls after earlier
            // rows are deleted.
            return queryEvents(500);
        }

        void saveLastReportTime(String systemName, long time) {
            ContentValues cv = new ContentValues();
            cv.put("systemName", systemName);
            cv.put("time", time);
            // replace acts as INSERT OR REPLACE on the systemName primary key, so each systemName
            // keeps exactly one row holding its latest time.
            database.replace("last_report_time", null, cv);
        }

        void startTransaction() {
            // Callers must pair this with finishTransaction on the same shared connection.
            database.beginTransaction();
        }

        void deleteEvent(long id) {
            String whereClause = "_id = ?";
            String[] args = new String[]{String.valueOf(id)};
            database.delete("event", whereClause, args);
            LogHelper.debug("db delete > id=" + id);
        }

        void deleteEvents(List<EventModel> events) {
            // Null or empty lists are skipped, which also avoids running the invalid SQL "IN ()".
            if (events != null && events.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (EventModel event : events) {
                    sb.append(event.id).append(',');
                }
                // Removes the trailing comma. For ids 3 and 7 the builder goes from "3,7," to
                // "3,7".
                sb.deleteCharAt(sb.length() - 1);
                database.execSQL("DELETE FROM event WHERE _id IN (" + sb.toString() + ")");
                LogHelper.debug("db deteleAll > count=" + events.size());
            }
        }

        private List<EventModel> queryEvents(int maxCount) {
            // The query has no ORDER BY, so which rows fill the limit is up to SQLite. Rows past
            // retention are excluded even though they may not be deleted yet.
            String sql = "SELECT * FROM event WHERE time >= ? LIMIT ?";
            String[] args = new String[]{Long.toString(System.currentTimeMillis() - RETENTION_MILLIS), Integer.toString(maxCount)};
            List<EventModel> events = new ArrayList<>();
            Cursor cursor = database.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                EventModel event = new EventModel();
                event.id = cursor.getLong(cursor.getColumnIndex("_id"));
                event.content = cursor.getString(cursor.getColumnIndex("content"));
                event.time = cursor.getLong(cursor.getColumnIndex("time"));
                event.systemName = cursor.getString(cursor.getColumnIndex("systemName"));
                events.add(event);
            }
            LogHelper.debug("db selectAll > count=" + cursor.getCount());
            cursor.close();
            return events;
        }

        long getLastReportTime(String systemName) {
            String sql = "SELECT time FROM last_report_time WHERE systemName = ?";
            // Stays 0 when the systemName has no row yet.
            long result = 0;
            String[] args = new String[]{systemName};
            Cursor cursor = database.rawQuery(sql, args);
            // systemName is the primary key, so this loop reads at most one row.
            while (cursor.moveToNext()) {
                result = cursor.getLong(cursor.getColumnIndex("time"));
            }
            cursor.close();
            return result;
        }
    }
}
