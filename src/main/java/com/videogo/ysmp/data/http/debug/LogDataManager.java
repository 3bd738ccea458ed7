/*
 * Stores debug log entries for HTTP requests in a local SQLite table and reads them back by type,
 * device, level and time range. One instance is built when the class loads, using the application
 * context from the shared config, and it opens the writable database right away. saveLog queues
 * inserts on a single background thread, while getLog runs its query synchronously on the caller's
 * thread.
 */
package com.videogo.ysmp.data.http.debug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.videogo.ysmp.api.YsmpConfig;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;
import okhttp3.Response;

public class LogDataManager extends SQLiteOpenHelper {

    /**
     * Created in the static initializer, so the config must already hold an application before
     * this class is first touched.
     */
    private static LogDataManager instance;
    /**
     * One worker thread runs every queued save in submission order, so inserts never overlap each
     * other.
     */
    private static ExecutorService  sPool = Executors.newSingleThreadExecutor();
    /**
     * The column order here fixes the cursor indexes used in getLog: 0 is device, 1 time, 2
     * content, 3 level and 4 type.
     */
    public static final String TABLE_CREATE_SQL = "CREATE TABLE HTTP_REQUEST_ITEM (_deviceId TEXT,_time INT,_content TEXT,_level INT,_type TEXT)";
    public static final String HTTP_REQUEST_ITEM = "HTTP_REQUEST_ITEM";
    private SQLiteDatabase db;

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("/yyyy-MM-dd/HH:mm:ss-SSS");

    public static Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return null;
        }
    } ;

    static {
        YsmpConfig ysmpConfig = YsmpConfig.getInstance();
        instance = new LogDataManager(ysmpConfig.getApplication());
    }


    public static class LogItem {
        public String url;
        public long time;
        public String content;
        public int level;
        public String type;
        public String deviceId;
    }

    public LogDataManager(Context context) {
        super(context, "YsmpHttpLog9.db", null, 1);
        // Opening the writable database here runs onCreate on first use, so the table exists
        // before any query or insert.
        db = getWritableDatabase();
    }

    /**
     * Returns at most pageSize rows, newest first, whose level is at least level and whose time
     * lies within timeStart..timeEnd inclusive. For example, timeStart 100 and timeEnd 200 keep
     * rows stamped exactly 100 and 200.
     */
    public static List<LogItem> getLog(String action_type, String app_id, long timeStart, long timeEnd, int level, int pageSize) {
        Cursor cursor = instance.db.rawQuery(
                "SELECT * FROM HTTP_REQUEST_ITEM WHERE _type = ? AND _deviceId = ? AND _level >= ? AND _time <= ? AND _time >= ? ORDER BY _time DESC LIMIT ?",
                new String[] {action_type, app_id, String.valueOf(level), String.valueOf(timeEnd), String.valueOf(timeStart), String.valueOf(pageSize)});
        List<LogItem> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            LogItem item = new LogItem();
            item.deviceId = cursor.getString(0);
            item.time = cursor.getLong(1);
            item.content = cursor.getString(2);
            item.level = cursor.getInt(3);
            item.type = cursor.getString(4);
            list.add(item);
        }
        cursor.close();
        return list;
    }

    private void save(LogItem item) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_deviceId", item.deviceId);
        contentValues.put("_time", item.time);
        contentValues.put("_content", item.content);
        contentValues.put("_type", item.type);
        contentValues.put("_level", item.level);
        db.insert(HTTP_REQUEST_ITEM, null, contentValues);
    }

    /**
     * Only queues the insert and returns at once, so a getLog issued right afterwards may not yet
     * see the entry.
     */
    public static void saveLog(String action_type, String app_id, int level, long timeMs, String content) {
        sPool.submit(() -> {
            LogItem item = new LogItem();
            item.type = action_type;
            item.level = level;
            item.time = timeMs;
            item.content = content;
            // With no app_id, the device id is read from the "deviceSerial" extra of the current
            // activity's intent.
            item.deviceId = app_id == null ? YsmpConfig.getInstance().getCurrentActivity().getIntent().getStringExtra("deviceSerial") : app_id;
            instance.save(item);
        });
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TABLE_CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
