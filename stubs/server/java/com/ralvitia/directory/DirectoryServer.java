/*
 * A small working replacement for the radio directory server, for running and testing the app on this machine.
 * Plain Java 17, no dependencies. Serves countries, radios, top radios and top catalogs read from the TSV files in
 * the data folder (default stubs/server/data, or system property directory.data), keeps posted reports and
 * "playing" notices, and streams an endless generated WAV sine tone per radio (with ICY metadata on request).
 * The streams have a listener of their own on a free port, as radio stream servers answer: the ICY headers go out
 * under their lowercase names (icy-metaint), which players look up as such; the HTTP server would capitalise them.
 * Standalone: java stubs/server/java/com/ralvitia/directory/DirectoryServer.java [port] [dataDir]
 */
package com.ralvitia.directory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DirectoryServer {
    static final int RATE = 8000, METAINT = 8192;

    private final HttpServer http;
    private final ServerSocket streams;
    private final ExecutorService pool;
    private final List<String[]> countries, radios, topRadios, catalogs;
    private final List<String> reports = new CopyOnWriteArrayList<>(), playing = new CopyOnWriteArrayList<>();

    private DirectoryServer(int port, Path data) throws IOException {
        countries = read(data.resolve("countries.tsv"));
        radios = read(data.resolve("radios.tsv"));
        topRadios = read(data.resolve("top_radios.tsv"));
        catalogs = read(data.resolve("top_catalogs.tsv"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "directory-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        streams = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        pool.execute(this::acceptStreams);
    }

    public static DirectoryServer start(int port) throws IOException {
        return new DirectoryServer(port, Path.of(System.getProperty("directory.data", "stubs/server/data")));
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        try { streams.close(); } catch (IOException ignored) { }
        pool.shutdownNow();
    }

    public List<String> reports() { return List.copyOf(reports); }

    public List<String> playing() { return List.copyOf(playing); }

    public static void main(String[] args) throws IOException {
        if (args.length > 1) System.setProperty("directory.data", args[1]);
        DirectoryServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("directory server on http://127.0.0.1:" + s.port() + "/");
    }

    private static List<String[]> read(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\t", -1));
        return rows;
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            boolean get = method.equals("GET");
            if (get && path.equals("/countries")) {
                StringJoiner a = new StringJoiner(",", "[", "]");
                for (String[] c : countries)
                    a.add("{\"id\":" + c[0] + ",\"code\":" + str(c[1]) + ",\"name\":" + str(c[2]) + ",\"logo\":" + str(c[3]) + "}");
                json(ex, 200, a.toString());
            } else if (get && path.equals("/radios") && q.containsKey("country")) {
                StringJoiner a = new StringJoiner(",", "[", "]");
                for (String[] r : radios) if (r[1].equals(q.get("country"))) a.add(radio(r, ""));
                json(ex, 200, a.toString());
            } else if (get && path.equals("/radios") && q.containsKey("ids")) {
                StringJoiner a = new StringJoiner(",", "[", "]");
                for (String id : q.get("ids").split(",")) { String[] r = radio(id.trim()); if (r != null) a.add(radio(r, "")); }
                json(ex, 200, a.toString());
            } else if (get && path.equals("/top/radios") && q.containsKey("country")) {
                List<String[]> top = new ArrayList<>();
                for (String[] t : topRadios) if (t[0].equals(q.get("country"))) top.add(t);
                top.sort(Comparator.comparingInt(t -> Integer.parseInt(t[1])));
                StringJoiner a = new StringJoiner(",", "[", "]");
                for (String[] t : top) { String[] r = radio(t[2]); if (r != null) a.add(radio(r, ",\"position\":" + t[1])); }
                json(ex, 200, a.toString());
            } else if (get && path.equals("/top/catalogs") && q.containsKey("country")) {
                List<String[]> cats = new ArrayList<>();
                for (String[] c : catalogs) if (c[1].equals(q.get("country"))) cats.add(c);
                cats.sort(Comparator.comparingInt(c -> Integer.parseInt(c[5])));
                StringJoiner a = new StringJoiner(",", "[", "]");
                for (String[] c : cats) {
                    StringJoiner rs = new StringJoiner(",", "[", "]");
                    int pos = 0;
                    for (String id : c[6].split(",")) { String[] r = radio(id.trim()); if (r != null) rs.add(radio(r, ",\"position\":" + ++pos)); }
                    a.add("{\"id\":" + c[0] + ",\"name\":" + str(c[2]) + ",\"color\":" + (int) (long) Long.decode(c[3])
                            + ",\"logo\":" + str(c[4]) + ",\"position\":" + c[5] + ",\"countryId\":" + c[1]
                            + ",\"countryCode\":" + str(country(c[1])[1]) + ",\"radios\":" + rs + "}");
                }
                json(ex, 200, a.toString());
            } else if (method.equals("POST") && path.equals("/reports")) {
                reports.add(body(ex));
                json(ex, 201, "{\"status\":\"ok\"}");
            } else if (get && path.equals("/reports")) {
                json(ex, 200, "[" + String.join(",", reports) + "]");
            } else if (method.equals("POST") && path.equals("/playing")) {
                playing.add(body(ex));
                ex.sendResponseHeaders(204, -1);
            } else {
                json(ex, 404, "{\"error\":\"not found\"}");
            }
        }
    }

    private String[] radio(String id) {
        for (String[] r : radios) if (r[0].equals(id)) return r;
        return null;
    }

    private String[] country(String id) {
        for (String[] c : countries) if (c[0].equals(id)) return c;
        return new String[] {id, "", "", ""};
    }

    /** Radio object as the app reads it: the id sits under the empty key "". */
    private String radio(String[] r, String extra) {
        String[] c = country(r[1]);
        return "{\"\":" + r[0] + ",\"name\":" + str(r[2]) + ",\"logo\":" + str(r[3])
                + ",\"streamUrl\":" + str("http://127.0.0.1:" + streams.getLocalPort() + r[4]) + ",\"state\":" + r[6]
                + ",\"countryId\":" + r[1] + ",\"countryCode\":" + str(c[1]) + ",\"countryLogo\":" + str(c[3]) + extra + "}";
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(kv.substring(0, i), java.net.URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    private static void json(HttpExchange ex, int code, String s) throws IOException {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
    }

    private void acceptStreams() {
        while (!streams.isClosed()) {
            try {
                Socket socket = streams.accept();
                pool.execute(() -> stream(socket));
            } catch (IOException e) {
                return; // stopped
            }
        }
    }

    /** GET /stream/{id} of a known radio: its tone as an HTTP/1.0 body that ends when the client leaves; else 404. */
    private void stream(Socket socket) {
        try (socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            boolean icy = false;
            for (String line; (line = in.readLine()) != null && !line.isEmpty(); )
                if (line.regionMatches(true, 0, "Icy-MetaData:", 0, 13) && line.substring(13).trim().equals("1")) icy = true;
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            String[] r = request.length > 1 && request[0].equals("GET") && request[1].startsWith("/stream/") ? radio(request[1].substring(8)) : null;
            if (r == null) {
                out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            String head = "HTTP/1.0 200 OK\r\nContent-Type: audio/wav\r\n" + (icy ? "icy-metaint: " + METAINT + "\r\nicy-name: " + r[2]
                    + "\r\nicy-genre: " + r[5] + "\r\nicy-br: " + RATE * 16 / 1000 + "\r\n" : "") + "\r\n";
            out.write(head.getBytes(StandardCharsets.UTF_8));
            stream(out, icy, r);
        } catch (IOException e) {
            // client went away or server stopped
        }
    }

    /** Endless WAV (PCM 16-bit mono 8000 Hz, sizes 0xFFFFFFFF) sine tone; ICY metadata every 8192 bytes if asked. */
    private static void stream(OutputStream body, boolean icy, String[] r) {
        Tone t = new Tone(body, icy, r[2], 220 + 40 * Integer.parseInt(r[0]));
        byte[] h = new byte[44];
        java.nio.ByteBuffer.wrap(h).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(-1)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE)
                .putInt(RATE * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(-1);
        try {
            t.emit(h);
            for (int i = 0; ; i++) {
                t.emit(t.pcm(RATE / 4));
                t.out.flush();
                if (i >= 3) Thread.sleep(200); // first second at once, then ~1.25x real time
            }
        } catch (IOException | InterruptedException e) {
            // client went away or server stopped
        }
    }

    private static final class Tone {
        final OutputStream out;
        final boolean icy;
        final String name;
        final double freq;
        long sample, pcmBytes;
        int untilMeta = METAINT;

        Tone(OutputStream out, boolean icy, String name, double freq) {
            this.out = out; this.icy = icy; this.name = name; this.freq = freq;
        }

        byte[] pcm(int samples) {
            byte[] b = new byte[samples * 2];
            for (int i = 0; i < samples; i++, sample++) {
                short v = (short) (Math.sin(2 * Math.PI * freq * sample / RATE) * 8000);
                b[2 * i] = (byte) v;
                b[2 * i + 1] = (byte) (v >> 8);
            }
            pcmBytes += b.length;
            return b;
        }

        void emit(byte[] b) throws IOException {
            for (int off = 0; off < b.length; ) {
                int n = icy ? Math.min(untilMeta, b.length - off) : b.length - off;
                out.write(b, off, n);
                off += n;
                if (icy && (untilMeta -= n) == 0) {
                    untilMeta = METAINT;
                    long track = 1 + pcmBytes / (2L * RATE * 2); // title changes every 2 s of audio
                    byte[] text = ("StreamTitle='" + name + " - Track " + track + "';").getBytes(StandardCharsets.UTF_8);
                    int blocks = (text.length + 15) / 16;
                    byte[] meta = Arrays.copyOf(new byte[] {(byte) blocks}, 1 + blocks * 16);
                    System.arraycopy(text, 0, meta, 1, text.length);
                    out.write(meta);
                }
            }
        }
    }
}
