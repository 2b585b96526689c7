// Replacement of the Google Drive server (Drive API v3) for this host: a small HTTP server on 127.0.0.1
// that keeps files in memory and serves the calls the app's real Drive client makes (app.sync
// DriveBackupManager, SyncTask): files.list with a name query, files.create as a resumable upload,
// files.get with alt=media (the download path) and files.delete. The app reaches it when the system property
// "todo.drive.root" holds rootUrl(). Run alone: java -cp <classes> drive.LocalDriveServer [port]
package drive;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public class LocalDriveServer {

    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";
    private static final String DOWNLOAD = "/download/drive/v3/files/";
    private static final String JSON = "application/json; charset=UTF-8";
    private static final Pattern NAME = Pattern.compile("name\\s*=\\s*'((?:[^'\\\\]|\\\\.)*)'");
    private static final Pattern RANGE = Pattern.compile("bytes (?:\\*|(\\d+)-(\\d+))/(\\*|\\d+)");

    private final HttpServer server;
    /** Files by id, oldest first: name, mimeType and content. */
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Resumable uploads begun and not yet complete, by upload id. */
    private final Map<String, StoredFile> uploads = new HashMap<>();
    private int nextId = 1;

    private LocalDriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static LocalDriveServer start(int port) throws IOException {
        return new LocalDriveServer(port);
    }

    /** The value for "todo.drive.root": the root URL the Drive client puts before "drive/v3/". */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalDriveServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Dtodo.drive.root=" + server.rootUrl());
    }

    private static final class StoredFile {
        String name;
        String mimeType;
        long total = -1;
        final ByteArrayOutputStream content = new ByteArrayOutputStream();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            byte[] body = body(exchange);
            if (path.equals(FILES) && method.equals("GET")) {
                list(exchange, query.get("q"));
            } else if (path.startsWith(DOWNLOAD) && method.equals("GET") && "media".equals(query.get("alt"))) {
                StoredFile file = files.get(path.substring(DOWNLOAD.length()));
                send(exchange, file == null ? 404 : 200, file == null ? null : file.mimeType, file == null ? null : file.content.toByteArray());
            } else if (path.startsWith(FILES + "/") && method.equals("DELETE")) {
                send(exchange, files.remove(path.substring(FILES.length() + 1)) == null ? 404 : 204, null, null);
            } else if (path.equals(UPLOAD) && method.equals("POST") && "resumable".equals(query.get("uploadType"))) {
                JsonObject metadata = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                StoredFile file = new StoredFile();
                file.name = metadata.has("name") ? metadata.get("name").getAsString() : "";
                file.mimeType = metadata.has("mimeType") ? metadata.get("mimeType").getAsString() : null;
                String uploadId = String.valueOf(nextId++);
                uploads.put(uploadId, file);
                exchange.getResponseHeaders().set("Location", rootUrl() + UPLOAD.substring(1) + "?uploadType=resumable&upload_id=" + uploadId);
                send(exchange, 200, null, null);
            } else if (path.equals(UPLOAD) && method.equals("PUT") && uploads.containsKey(query.get("upload_id"))) {
                upload(exchange, query.get("upload_id"), body);
            } else {
                // A GET of /drive/v3/files/{id} without alt=media, which Drive answers with the
                // file's metadata, gets 404 here, as does any other call not served above.
                send(exchange, 404, null, null);
            }
        } catch (RuntimeException e) {
            // A malformed request, such as bad metadata JSON or an unparsable number, gets a bare
            // 400 with no body, where Drive sends a JSON error object.
            send(exchange, 400, null, null);
        }
    }

    /** files.list: the files whose name the query names, or every file when it names none. */
    private void list(HttpExchange exchange, String q) throws IOException {
        // Only the first name = '...' term of q is read and everything else in the query is
        // ignored, while Drive evaluates the whole expression (contains, trashed, parents,
        // and/or); with no such term every stored file is listed.
        Matcher matcher = NAME.matcher(q == null ? "" : q);
        String name = matcher.find() ? matcher.group(1).replace("\\'", "'").replace("\\\\", "\\") : null;
        JsonArray found = new JsonArray();
        // Every match comes back in one response with no nextPageToken, and pageSize, pageToken
        // and fields are not read, unlike Drive, which pages its results.
        for (Map.Entry<String, StoredFile> entry : files.entrySet()) {
            if (name == null || name.equals(entry.getValue().name)) {
                found.add(json(entry.getKey(), entry.getValue()));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.add("files", found);
        send(exchange, 200, JSON, result.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A chunk of a resumable upload, placed by its Content-Range; the last one stores the file. */
    private void upload(HttpExchange exchange, String uploadId, byte[] body) throws IOException {
        StoredFile file = uploads.get(uploadId);
        Matcher range = RANGE.matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Range")));
        if (range.matches()) {
            if (range.group(1) != null && Long.parseLong(range.group(1)) == file.content.size()) {
                file.content.write(body);
            }
            if (!range.group(3).equals("*")) {
                file.total = Long.parseLong(range.group(3));
            }
        } else {
            file.content.write(body);
            file.total = file.content.size();
        }
        if (file.total != file.content.size()) {
            if (file.content.size() > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (file.content.size() - 1));
            }
            send(exchange, 308, null, null);
            return;
        }
        uploads.remove(uploadId);
        // Stored files live only in this process's memory and are lost when it stops.
        String id = "file" + nextId++;
        files.put(id, file);
        send(exchange, 200, JSON, json(id, file).toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject json(String id, StoredFile file) {
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", id);
        json.addProperty("name", file.name);
        json.addProperty("mimeType", file.mimeType);
        return json;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                String key = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        if (body != null && body.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", contentType != null ? contentType : "application/octet-stream");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        }
    }
}
