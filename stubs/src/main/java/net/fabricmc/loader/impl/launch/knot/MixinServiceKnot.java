// Stand-in for Fabric Loader's Mixin services over the Knot loader.
package net.fabricmc.loader.impl.launch.knot;

import java.io.InputStream;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinServiceKnot extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IClassTracker, IGlobalPropertyService {
    private final IContainerHandle container = new ContainerHandleVirtual(getName());

    IMixinTransformer createTransformer() {
        return getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @Override public String getName() { return "Knot"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return this; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return container; }
    @Override public InputStream getResourceAsStream(String name) { return Knot.instance.getResourceAsStream(name); }
    @Override protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Knot.instance); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Knot.class.getClassLoader()); }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException { return getClassNode(name, runTransformers, ClassReader.EXPAND_FRAMES); }
    /**
     * runTransformers is ignored, so the node always comes from the untransformed bytes, while
     * Fabric Loader picks pre-Mixin transformed bytes when it is true.
     */
    @Override public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
        byte[] bytes = Knot.instance.getRawBytes(name);
        if (bytes == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, flags);
        return node;
    }

    @Override public void registerInvalidClass(String name) { }
    @Override public boolean isClassLoaded(String name) { return Knot.instance.isLoaded(name); }
    @Override public String getClassRestrictions(String name) { return ""; }

    private record Key(String name) implements IPropertyKey { }
    private final Map<IPropertyKey, Object> map = new HashMap<>();

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key) { return (T) map.get(key); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(key, def); }
    @Override public String getPropertyString(IPropertyKey key, String def) { return map.containsKey(key) ? String.valueOf(map.get(key)) : def; }
}
