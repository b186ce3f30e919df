// Stand-in for Minecraft's DensityFunction: a world-generation noise function.
package net.minecraft.world.level.levelgen;

public interface DensityFunction {
}
