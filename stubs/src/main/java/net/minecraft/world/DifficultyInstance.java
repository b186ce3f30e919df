// Stand-in for Minecraft's DifficultyInstance: how hard the spot a mob spawns on is.
package net.minecraft.world;

public class DifficultyInstance {
    private final float specialMultiplier;

    public DifficultyInstance(float specialMultiplier) {
        this.specialMultiplier = specialMultiplier;
    }

    public float getSpecialMultiplier() {
        return specialMultiplier;
    }
}
