// Stand-in for the app's chat server (its host is not named anywhere in the code; the app finds it through the
// setting chat_base_url / chat_stream_url, see ConfigUtils). It answers, on this machine, the requests that the
// app's DTOs define, with answers computed from each request: the v3 chat (/api/v3/chatCustom), follow-up
// questions (/api/v3/suggestQuestion), the Ghibli image (/api/v3/ghibli), the server time (/api/v3/timestamp)
// and the reply stream (WebSocket /api/v3/chatStream). Served by OkHttp's MockWebServer.
package chatserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInChatServer extends Dispatcher {
    /** The model name that asks the stream for a picture (ModelGpt.GPT_ART). */
    public static final String ART_MODEL = "gpt-art";

    private final MockWebServer server = new MockWebServer();

    /** Each request the stream received, as sent. */
    public final BlockingQueue<String> streamRequests = new LinkedBlockingQueue<>();

    public StandInChatServer() {
        server.setDispatcher(this);
    }

    /** Serves on the given port of this machine (0: any free port). */
    public StandInChatServer start(int port) throws IOException {
        server.start(port);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public String baseUrl() {
        return server.url("/").toString();
    }

    public String streamUrl() {
        return server.url("/api/v3/chatStream").toString();
    }

    /** The next HTTP request the server received (waits up to a minute for it; null if none came). */
    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest(60, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** How many HTTP requests the server received so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath();
        try {
            switch (path) {
                case "/api/v3/chatCustom":
                    return json(chatCustom(body(request)));
                case "/api/v3/suggestQuestion":
                    return json(suggestions(body(request)));
                case "/api/v3/ghibli":
                    return json(ghibli(body(request)));
                case "/api/v3/timestamp":
                    JsonObject time = new JsonObject();
                    time.addProperty("timestamp", System.currentTimeMillis() / 1000);
                    return json(time);
                case "/api/v3/chatStream":
                    return new MockResponse().withWebSocketUpgrade(new StreamListener());
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e.getMessage()));
        }
    }

    private static JsonObject body(RecordedRequest request) {
        return JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject();
    }

    private static MockResponse json(JsonObject object) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(object.toString());
    }

    // --- the answers ---

    /** The v3 chat: messages come newest first; the answer is to the newest user message. */
    private static JsonObject chatCustom(JsonObject request) {
        JsonArray messages = request.getAsJsonArray("messages");
        JsonObject question = null;
        for (JsonElement message : messages) {
            if ("user".equals(message.getAsJsonObject().get("role").getAsString())) {
                question = message.getAsJsonObject();
                break;
            }
        }
        String model = string(request, "model");
        String answer = question == null ? "There is no question to answer."
            : answer(model, text(question), images(question), messages.size() - 1);
        int maxTokens = request.has("max_token") ? request.get("max_token").getAsInt() : Integer.MAX_VALUE;
        String[] words = answer.split(" ");
        String finishReason = "stop";
        if (words.length > maxTokens) {
            answer = String.join(" ", java.util.Arrays.copyOf(words, maxTokens));
            finishReason = "length";
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", answer);
        JsonObject choice = new JsonObject();
        choice.add("message", message);
        choice.addProperty("finish_reason", finishReason);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject data = new JsonObject();
        data.add("choices", choices);
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", 200);
        result.addProperty("reqId", Integer.toHexString(request.hashCode()));
        result.addProperty("message", "ok");
        result.add("data", data);
        return result;
    }

    /** An answer made from the question: what it says, how long it is, what came with it. */
    static String answer(String model, String question, int images, int earlierMessages) {
        String trimmed = question.trim();
        if (trimmed.startsWith("Let's continue the answer")) {
            return "(continued) and that is the rest of the answer, " + earlierMessages + " earlier messages considered.";
        }
        String[] words = trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
        StringBuilder answer = new StringBuilder()
            .append("[").append(model).append("] You asked: \"").append(trimmed).append("\". ")
            .append("That is ").append(words.length).append(words.length == 1 ? " word" : " words");
        if (images > 0) {
            answer.append(", with ").append(images).append(images == 1 ? " image" : " images");
        }
        answer.append(". In reverse: ");
        for (int i = words.length - 1; i >= 0; i--) {
            answer.append(words[i]).append(i > 0 ? " " : "");
        }
        return answer.append(". Earlier messages: ").append(earlierMessages).append('.').toString();
    }

    /** Three follow-up questions about the longest words of the last answer. */
    private static JsonObject suggestions(JsonObject request) {
        List<String> words = new ArrayList<>();
        for (String word : string(request, "last_response").split("[^\\p{L}\\p{N}]+")) {
            if (word.length() > 3 && !words.contains(word.toLowerCase(Locale.ROOT))) {
                words.add(word.toLowerCase(Locale.ROOT));
            }
        }
        words.sort((a, b) -> b.length() - a.length());
        String[] forms = {"Tell me more about %s?", "Why does %s matter?", "Can you give an example of %s?"};
        JsonArray questions = new JsonArray();
        for (int i = 0; i < Math.min(forms.length, words.size()); i++) {
            questions.add(String.format(Locale.ROOT, forms[i], words.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("questions", questions);
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", "200");
        result.addProperty("message", "ok");
        result.add("data", data);
        return result;
    }

    /** The Ghibli image: the photo sent (or, without one, the prompt's colours), painted in few soft colours. */
    private static JsonObject ghibli(JsonObject request) {
        JsonObject message = request.getAsJsonArray("messages").get(0).getAsJsonObject();
        BufferedImage photo = null;
        for (JsonElement part : message.getAsJsonArray("content")) {
            JsonObject content = part.getAsJsonObject();
            if (content.has("image_url")) {
                photo = decode(string(content.getAsJsonObject("image_url"), "url"));
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("contentImage", png(paint(text(message), photo)));
        return result;
    }

    // --- the stream ---

    /** One stream connection: each request gets its reply in parts (see MessageDTO). */
    private final class StreamListener extends WebSocketListener {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            streamRequests.add(text);
            JsonObject request = JsonParser.parseString(text).getAsJsonObject();
            JsonArray messages = request.getAsJsonArray("messages");
            JsonObject last = messages.size() == 0 ? null : messages.get(messages.size() - 1).getAsJsonObject();
            if (last == null || !"user".equals(string(last, "role"))) {
                webSocket.send(frame("error", "There is no question to answer.", null));
                return;
            }
            String question = text(last);
            if (ART_MODEL.equals(string(request, "model"))) {
                webSocket.send(frame("term", "Here is a picture of \"" + question.trim() + "\":", null));
                webSocket.send(frame("start_gen_art", null, null));
                webSocket.send(frame("result", null, png(paint(question, null))));
            } else {
                webSocket.send(frame("result", answer(string(request, "model"), question, images(last), messages.size() - 1), null));
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        }
    }

    private static String frame(String type, String text, String image) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        if (text != null) frame.addProperty("content_text", text);
        if (image != null) frame.addProperty("content_image", image);
        return frame.toString();
    }

    // --- message parts and pictures ---

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String text(JsonObject message) {
        StringBuilder text = new StringBuilder();
        for (JsonElement part : message.getAsJsonArray("content")) {
            String type = string(part.getAsJsonObject(), "type");
            if (type.equals("text")) text.append(string(part.getAsJsonObject(), "text"));
        }
        return text.toString();
    }

    private static int images(JsonObject message) {
        int count = 0;
        for (JsonElement part : message.getAsJsonArray("content")) {
            if (string(part.getAsJsonObject(), "type").equals("image_url")) count++;
        }
        return count;
    }

    private static BufferedImage decode(String dataUrl) {
        try {
            String base64 = dataUrl.substring(dataUrl.indexOf(',') + 1);
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A 64x64 picture: the photo, or bands in the prompt's colours, with each channel cut to four soft levels. */
    static BufferedImage paint(String prompt, BufferedImage photo) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int hash = prompt.hashCode();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int rgb = photo != null
                    ? photo.getRGB(x * photo.getWidth() / 64, y * photo.getHeight() / 64)
                    : Integer.rotateLeft(hash, (x + y) / 16 * 8);
                int r = soft((rgb >> 16) & 0xff) + 16, g = soft((rgb >> 8) & 0xff) + 8, b = soft(rgb & 0xff);
                image.setRGB(x, y, (Math.min(r, 255) << 16) | (Math.min(g, 255) << 8) | b);
            }
        }
        return image;
    }

    private static int soft(int channel) {
        return channel / 64 * 64 + 32;
    }

    private static String png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves until stopped, for a run of the app: port 8089 (the setting's default) or the first argument. */
    public static void main(String[] args) throws IOException {
        StandInChatServer server = new StandInChatServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in chat server at " + server.baseUrl() + " (stream " + server.streamUrl() + ")");
    }
}
