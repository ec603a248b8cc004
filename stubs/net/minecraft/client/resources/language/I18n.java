// Stand-in for Minecraft's I18n: the mod's en_us.json, else the key.
package net.minecraft.client.resources.language;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class I18n {
    private static final Map<String, String> TEXTS = new HashMap<>(Map.of("gui.cancel", "Cancel"));

    static {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/solnovel/lang/en_us.json")) {
            if (in != null) TEXTS.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Takes no format arguments, unlike Minecraft's I18n.get, which formats the text with them.
     */
    public static String get(String key) { return TEXTS.getOrDefault(key, key); }
}
