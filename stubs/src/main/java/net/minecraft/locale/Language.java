// Stand-in for Minecraft's Language: the en_us files on the class path.
package net.minecraft.locale;

import java.util.*;
import java.nio.file.Path;
import net.minecraft.client.main.Main;

public final class Language {
    private static Language instance;
    private final Map<String, String> translations = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            // Always en_us, merged from every namespace; Minecraft uses the selected language.
            for (Path file : Main.findResources("assets", "*/lang/en_us.json")) {
                Main.readJson(file).entrySet().forEach(entry -> instance.translations.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
        return instance;
    }

    public String getOrDefault(String key) {
        return translations.getOrDefault(key, key);
    }
}
