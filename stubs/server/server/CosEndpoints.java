// Part of the server stand-in (stubs/server, see StarServer): the app's server, answering from ServerState.
package server;

import java.io.OutputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * The object storage (Tencent COS) the app uploads images to, as the COS stand-in (stubs/cos)
 * reaches it: PUT /cos/<bucket>/<key> keeps the body's bytes (answering their MD5 as the ETag, as
 * COS does), GET of the same path serves them back, with the type its file name gives; an unknown
 * path is 404.
 */
final class CosEndpoints {
    private CosEndpoints() {}

    static void register(StarServer s) {
        ServerState state = s.state;
        s.rawRoute("/cos/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (state.down) {
                    exchange.sendResponseHeaders(503, -1);
                } else if ("PUT".equals(exchange.getRequestMethod())) {
                    byte[] bytes = exchange.getRequestBody().readAllBytes();
                    synchronized (state) {
                        state.cosObjects.put(path, bytes);
                    }
                    exchange.getResponseHeaders().add("ETag", "\"" + md5(bytes) + "\"");
                    exchange.sendResponseHeaders(200, -1);
                } else if ("GET".equals(exchange.getRequestMethod())) {
                    byte[] bytes;
                    synchronized (state) {
                        bytes = state.cosObjects.get(path);
                    }
                    if (bytes == null) {
                        exchange.sendResponseHeaders(404, -1);
                        return;
                    }
                    String type = URLConnection.guessContentTypeFromName(path);
                    exchange.getResponseHeaders().add("Content-Type", type != null ? type : "application/octet-stream");
                    exchange.sendResponseHeaders(200, bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(bytes);
                    }
                } else {
                    exchange.sendResponseHeaders(405, -1);
                }
            } finally {
                exchange.close();
            }
        });
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
