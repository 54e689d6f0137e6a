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
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The quiz websocket of the backend stand-in (/api/v2/games/quiz/ws): a plain RFC 6455 server on
 * its own loopback port, set as the system property backend.ws.url. It answers the AUTH message:
 * "OK" with the viewer for an access token CoreHandlers issued, "FAILED" for any other.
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
                    Object reply = answer(new String(payload, StandardCharsets.UTF_8));
                    if (reply != null) {
                        send(out, 0x81, Backend.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
        } catch (Exception e) {
            // The client went away.
        }
    }

    @SuppressWarnings("unchecked")
    private static Object answer(String text) {
        Map<String, Object> message = Backend.GSON.fromJson(text, Map.class);
        if (!"AUTH".equals(message.get("type"))) {
            return null;
        }
        Object token = ((Map<String, Object>) message.getOrDefault("data", Map.of())).get("token");
        String email = token == null ? null : CoreHandlers.accessTokens.get(String.valueOf(token));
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
        return reply;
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
