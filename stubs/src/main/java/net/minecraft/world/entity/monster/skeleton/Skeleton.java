// Stand-in for Minecraft's Skeleton.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.level.Level;

public class Skeleton extends AbstractSkeleton {
    public Skeleton(Level level) {
        super(level);
    }
}
