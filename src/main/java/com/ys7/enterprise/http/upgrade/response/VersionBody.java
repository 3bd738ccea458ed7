package com.ys7.enterprise.http.upgrade.response;

/** The answer of the upgrade service: code 200 and, when a version is published, params.version. */
public class VersionBody {
    public int code;
    public Params params;

    public static class Params {
        public Version version;
    }

    public static class Version {
        public long versionCode;
        public long minVersionCode;
        public long forceVersionCode;
        public String versionName;
        public String packageUrl;
        public String updateContent;
    }
}
