// Stand-in for Fabric Loader's Knot: the child-first class loader that applies Mixin.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collections;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Knot extends ClassLoader {
    /**
     * Only names under these prefixes are defined and transformed here, and everything else goes
     * to the parent, unlike Fabric Loader's Knot, which loads game and mod classes itself.
     */
    private static final String[] CHILD_FIRST = {"net.minecraft.", "com.mojang.", "net.fabricmc.fabric.", "net.ZalvaTec.progressionism."};
    static Knot instance;
    private static IMixinTransformer transformer;

    public Knot(ClassLoader parent) {
        super("Knot", parent);
        instance = this;
    }

    byte[] getRawBytes(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    boolean isLoaded(String name) {
        return findLoadedClass(name.replace('/', '.')) != null;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        boolean childFirst = false;
        for (String prefix : CHILD_FIRST) {
            childFirst |= name.startsWith(prefix);
        }
        if (!childFirst) {
            return super.loadClass(name, resolve);
        }
        if (name.startsWith("net.ZalvaTec.progressionism.mixin.")) {
            throw new ClassNotFoundException("Mixin classes are never loaded: " + name);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = getRawBytes(name);
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                bytes = transformer().transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    private static synchronized IMixinTransformer transformer() {
        if (transformer == null) {
            try {
                MixinBootstrap.init();
                // The side is always client here, where Fabric Loader sets it from the environment
                // it runs in.
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
                for (URL url : Collections.list(instance.getParent().getResources("fabric.mod.json"))) {
                    try (InputStream in = url.openStream()) {
                        for (JsonElement config : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("mixins")) {
                            Mixins.addConfiguration(config.getAsString());
                        }
                    }
                }
                Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                gotoPhase.setAccessible(true);
                gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
                gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                transformer = ((MixinServiceKnot) MixinService.getService()).createTransformer();
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException("Mixin bootstrap failed", e);
            }
        }
        return transformer;
    }
}
