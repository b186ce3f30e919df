// Stand-in for Minecraft's AbstractSkeleton: rolls armour, then holds a bow.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Mob {
    protected AbstractSkeleton(Level level) {
        super(level);
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        super.populateDefaultEquipmentSlots(random, difficulty);
        setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW));
    }
}
