// Stand-in for the game's main and Fabric Loader's start: entrypoints, recipe files, title screen.
package net.minecraft.client.main;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.fabricmc.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;

public final class Main {
    public static final Map<Identifier, Recipe<?>> RECIPES = new LinkedHashMap<>();
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        Class.forName(Items.class.getName());
        // Reads entrypoints from the first fabric.mod.json found, by class name only; Fabric
        // Loader gathers them from every mod and also accepts other entrypoint forms.
        JsonObject entrypoints = readJson(Path.of(Main.class.getClassLoader().getResource("fabric.mod.json").toURI())).getAsJsonObject("entrypoints");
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
        // Recipes are decoded once at start from every data folder, where Minecraft loads them
        // with a world's data packs.
        for (Path file : findResources("data", "*/recipe/*.json")) {
            JsonObject json = readJson(file);
            String path = file.getFileName().toString().replace(".json", "");
            RECIPES.put(Identifier.fromNamespaceAndPath(file.getName(file.getNameCount() - 3).toString(), path),
                    BuiltInRegistries.RECIPE_SERIALIZER.getValueOrThrow(Identifier.parse(json.get("type").getAsString())).codec().decode(json));
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE,
                BuiltInRegistries.MENU, BuiltInRegistries.RECIPE_SERIALIZER, BuiltInRegistries.RECIPE_TYPE)) {
            registry.keySet().stream().filter(id -> id.namespace().equals("progressionism"))
                    .forEach(id -> System.out.println(registry.name() + " " + id));
        }
        Minecraft client = Minecraft.getInstance();
        client.setScreenAndShow(new TitleScreen());
        for (AbstractWidget widget : client.screen.renderables) {
            System.out.printf("widget \"%s\" x=%d y=%d width=%d height=%d%n", widget.getMessage().getString(),
                    widget.getX(), widget.getY(), widget.getWidth(), widget.getHeight());
        }
    }

    public static List<Path> findResources(String root, String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        List<Path> found = new ArrayList<>();
        try {
            for (URL url : Collections.list(Main.class.getClassLoader().getResources(root))) {
                Path folder = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(folder, 4)) {
                    files.filter(file -> matcher.matches(folder.relativize(file))).sorted().forEach(found::add);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    public static JsonObject readJson(Path file) {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
