package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The back-end stand-in's data, in memory. Each part of the app adds what its endpoints keep.
 */
public class State {
    /** While true every endpoint answers 503 (service unavailable), as a server under maintenance. */
    public volatile boolean unavailable;

    /** Analytics events received at /multistatistics.do, in order. */
    public final List<JsonElement> logEvents = Collections.synchronizedList(new ArrayList<JsonElement>());

    /** The app package's configuration (links of the agreement and policies). */
    public volatile String serviceProtocol = "https://service.vendor.example/policy?id=228";
    public volatile String privatePolicy = "https://service.vendor.example/policy?id=216";
    public volatile String securityPolicy = "https://service.vendor.example/policy?id=300";
    public volatile String hotline = "400-000-0000";

    /** The session: the current access token and the refresh token that renews it. */
    public volatile String token = "token-0";
    public volatile String refreshToken = "refresh-0";
    public int tokenSerial;
    /** The video SDK's app key on the open platform, and the access token a login gives the session for it. */
    public volatile String videoAppKey = "video-app-key";
    public volatile String videoAccessToken;

    /** Entities several parts share, as JSON objects in the shape the app's beans read. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> companies = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> organizations = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    public final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<JsonObject>());

    // account
    /** SMS codes the server generated and keeps (a real server would text them), by "purpose:phone". */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Password MD5 by user id (the keys of users). */
    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Confirmed login terminals (hardware codes) by user id; terminal protection on by user id. */
    public final Map<String, List<String>> terminals = new ConcurrentHashMap<>();
    public final Map<String, Boolean> terminalProtection = new ConcurrentHashMap<>();
    /** The id of the user the current token belongs to, and the session id the login gave as a cookie. */
    public volatile String sessionUser;
    public volatile String sessionId;
    public int userSerial;

    // ui
    /** The terms of use were agreed to (else the app must ask again: notice 1). */
    public volatile boolean termsAgreed;
    /** The published version (packageName, versionCode, minVersionCode, forceVersionCode, versionName, updateContent); null: none. */
    public volatile JsonObject upgrade;
    /** The APK served at /download/update.apk. */
    public volatile String apk = "APK";
    public final com.google.gson.JsonArray industries = new com.google.gson.JsonArray();
    /** The download page the invite QR code points at. */
    public volatile String downloadPageUrl = "https://download.vendor.example/app";
    public int inviteSerial;

    // push
    /** The push server the app's long connection goes to. */
    public volatile String pushDasDomain = "127.0.0.1";
    public volatile int pushDasPort = 9443;
    /** Push registrations by "userId/clientSign": the request bodies the app sent. */
    public final Map<String, JsonObject> pushRegistrations = new ConcurrentHashMap<>();

    // workbench
    /** The company the session is in (State.companies key), 0 for none. */
    public volatile long currentCompanyId;
    /** Workbench app categories: {categoryId, categoryName, appDataList:[AppDataBean]}. */
    public final List<JsonObject> appCategories = Collections.synchronizedList(new ArrayList<JsonObject>());
    /** Scope texts ("title：desc") an app (by appKey) asks for. */
    public final Map<String, List<String>> appScopes = new ConcurrentHashMap<>();
    /** Visibility settings per "companyId/appId": {authorizationType, chooseType, chooseForm}. */
    public final Map<String, JsonObject> appAuthScopes = new ConcurrentHashMap<>();
    /** Invitations received: {id, companyId, companyName, logoUrl, inviteCode, applyStatus (0 pending, 1 joined)}. */
    public final List<JsonObject> invitations = Collections.synchronizedList(new ArrayList<JsonObject>());
    /** The user's registered face photo, null when none. */
    public volatile String faceUrl;
    /** Uploaded files by the path they are served at (/img/<n>.jpg). */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The account's operation log, newest first: {createTime, operateContent, remoteAddr}. */
    public final List<JsonObject> operateLogs = Collections.synchronizedList(new ArrayList<JsonObject>());

    // videoapp
    // A device's JSON may carry "orgId" (its organization) and "groupSerial" (its group); an
    // organization's JSON {"id","name"} may carry "parentId" (none = a root node).
    /** The member's permission codes (/api/user/member/app/menu/info). */
    public final List<Integer> permissions = Collections.synchronizedList(new ArrayList<Integer>());
    /** 0 = push on, 1 = off (isFree). */
    public volatile int pushFree;
    /** Service-expiry reminders {"id","remindContent"}; a stopped one is removed. */
    public final List<JsonObject> serviceReminds = Collections.synchronizedList(new ArrayList<JsonObject>());
    /** Serial+channel of the cameras given a cloud-storage trial. */
    public final List<String> cloudTrials = Collections.synchronizedList(new ArrayList<String>());

    // video
    /** Cameras the company may still activate. */
    public int activationsLeft = 1;
    public volatile String openPlatformId = "op-1";
    /** Verify codes the app saved, by "serial/channel". */
    public final Map<String, String> savedValidateCodes = new ConcurrentHashMap<>();
    /** How many steps a camera turns from its centre in each direction. */
    public static final int PTZ_RANGE = 2;

    // linking
    /** The devices the cloud knows, by serial (see DeviceEndpoints). */
    public final Map<String, JsonObject> cloudDevices = new ConcurrentHashMap<>();
    /** How many devices the company may have. */
    public volatile int deviceLimit = 100;
    /** The network configuration guides by model: [{key, value}]. */
    public final Map<String, com.google.gson.JsonArray> configSteps = new ConcurrentHashMap<>();

    // iot_linking and setting
    /** Device serial -> its firmware: {currentVersion, latestVersion}; an upgrade brings current to latest. */
    public final Map<String, JsonObject> firmware = new ConcurrentHashMap<>();
    /** Device serial -> upgrade progress (0..100) of an upgrade under way. */
    public final Map<String, Integer> upgrades = new ConcurrentHashMap<>();
    /** Device serial -> its switches ("tone", "lamp", "ptzFlip") and their state. */
    public final Map<String, Map<String, Boolean>> switches = new ConcurrentHashMap<>();
    /** Device configs by "serial/channelNo/key" (night vision JSON, video codec). */
    public final Map<String, String> devConfigs = new ConcurrentHashMap<>();
    /** Device serial -> capacity ({"support_x":"1"}); sensitivity level by serial; PTZ mirror count by "serial/channelNo". */
    public final Map<String, JsonObject> capacities = new ConcurrentHashMap<>();
    public final Map<String, Integer> sensitivities = new ConcurrentHashMap<>();
    public final Map<String, Integer> mirrors = new ConcurrentHashMap<>();
    /** Device serial -> full-day recording on. */
    public final Map<String, Boolean> fulldayRecord = new ConcurrentHashMap<>();

    // iot_program and ysmp
    /** Device serial -> the device's resources, products and features (the app's DeviceListResp). */
    public final Map<String, JsonObject> iotDeviceResources = new ConcurrentHashMap<>();
    /** "productId|version" -> {productId, version, EIB:{md5,value}, LANG:{md5,value}}. */
    public final Map<String, JsonObject> iotConfigs = new ConcurrentHashMap<>();
    /** "serial/resource/localIndex/domain/identifier" -> the feature's value. */
    public final Map<String, JsonElement> iotFeatureValues = new ConcurrentHashMap<>();
    /** Mini-program bundles: bid -> {version, zip bytes}. */
    public final Map<String, Object[]> iotBundles = new ConcurrentHashMap<>();
    /** The account's frequently used mini-programs, in order ({biz, appId, pic, entry, desc, version, name, common}). */
    public final List<JsonObject> miniPrograms = Collections.synchronizedList(new ArrayList<JsonObject>());

}
