/*
 * Each connection keeps its own session map, so a client has to send AUTH before JOIN, which is
 * refused as not signed in without it. JOIN in turn has to come before SUBMIT_ANSWER, which
 * otherwise finds no questions and answers "invalid question".
 */
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The quiz websocket of the backend stand-in (/api/v2/games/quiz/ws): a plain RFC 6455 server on
 * its own loopback port, set as the system property backend.ws.url. It answers the AUTH message:
 * "OK" with the viewer for an access token CoreHandlers issued, "FAILED" for any other. A signed-in
 * viewer's JOIN gets the show (data/tvapp/quiz-shows.json, its state from the clock as the show list
 * gives it) and, while the show runs, its first question (data/tvapp/quiz-questions.json); each
 * SUBMIT_ANSWER is checked against the question's correct answer, which is sent back, then comes the
 * next question or, after the last, the leaderboard row of the viewer's points.
 */
final class QuizSocket {

    private static final String PATH = "/api/v2/games/quiz/ws";
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private QuizSocket() {
    }

    static void start() {
        try {
            ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread acceptor = new Thread(() -> {
                while (true) {
                    try {
                        Socket socket = server.accept();
                        Thread session = new Thread(() -> serve(socket), "quiz-socket");
                        session.setDaemon(true);
                        session.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "quiz-socket-accept");
            acceptor.setDaemon(true);
            acceptor.start();
            System.setProperty("backend.ws.url", "http://127.0.0.1:" + server.getLocalPort() + "/");
        } catch (IOException e) {
            throw new IllegalStateException("quiz socket failed to start", e);
        }
    }

    private static void serve(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String requestLine = readLine(in);
            String key = "";
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                    key = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (!requestLine.startsWith("GET " + PATH) || key.isEmpty()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Map<String, Object> session = new HashMap<>();
            while (true) {
                int first = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) {
                    length = in.readUnsignedShort();
                } else if (length == 127) {
                    length = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = first & 0x0f;
                if (opcode == 8) {
                    send(out, 0x88, payload);
                    return;
                } else if (opcode == 9) {
                    send(out, 0x8A, payload);
                } else if (opcode == 1) {
                    for (Object reply : answer(new String(payload, StandardCharsets.UTF_8), session)) {
                        send(out, 0x81, Backend.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        } catch (Exception e) {
            // The client went away.
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> answer(String text, Map<String, Object> session) {
        Map<String, Object> message = Backend.GSON.fromJson(text, Map.class);
        Map<String, Object> body = (Map<String, Object>) message.getOrDefault("data", Map.of());
        if ("JOIN".equals(message.get("type"))) {
            return join(((Number) body.get("showID")).intValue(), session);
        }
        if ("SUBMIT_ANSWER".equals(message.get("type"))) {
            return submit(((Number) body.get("questionID")).intValue(), ((Number) body.get("answerID")).intValue(), session);
        }
        if (!"AUTH".equals(message.get("type"))) {
            return List.of();
        }
        Object token = body.get("token");
        String email = token == null ? null : CoreHandlers.accessTokens.get(String.valueOf(token));
        session.put("email", email);
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("name", email == null ? "" : email);
        attributes.put("imageURL", "");
        attributes.put("phone", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", email == null ? "" : email);
        data.put("type", "USER");
        data.put("attributes", attributes);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", email == null ? "FAILED" : "OK");
        reply.put("data", data);
        return List.of(reply);
    }

    /** The show with its state (1 yet to start, 2 running, 3 over) and, while it runs, its first question. */
    @SuppressWarnings("unchecked")
    private static List<Object> join(int showId, Map<String, Object> session) {
        if (session.get("email") == null) {
            return List.of(Map.of("status", "ERROR", "error", "not signed in"));
        }
        for (Map<String, Object> show : (List<Map<String, Object>>) Backend.data("tvapp/quiz-shows.json").get("shows")) {
            if (((Number) show.get("id")).intValue() != showId) {
                continue;
            }
            List<Map<String, Object>> questions = (List<Map<String, Object>>) Backend.data("tvapp/quiz-questions.json").getOrDefault(String.valueOf(showId), List.of());
            session.put("show", show);
            session.put("questions", questions);
            session.put("points", 0);
            session.put("answerDuration", 0L);
            List<Object> ids = new ArrayList<>();
            questions.forEach(question -> ids.add(((Number) question.get("id")).intValue()));
            Map<String, Object> attributes = TvAppHandlers.showAttributes(show, System.currentTimeMillis(), ids);
            int state = (int) attributes.get("state");
            boolean asks = state == 2 && !questions.isEmpty();
            attributes.put("nextQuestion", asks ? Map.of("order", 1) : null);
            List<Object> replies = new ArrayList<>(List.of(Map.of("status", "OK", "data", Map.of("id", showId, "type", "show", "attributes", attributes))));
            if (asks) {
                replies.add(question(0, session));
            }
            return replies;
        }
        return List.of(Map.of("status", "ERROR", "error", "invalid show"));
    }

    /** The show's question at index, with its answers in their order; asked now, open for the question's 15 seconds. */
    @SuppressWarnings("unchecked")
    private static Object question(int index, Map<String, Object> session) {
        Map<String, Object> question = ((List<Map<String, Object>>) session.get("questions")).get(index);
        List<Object> answers = new ArrayList<>();
        for (Map<String, Object> answer : (List<Map<String, Object>>) question.get("answers")) {
            answers.add(Map.of("id", ((Number) answer.get("id")).intValue(), "type", "answer",
                    "attributes", Map.of("answerOrder", answers.size() + 1, "description", answer.get("description"))));
        }
        long now = System.currentTimeMillis();
        session.put("askedAt", now);
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("answers", answers);
        attributes.put("description", question.get("description"));
        attributes.put("endAt", Instant.ofEpochMilli(now + 15_000).toString());
        attributes.put("order", index + 1);
        attributes.put("point", ((Number) question.get("point")).intValue());
        attributes.put("showAt", Instant.ofEpochMilli(now).toString());
        attributes.put("remainingDuration", 15.0);
        return Map.of("id", ((Number) question.get("id")).intValue(), "type", "question", "attributes", attributes);
    }

    /**
     * Checks the viewer's answer against the question's correct one (a right one earns the question's
     * points) and sends the correct answer back; then the next question, or after the last the
     * leaderboard row of the viewer's points, ranked among the show's results.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> submit(int questionId, int answerId, Map<String, Object> session) {
        List<Map<String, Object>> questions = (List<Map<String, Object>>) session.getOrDefault("questions", List.of());
        for (int index = 0; index < questions.size(); index++) {
            Map<String, Object> question = questions.get(index);
            if (((Number) question.get("id")).intValue() != questionId) {
                continue;
            }
            int correct = ((Number) question.get("correctAnswerID")).intValue();
            if (answerId == correct) {
                session.put("points", (int) session.get("points") + ((Number) question.get("point")).intValue());
            }
            session.put("answerDuration", (long) session.get("answerDuration") + (System.currentTimeMillis() - (long) session.get("askedAt")) / 1000);
            List<Map<String, Object>> answers = (List<Map<String, Object>>) question.get("answers");
            for (int order = 0; order < answers.size(); order++) {
                if (((Number) answers.get(order).get("id")).intValue() == correct) {
                    List<Object> replies = new ArrayList<>(List.of(Map.of("id", correct, "type", "answer",
                            "attributes", Map.of("answerOrder", order + 1, "description", answers.get(order).get("description")))));
                    replies.add(index + 1 < questions.size() ? question(index + 1, session) : leaderboard(session));
                    return replies;
                }
            }
        }
        return List.of(Map.of("status", "ERROR", "error", "invalid question"));
    }

    @SuppressWarnings("unchecked")
    private static Object leaderboard(Map<String, Object> session) {
        Map<String, Object> show = (Map<String, Object>) session.get("show");
        int showId = ((Number) show.get("id")).intValue();
        int points = (int) session.get("points");
        long duration = (long) session.get("answerDuration");
        long ahead = ((List<Map<String, Object>>) show.get("results")).stream()
                .filter(result -> ((Number) result.get("point")).intValue() > points
                        || ((Number) result.get("point")).intValue() == points && ((Number) result.get("answerDuration")).longValue() < duration)
                .count();
        String uid = String.valueOf(CoreHandlers.account((String) session.get("email")).get("uid"));
        String now = Instant.now().toString();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("answerDuration", duration);
        row.put("createdAt", now);
        row.put("deletedAt", null);
        row.put("id", Integer.parseInt(uid));
        row.put("point", points);
        row.put("projectID", 1);
        row.put("rank", ahead + 1);
        row.put("showID", showId);
        row.put("status", 1);
        row.put("updateAt", now);
        row.put("userID", uid);
        return Map.of("id", showId, "type", "leaderboard", "attributes", List.of(row));
    }

    private static void send(OutputStream out, int head, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(head);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xff);
        }
        frame.write(payload);
        synchronized (out) {
            out.write(frame.toByteArray());
            out.flush();
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
