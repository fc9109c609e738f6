/*
 * Stand-in for the questions API: a small local HTTP server (the JDK's com.sun.net.httpserver) that
 * serves the questions of a JSON data file. GET /questions?amount=N answers a JSON array of the next
 * N questions of the file, going round to its start when it runs out. Point the app at it with the
 * system property questions.api.url = baseUrl().
 * Run alone: java server.QuestionServer stubs/server/questions.json 8080
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class QuestionServer {
    private final HttpServer server;
    private final JsonArray questions;
    private int next;

    private QuestionServer(Path dataFile, int port) throws IOException {
        questions = JsonParser.parseString(Files.readString(dataFile)).getAsJsonArray();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/questions", this::handle);
        server.start();
    }

    /** Starts serving the file's questions on a free port of the loopback address. */
    public static QuestionServer start(Path dataFile) throws IOException {
        return new QuestionServer(dataFile, 0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int amount = 10;
        String query = exchange.getRequestURI().getQuery();
        int status = 200;
        JsonArray page = new JsonArray();
        try {
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("amount=")) {
                        amount = Integer.parseInt(pair.substring(7));
                    }
                }
            }
            synchronized (this) {
                for (int i = 0; i < amount && questions.size() > 0; i++) {
                    page.add(questions.get(next));
                    next = (next + 1) % questions.size();
                }
            }
        } catch (NumberFormatException e) {
            status = 400;
        }
        byte[] body = (status == 200 ? page.toString() : "bad amount").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        QuestionServer server = new QuestionServer(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Serving questions at " + server.baseUrl());
    }
}
