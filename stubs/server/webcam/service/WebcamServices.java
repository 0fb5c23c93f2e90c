package webcam.service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Stand-in for the listing service (https://listing-service.example/parse) and the webcam API
 * (https://webcam-api.example/videolink), doing their work on the pages of a site folder that
 * stands for the webcam site. HTTPS on 127.0.0.1:443 with the keystore named by -Dtls.keystore and
 * -Dtls.pass; clients reach it through a hosts file and a trust store (see the README).
 * POST /parse {"url": page} answers {"data": [{"title", "href", "data-original"}, ...]}, one entry
 * per link holding an image, each key only when the page has it; POST /videolink {"link": href}
 * answers {"link": stream} (the video source, else the first .m3u8 address) or {}.
 * A page that the folder lacks answers 404. The tests start it (Site).
 */
public final class WebcamServices {
    /** "path body" of every request, added once it is answered. */
    public static final List<String> answered = new CopyOnWriteArrayList<>();
    private static final Pattern M3U8 = Pattern.compile("https?://[^\\s\"'<>]+\\.m3u8[^\\s\"'<>]*");
    private static HttpsServer server;
    private static Path site;

    public static synchronized void start(Path siteDir) throws Exception {
        if (server != null) return;
        site = siteDir;
        char[] pass = System.getProperty("tls.pass").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("tls.keystore"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        // Conscrypt, not SunJSSE: inside Robolectric's JVM SunJSSE fails (shared/reference/README.md).
        SSLContext ctx = SSLContext.getInstance("TLS", org.conscrypt.Conscrypt.newProvider());
        ctx.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx));
        server.createContext("/parse", ex -> handle(ex, "url"));
        server.createContext("/videolink", ex -> handle(ex, "link"));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange ex, String key) throws IOException {
        int code = 404;
        String out = "{}";
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            // The page's path under the folder: from the url's path, or the href relative to the root.
            String path = URI.create("https://site/").resolve(new JSONObject(body).optString(key)).getPath();
            Path page = site.resolve(path.substring(1));
            if (Files.isRegularFile(page)) {
                String html = Files.readString(page);
                out = (key.equals("url") ? listing(Jsoup.parse(html)) : stream(Jsoup.parse(html), html)).toString();
                code = 200;
            }
        } catch (Exception e) {
            code = 400;
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        answered.add(ex.getRequestURI().getPath() + " " + body);
    }

    private static JSONObject listing(Document doc) throws Exception {
        JSONArray data = new JSONArray();
        for (Element a : doc.select("a:has(img)")) {
            Element img = a.selectFirst("img");
            JSONObject entry = new JSONObject();
            if (a.hasAttr("title")) entry.put("title", a.attr("title"));
            if (a.hasAttr("href")) entry.put("href", a.attr("href"));
            if (img.hasAttr("data-original")) entry.put("data-original", img.attr("data-original"));
            data.put(entry);
        }
        return new JSONObject().put("data", data);
    }

    private static JSONObject stream(Document doc, String html) throws Exception {
        Element source = doc.selectFirst("video source[src], video[src]");
        Matcher m = M3U8.matcher(html);
        String link = source != null ? source.attr("src") : m.find() ? m.group() : null;
        return link == null ? new JSONObject() : new JSONObject().put("link", link);
    }

    private WebcamServices() {}
}
