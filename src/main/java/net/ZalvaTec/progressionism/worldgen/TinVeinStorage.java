/*
 * Holds three static, mutable density functions for tin veins, shared by all code; each stays null
 * until assigned.
 */
package net.ZalvaTec.progressionism.worldgen;

import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Хранилище DensityFunction для Tin Vein.
 */
public class TinVeinStorage {
    public static DensityFunction toggle = null;
    public static DensityFunction ridged = null;
    public static DensityFunction gap    = null;

    /**
     * Private constructor stops instantiation, since only the static fields are used.
     */
    private TinVeinStorage() {}
}
