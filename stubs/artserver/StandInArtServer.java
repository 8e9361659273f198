// Stand-in for the server of the AI-art and wallpaper screens (the code names no host or path for it; the app finds
// it through the setting art_base_url / key_art_base_url, see ArtService). It answers, on this machine, with answers
// computed from each request: the art styles (/api/art/styles), each style's preview (/api/art/style/<name>), a
// generated picture (/api/art/generate: the prompt's colours in the style's pattern, at the asked aspect ratio), the
// wallpapers of a category (/api/wallpapers?category=) and each wallpaper (/api/wallpaper/<category>/<n>).
// Served by OkHttp's MockWebServer.
package artserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StandInArtServer extends Dispatcher {
    /** The styles offered; a style's pattern comes from its name. */
    public static final String[] STYLES = {"anime", "watercolor", "cyberpunk", "oil-painting", "pixel-art", "sketch"};

    private static final int WALLPAPERS_PER_CATEGORY = 6;

    private final MockWebServer server = new MockWebServer();

    public StandInArtServer() {
        server.setDispatcher(this);
    }

    /** Serves on the given port of this machine (0: any free port). */
    public StandInArtServer start(int port) throws IOException {
        server.start(port);
        return this;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public String baseUrl() {
        return server.url("/").toString();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        try {
            if (path.equals("/api/art/styles")) {
                JsonArray styles = new JsonArray();
                for (String style : STYLES) {
                    JsonObject item = new JsonObject();
                    item.addProperty("url", server.url("/api/art/style/" + style).toString());
                    styles.add(item);
                }
                return json(styles);
            }
            if (path.startsWith("/api/art/style/")) {
                return png(paint("", path.substring(path.lastIndexOf('/') + 1), 1, 1));
            }
            if (path.equals("/api/art/generate")) {
                JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                String style = body.has("style") && !body.get("style").isJsonNull() ? body.get("style").getAsString() : "";
                String[] ratio = body.get("ratio").getAsString().split(":");
                return png(paint(body.get("prompt").getAsString(), style.substring(style.lastIndexOf('/') + 1),
                    Integer.parseInt(ratio[0]), Integer.parseInt(ratio[1])));
            }
            if (path.equals("/api/wallpapers")) {
                String category = url.queryParameter("category");
                JsonArray wallpapers = new JsonArray();
                for (int i = 0; i < WALLPAPERS_PER_CATEGORY; i++) {
                    wallpapers.add(server.url("/api/wallpaper/" + category + "/" + i).toString());
                }
                return json(wallpapers);
            }
            if (path.startsWith("/api/wallpaper/")) {
                String[] parts = path.split("/");
                return png(paint(parts[3] + " " + parts[4], parts[3], 9, 16));
            }
            return new MockResponse().setResponseCode(404);
        } catch (RuntimeException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e.getMessage()));
        }
    }

    private static MockResponse json(JsonArray data) {
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", 200);
        result.add("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(result.toString());
    }

    /**
     * A picture of the asked aspect ratio (the longer side 96 px): the prompt's two colours, laid out in the
     * style's pattern (stripes, rings, checks or diagonals).
     */
    static BufferedImage paint(String prompt, String style, int ratioWidth, int ratioHeight) {
        int width = ratioWidth >= ratioHeight ? 96 : 96 * ratioWidth / ratioHeight;
        int height = ratioHeight >= ratioWidth ? 96 : 96 * ratioHeight / ratioWidth;
        int first = 0xff000000 | (prompt + style).hashCode();
        int second = 0xff000000 | ~first;
        int pattern = Math.floorMod(style.hashCode(), 4);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean on;
                switch (pattern) {
                    case 0: on = x / 12 % 2 == 0; break;
                    case 1: on = (int) Math.hypot(x - width / 2.0, y - height / 2.0) / 10 % 2 == 0; break;
                    case 2: on = (x / 16 + y / 16) % 2 == 0; break;
                    default: on = (x + y) / 14 % 2 == 0;
                }
                image.setRGB(x, y, on ? first : second);
            }
        }
        return image;
    }

    private static MockResponse png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Serves until stopped, for a run of the app: port 8090 (the setting's default) or the first argument. */
    public static void main(String[] args) throws IOException {
        StandInArtServer server = new StandInArtServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("Stand-in art server at " + server.baseUrl());
    }
}
