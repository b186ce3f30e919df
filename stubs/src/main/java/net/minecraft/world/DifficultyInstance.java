// Stand-in for Minecraft's DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
    private final float specialMultiplier;

    /**
     * Takes the multiplier as given, where Minecraft derives it from difficulty and time.
     */
    public DifficultyInstance(float specialMultiplier) {
        this.specialMultiplier = specialMultiplier;
    }

    public float getSpecialMultiplier() {
        return specialMultiplier;
    }
}
