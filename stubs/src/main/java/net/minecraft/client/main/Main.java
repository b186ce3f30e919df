// Stand-in for the game's client main with Fabric Loader's start: runs the mod's entrypoints, loads recipes, shows the title screen.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;

public final class Main {
    /** The recipes read from data/<namespace>/recipe/<path>.json, by id. */
    public static final Map<Identifier, Recipe<?>> RECIPES = new LinkedHashMap<>();
    private static boolean started;

    private Main() {
    }

    /** Once per JVM: the game's items, then the main and client entrypoints, then the recipe files. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            MethodHandles.lookup().ensureInitialized(Items.class);
            JsonObject entrypoints = readJson(Main.class.getClassLoader().getResource("fabric.mod.json").toURI())
                    .getAsJsonObject("entrypoints");
            for (String side : List.of("main", "client")) {
                for (JsonElement entrypoint : entrypoints.getAsJsonArray(side)) {
                    Object instance = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                    if (instance instanceof ModInitializer initializer) {
                        initializer.onInitialize();
                    } else {
                        ((ClientModInitializer) instance).onInitializeClient();
                    }
                }
            }
            for (Path file : findResources("data", "*/recipe/*.json")) {
                JsonObject json = readJson(file.toUri());
                Identifier type = Identifier.parse(json.get("type").getAsString());
                String name = file.getFileName().toString();
                RECIPES.put(Identifier.fromNamespaceAndPath(file.getParent().getParent().getFileName().toString(),
                                name.substring(0, name.length() - ".json".length())),
                        BuiltInRegistries.RECIPE_SERIALIZER.getValueOrThrow(type).codec().decode(json));
            }
        } catch (ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException("Could not start the mod", e);
        }
    }

    public static void main(String[] args) {
        start();
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.MENU, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.RECIPE_TYPE)) {
            for (Identifier id : registry.keySet()) {
                if (id.namespace().equals("progressionism")) {
                    System.out.println(registry.name() + " " + id);
                }
            }
        }
        Minecraft client = Minecraft.getInstance();
        client.setScreenAndShow(new TitleScreen());
        for (AbstractWidget widget : client.screen.renderables) {
            System.out.println("widget \"" + widget.getMessage().getString() + "\" x=" + widget.getX() + " y=" + widget.getY()
                    + " width=" + widget.getWidth() + " height=" + widget.getHeight());
        }
    }

    /** The files under each class path folder named root whose path below it matches the glob. */
    public static List<Path> findResources(String root, String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        List<Path> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(Main.class.getClassLoader().getResources(root))) {
                Path folder = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(folder)) {
                    files.filter(file -> matcher.matches(folder.relativize(file))).sorted().forEach(found::add);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static JsonObject readJson(java.net.URI uri) {
        try (Reader reader = new InputStreamReader(uri.toURL().openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
