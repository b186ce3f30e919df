// Stand-in for Minecraft's Util: openUri stands in for the desktop's browser.
package net.minecraft.util;

import java.util.*;
import org.slf4j.LoggerFactory;

public final class Util {
    public static OS getPlatform() {
        return OS.UNKNOWN;
    }

    public enum OS {
        UNKNOWN;

        public static final List<String> OPENED = new ArrayList<>();

        public void openUri(String uri) {
            LoggerFactory.getLogger(Util.class).info("Opening {} in the browser", uri);
            OPENED.add(uri);
        }
    }
}
