package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's back end, which can't be had here: a small HTTP server on 127.0.0.1 at a free
 * port, with its state in memory ({@link State}), answering each endpoint the app calls from that state.
 * Endpoints are registered by path; a path ending in "/*" takes every path below it.
 */
public class BackendServer {

    /** One received request. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;
        /** The body's bytes as received (a file upload's). */
        public final byte[] raw;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, byte[] raw) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        /** The body as JSON; a form body (a=1&b=2) is read into an object of strings. */
        public JsonElement json() {
            if (body == null || body.isEmpty()) {
                return new com.google.gson.JsonObject();
            }
            String trimmed = body.trim();
            if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                return JsonParser.parseString(trimmed);
            }
            com.google.gson.JsonObject form = new com.google.gson.JsonObject();
            for (Map.Entry<String, String> e : parseQuery(trimmed).entrySet()) {
                form.addProperty(e.getKey(), e.getValue());
            }
            return form;
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return null;
        }
    }

    /** An answer: HTTP status, JSON text and headers (a login's session cookies). */
    public static class Reply {
        public final int code;
        public final String body;
        public final Headers headers = new Headers();

        /** Bytes sent instead of the text, as application/octet-stream (a file download). */
        public byte[] bytes;

        public Reply(int code, String body) {
            this.code = code;
            this.body = body;
        }

        public Reply(byte[] bytes) {
            this(200, "");
            this.bytes = bytes;
        }
    }

    public interface Endpoint {
        Reply handle(Request request) throws Exception;
    }

    public final State state = new State();
    /** Every request received, in order. */
    public final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    private HttpServer http;

    public BackendServer() {
        LogEndpoints.register(this);
        UserEndpoints.register(this);

        // account
        AccountEndpoints.register(this);

        // ui
        MainEndpoints.register(this);

        // push
        PushEndpoints.register(this);

        // workbench
        WorkbenchEndpoints.register(this);

        // videoapp
        VideoAppEndpoints.register(this);

        // video
        VideoEndpoints.register(this);

        // linking
        DeviceEndpoints.register(this);

        // iot_linking and setting
        SettingEndpoints.register(this);

        // iot_program and ysmp
        IotEndpoints.register(this);

    }

    public synchronized void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The base address, such as http://127.0.0.1:34567 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The requests received at one path. */
    public List<Request> requests(String path) {
        List<Request> found = new ArrayList<>();
        synchronized (received) {
            for (Request r : received) {
                if (r.path.equals(path)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    private synchronized Endpoint find(String path) {
        Endpoint exact = endpoints.get(path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Endpoint> e : endpoints.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("/*") && path.startsWith(key.substring(0, key.length() - 1))) {
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] raw = readAll(exchange.getRequestBody());
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                raw = readAll(new GZIPInputStream(new java.io.ByteArrayInputStream(raw)));
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
            }
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), headers, raw);
            received.add(request);
            Endpoint endpoint = find(path);
            if (state.unavailable) {
                reply = new Reply(503, "{\"message\":\"service unavailable\"}");
            } else if (endpoint == null) {
                reply = new Reply(404, "{\"message\":\"no such endpoint\"}");
            } else {
                reply = endpoint.handle(request);
            }
        } catch (Exception e) {
            reply = new Reply(500, "{\"message\":\"" + e + "\"}");
        }
        byte[] out = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.bytes != null ? "application/octet-stream" : "application/json;charset=UTF-8");
        exchange.getResponseHeaders().putAll(reply.headers);
        exchange.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseQuery(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return map;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Starts the server and keeps it running: prints its address. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start();
        System.out.println("backend stand-in at " + server.url());
        Thread.currentThread().join();
    }
}
