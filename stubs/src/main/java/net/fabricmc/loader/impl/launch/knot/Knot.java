// Stand-in for Fabric Loader's Knot class loader: child-first loader that runs game and mod classes through Mixin.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Knot extends ClassLoader {
    private static final String[] CHILD_FIRST = {"net.minecraft.", "com.mojang.", "net.fabricmc.fabric.", "net.ZalvaTec.progressionism."};
    private static final String MIXIN_PACKAGE = "net.ZalvaTec.progressionism.mixin.";
    private static volatile Knot instance;
    private static IMixinTransformer transformer;
    private static boolean booting;

    static {
        registerAsParallelCapable();
    }

    public Knot(ClassLoader parent) {
        super("Knot", parent);
        instance = this;
    }

    /** The installed Knot loader (the JVM system class loader), or null if none was created. */
    public static Knot getInstance() {
        return instance;
    }

    /** Raw, untransformed bytes of a class ("a.b.C" or "a/b/C") from the class path, or null. */
    public byte[] getRawBytes(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    public boolean isClassLoaded(String name) {
        return findLoadedClass(name.replace('/', '.')) != null;
    }

    public static boolean isChildFirst(String name) {
        for (String prefix : CHILD_FIRST) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isChildFirst(name)) return super.loadClass(name, resolve);
        if (name.startsWith(MIXIN_PACKAGE)) throw new ClassNotFoundException("Mixin class " + name + " must not be loaded");
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = getRawBytes(name);
                if (bytes == null) throw new ClassNotFoundException(name);
                bytes = transformer().transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    private static synchronized IMixinTransformer transformer() {
        if (transformer != null) return transformer;
        if (booting) throw new IllegalStateException("Game class requested while Mixin is booting");
        booting = true;
        try {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (URL url : Collections.list(instance.getParent().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    if (!mod.has("mixins")) continue;
                    for (JsonElement e : mod.getAsJsonArray("mixins")) {
                        Mixins.addConfiguration(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
                    }
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, Phase.INIT);
            gotoPhase.invoke(null, Phase.DEFAULT);
            return transformer = ((MixinServiceKnot) MixinService.getService()).createTransformer();
        } catch (Exception e) {
            throw new IllegalStateException("Mixin bootstrap failed", e);
        } finally {
            booting = false;
        }
    }
}
