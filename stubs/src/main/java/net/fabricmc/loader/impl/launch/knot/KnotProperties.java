// Stand-in for Fabric Loader's global property service for Mixin: a plain map.
package net.fabricmc.loader.impl.launch.knot;

import java.util.HashMap;
import java.util.Map;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

public class KnotProperties implements IGlobalPropertyService {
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
