package com.zalravo.standin;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/**
 * Stands in for the app's servers: the API (http://api.freight.example/entry-app/..., zczy-sso-server/,
 * the other hosts of HttpConfig/BuildConfig, chat.example), the STS credential service of SUServer and
 * Aliyun OSS (https://oss-cn-shanghai.aliyuncs.com). One loopback server answers plain HTTP with the
 * body its caller put for the path (404 where nothing was put); a second one answers HTTPS through a
 * CONNECT tunnel and keeps the objects uploaded to OSS. Every request is kept for the caller to read.
 * The app is not changed: start() points this JVM at the stand-in with http(s).proxyHost/proxyPort,
 * which OkHttp's default ProxySelector and HttpURLConnection honour.
 */
public final class ServerStandIn implements Closeable {

    /** A request as received. */
    public static final class Req {
        public String method, host, path;
        public Headers headers;
        public byte[] body;
        /** Fields of a form-urlencoded body. */
        public final Map<String, String> form = new LinkedHashMap<>();
        /** Parts of a multipart body. */
        public final List<Part> parts = new ArrayList<>();

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        @Override
        public String toString() {
            return method + " " + host + path + " " + (form.isEmpty() ? text() : form);
        }
    }

    /** One part of a multipart body. */
    public static final class Part {
        public String name, fileName;
        public byte[] body;
    }

    /** System.nanoTime() of the last request any stand-in received, for callers that wait for quiet. */
    public static volatile long lastRequestAt;

    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final List<Req> requests = new CopyOnWriteArrayList<>();
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();

    /** Starts the stand-in and points this JVM's HTTP and HTTPS proxies at it. */
    public static ServerStandIn start() throws Exception {
        ServerStandIn s = new ServerStandIn();
        s.http.setDispatcher(s.dispatcher(false));
        s.http.start(InetAddress.getLoopbackAddress(), 0);
        s.https.useHttps(sslContext().getSocketFactory(), true);
        s.https.setProtocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
        s.https.setDispatcher(s.dispatcher(true));
        s.https.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.http.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(s.https.getPort()));
        return s;
    }

    /** Puts the answer for a path ("/zczy-sso-server/app/extraLogin"), whatever the host. */
    public ServerStandIn put(String path, String body) {
        answers.put(path.startsWith("/") ? path : "/" + path, body);
        return this;
    }

    /** The envelope TRspBase and BaseRsp parse, around data the caller gives. */
    public static String ok(String dataJson) {
        return "{\"code\":\"200\",\"msg\":\"\",\"resultCode\":\"0000\",\"resultMsg\":\"\",\"data\":" + dataJson + "}";
    }

    /** A body encrypted the way the app's AESUtils.decrypt reads it (the list presenters that decrypt). */
    public static String encrypted(String json) {
        try {
            Class<?> aes = Class.forName("com.zalravo.pst.utils.aesutils.AESUtils");
            java.lang.reflect.Field key = aes.getDeclaredField("KEY");
            key.setAccessible(true);
            return (String) aes.getMethod("encrypt", String.class, String.class).invoke(aes.newInstance(), json, key.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Req> requests() {
        return requests;
    }

    /** The last request for a path, or null. */
    public Req request(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(p)) return requests.get(i);
        }
        return null;
    }

    /** An object uploaded to OSS, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    @Override
    public void close() throws IOException {
        http.shutdown();
        https.shutdown();
    }

    private Dispatcher dispatcher(final boolean tunnel) {
        return new Dispatcher() {
            @Override
            public MockResponse peek() {
                // the tunnel turns to TLS after its CONNECT
                return tunnel ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
            }

            @Override
            public MockResponse dispatch(RecordedRequest r) {
                if (tunnel && "CONNECT".equals(r.getMethod())) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
                Req req = record(r, tunnel);
                requests.add(req);
                lastRequestAt = System.nanoTime();
                if (req.host.endsWith(".aliyuncs.com")) return oss(req);
                String body = answers.get(req.path);
                if (body == null) return new MockResponse().setResponseCode(404);
                return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(body);
            }
        };
    }

    /** OSS: PUT keeps the object, GET and HEAD answer for it. */
    private MockResponse oss(Req req) {
        String key = req.host.substring(0, req.host.indexOf('.')) + req.path;
        if ("PUT".equals(req.method)) objects.put(key, req.body);
        byte[] obj = objects.get(key);
        if (obj == null) return new MockResponse().setResponseCode(404);
        com.alibaba.sdk.android.oss.common.utils.CRC64 crc = new com.alibaba.sdk.android.oss.common.utils.CRC64();
        crc.update(obj, 0, obj.length);
        MockResponse rsp = new MockResponse().setHeader("x-oss-request-id", String.valueOf(requests.size()))
                .setHeader("ETag", "\"" + md5(obj) + "\"")
                .setHeader("x-oss-hash-crc64ecma", Long.toUnsignedString(crc.getValue()));
        return "GET".equals(req.method) ? rsp.setBody(new Buffer().write(obj)) : rsp;
    }

    private static Req record(RecordedRequest r, boolean tls) {
        Req req = new Req();
        req.method = r.getMethod();
        req.headers = r.getHeaders();
        // a proxied request names the whole URL; a tunnelled one only the path
        String target = r.getRequestLine().split(" ")[1];
        HttpUrl url = HttpUrl.parse(target.startsWith("/") ? (tls ? "https://" : "http://") + r.getHeader("Host") + target : target);
        req.host = url.host();
        req.path = url.encodedPath();
        req.body = r.getBody().readByteArray();
        MediaType type = r.getHeader("Content-Type") == null ? null : MediaType.parse(r.getHeader("Content-Type"));
        if (type != null && type.subtype().contains("x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.parse("http://form/?" + req.text());
            for (int i = 0; i < form.querySize(); i++) req.form.put(form.queryParameterName(i), form.queryParameterValue(i));
        } else if (type != null && "multipart".equals(type.type())) {
            String all = new String(req.body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + r.getHeader("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
                int end = chunk.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = chunk.substring(0, end);
                Part part = new Part();
                part.name = head.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
                part.fileName = head.contains("filename=") ? head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1") : null;
                part.body = chunk.substring(end + 4, chunk.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                req.parts.add(part);
                if (part.fileName == null) req.form.put(part.name, new String(part.body, StandardCharsets.UTF_8));
            }
        }
        return req;
    }

    private static String md5(byte[] b) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02X", x));
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext ssl;

    /**
     * A certificate for *.aliyuncs.com made with the JDK's keytool and trusted by this JVM; the default
     * host name check is set to the one Android uses (the OSS SDK asks HttpsURLConnection for it).
     */
    private static synchronized SSLContext sslContext() throws Exception {
        if (ssl != null) return ssl;
        File store = File.createTempFile("standin", ".p12");
        store.delete();
        store.deleteOnExit();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
                "-storetype", "PKCS12", "-storepass", "standin", "-alias", "oss", "-keyalg", "EC", "-dname", "CN=standin",
                "-ext", "SAN=dns:*.aliyuncs.com,dns:*.oss-cn-shanghai.aliyuncs.com", "-validity", "3650")
                .redirectErrorStream(true).start();
        while (p.getInputStream().read() != -1) {
            // keytool's output is not needed
        }
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            ks.load(in, "standin".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "standin".toCharArray());
        ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        return ssl;
    }
}
