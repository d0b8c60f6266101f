package apiserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Replacement for the app's API server, which cannot be had here. It listens on the loopback
 * address, takes the app's request envelope at /api/ (fnAction, Base64 data and the SHA-256 hex
 * of that data), refuses a body whose hash does not match or whose action it does not know, and
 * answers {"data": ...} from the files in data/: the exam of the requested subcategory, the
 * articles of a content id (none for an unknown one) and the scanner's markers. It also serves
 * the placeholder images and the movie in files/, whose URLs it builds from its own address.
 */
public class ApiServer {

    private final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;

    /**
     * Port 0 picks a free one.
     */
    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handleApi);
        server.createContext("/files/", this::handleFile);
        server.start();
    }

    public String getUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /**
     * The base URL that the app posts its requests to.
     */
    public String getApiUrl() {
        return getUrl() + "api/";
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        JsonNode body = mapper.readTree(exchange.getRequestBody());
        String data = body.path("data").asText();
        if (!sha256Hex(data).equals(body.path("hash").asText())) {
            sendError(exchange, 400, "Wrong hash");
            return;
        }
        JsonNode request = mapper.readTree(Base64.getDecoder().decode(data));
        String file;
        switch (body.path("fnAction").asText()) {
            case "getExamSlides":
                file = "exam_" + request.path("subCategory").asText() + ".json";
                break;
            case "getArticles":
                file = "articles_" + request.path("contentId").asInt() + ".json";
                break;
            case "getMarkers":
                file = "markers.json";
                break;
            default:
                sendError(exchange, 400, "Unknown action");
                return;
        }
        InputStream in = ApiServer.class.getResourceAsStream("/data/" + file);
        if (in == null && file.startsWith("exam_")) {
            sendError(exchange, 404, "No exam for this category");
            return;
        }
        ObjectNode response = mapper.createObjectNode();
        if (in == null) {
            response.putArray("data");
        } else {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", getUrl());
            response.set("data", mapper.readTree(json));
        }
        send(exchange, 200, "application/json; charset=utf-8", mapper.writeValueAsBytes(response));
    }

    private void handleFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        InputStream in = name.contains("/") ? null : ApiServer.class.getResourceAsStream("/files/" + name);
        if (in == null) {
            sendError(exchange, 404, "No such file");
            return;
        }
        send(exchange, 200, name.endsWith(".mp4") ? "video/mp4" : "image/png", in.readAllBytes());
    }

    private void sendError(HttpExchange exchange, int status, String message) throws IOException {
        ObjectNode error = mapper.createObjectNode().put("error", message);
        send(exchange, status, "application/json; charset=utf-8", mapper.writeValueAsBytes(error));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String sha256Hex(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
