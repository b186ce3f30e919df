// Stand-in for Minecraft's Zombie.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Zombie extends Mob {
    public Zombie(Level level) {
        super(level);
    }

    /**
     * Never gives the rare iron sword or shovel that Minecraft's zombies can spawn with.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        super.populateDefaultEquipmentSlots(random, difficulty);
    }
}
