// Stand-in for Minecraft's Language: the en_us translations of every namespace on the class path.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.main.Main;

public final class Language {
    private static Language instance;

    private final Map<String, String> translations = new HashMap<>();

    private Language() {
        for (Path file : Main.findResources("assets", "*/lang/en_us.json")) {
            try (Reader reader = Files.newBufferedReader(file)) {
                JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                        .forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
        }
        return instance;
    }

    /** A key with no translation shows as itself. */
    public String getOrDefault(String key) {
        return translations.getOrDefault(key, key);
    }
}
