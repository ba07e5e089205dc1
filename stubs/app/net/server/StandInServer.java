// Stands in for the app's servers (VPN API api.vpnhost.example, speed test api.speedtest.example:8456, the
// download file on redirector.gvt1.com, the ad config): one HTTP server on loopback serving the data files in
// stubs/data/server by the paths and JSON shapes the app asks for. start() points app.net.Hosts at it.
package app.net.server;

import app.net.Hosts;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInServer {
    private static final String API = "/app/api/v1/c03/";
    /** The download body is the data file sent this many times over (the client stops reading when it is done). */
    public static int downloadRepeats = 4096;

    private static StandInServer running;

    private final HttpServer server;
    private final File data;
    /** Bytes received by the upload sink. */
    public final AtomicLong uploaded = new AtomicLong();

    private StandInServer(int port, File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext(API, this::vpnApi);
        server.createContext("/edgedl/", this::download);
        server.createContext("/v1/speed", this::upload);
        server.createContext("/app/api/v1/config/ad", e -> send(e, read("adconfig.json")));
        server.createContext("/app/api/v1/config/control", e -> send(e, read("control.json")));
        server.start();
    }

    /** Starts the server on a free loopback port (once) and points the app at it. */
    public static synchronized StandInServer start() {
        if (running == null) {
            try {
                running = new StandInServer(Integer.getInteger("standin.port", 0), dataDir());
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server", e);
            }
        }
        Hosts.useServer(running.baseUrl());
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        synchronized (StandInServer.class) {
            if (running == this) running = null;
        }
    }

    private static File dataDir() {
        String dir = System.getProperty("standin.data");
        if (dir != null) return new File(dir);
        File here = new File("stubs/data/server");
        return here.isDirectory() ? here : new File("../stubs/data/server");
    }

    // POST .../c0001/{id}: one server's credentials (0 = smart: the fastest server); POST .../c0001: the free
    // list; POST .../vip: the VIP list. Replies are BaseBean-shaped: {"code":2000,"msg":"ok","result":...}.
    private void vpnApi(HttpExchange e) throws IOException {
        drain(e);
        String path = e.getRequestURI().getPath().substring(API.length());
        JsonElement result;
        if (path.equals("c0001")) {
            result = JsonParser.parseString(read("servers.json"));
        } else if (path.equals("vip")) {
            result = JsonParser.parseString(read("vip.json"));
        } else if (path.startsWith("c0001/")) {
            String id = path.substring("c0001/".length());
            if (id.equals("0")) id = fastest();
            result = JsonParser.parseString(read("credentials.json")).getAsJsonObject().get(id);
            if (result == null) {
                e.sendResponseHeaders(404, -1);
                e.close();
                return;
            }
        } else {
            e.sendResponseHeaders(404, -1);
            e.close();
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 2000);
        reply.addProperty("msg", "ok");
        reply.add("result", result);
        send(e, reply.toString());
    }

    private String fastest() throws IOException {
        String id = null;
        int best = Integer.MAX_VALUE;
        for (JsonElement s : JsonParser.parseString(read("servers.json")).getAsJsonArray()) {
            int speed = s.getAsJsonObject().get("b05").getAsInt();
            if (speed < best) {
                best = speed;
                id = s.getAsJsonObject().get("b01").getAsString();
            }
        }
        return id;
    }

    // GET: a large body, the data file over and over.
    private void download(HttpExchange e) throws IOException {
        byte[] chunk = Files.readAllBytes(new File(data, "download.bin").toPath());
        e.getResponseHeaders().set("Content-Type", "application/octet-stream");
        e.sendResponseHeaders(200, (long) chunk.length * downloadRepeats);
        try (OutputStream out = e.getResponseBody()) {
            for (int i = 0; i < downloadRepeats; i++) out.write(chunk);
        } catch (IOException stopped) {
            // the client stopped reading
        }
        e.close();
    }

    // POST: an upload sink; counts and drops what comes.
    private void upload(HttpExchange e) throws IOException {
        try {
            uploaded.addAndGet(drain(e));
            send(e, "{\"code\":2000,\"message\":\"ok\"}");
        } catch (IOException stopped) {
            e.close();
        }
    }

    private static long drain(HttpExchange e) throws IOException {
        long n = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = e.getRequestBody()) {
            for (int r; (r = in.read(buf)) != -1; ) n += r;
        }
        return n;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(data, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange e, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        e.sendResponseHeaders(200, body.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(body);
        }
    }
}
