/*
 * Keeps a fixed table of vanilla items and how many ticks each burns for, which the alloy furnace
 * menu uses to decide what counts as fuel. registerFuels fills the table once by calling grouped
 * helpers that build item ids from wood names, colours or suffixes, and each helper ends in
 * addFuel, which looks the id up in the item registry. getBurnTime and isFuel only read the table,
 * so they return 0 and false for every item until registerFuels has run.
 */
package net.ZalvaTec.progressionism.fuel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ProgressionismFuel {
    /**
     * Shared by every static method; a later put for the same item replaces the earlier value, so
     * the order of calls in registerFuels decides the final burn time of any id added twice.
     */
    private static final Map<Item, Integer> FUELS = new HashMap<>();

    private ProgressionismFuel() {}

    /**
     * Must run after the vanilla items are in the item registry, because each id is resolved at
     * call time. Calling it again re-puts the same values and leaves the table unchanged.
     */
    public static void registerFuels() {
        // Vanilla high-efficiency fuels
        addFuel("lava_bucket", 20000);
        addFuel("coal_block", 16000);
        addFuel("blaze_rod", 2400);
        addFuel("coal", 1600);
        addFuel("charcoal", 1600);

        // Vanilla wood sets
        addWoodSet("oak", 300, 200, 150, 100, 1200);
        addWoodSet("spruce", 300, 200, 150, 100, 1200);
        addWoodSet("birch", 300, 200, 150, 100, 1200);
        addWoodSet("jungle", 300, 200, 150, 100, 1200);
        addWoodSet("acacia", 300, 200, 150, 100, 1200);
        addWoodSet("dark_oak", 300, 200, 150, 100, 1200);
        addWoodSet("mangrove", 300, 200, 150, 100, 1200);
        addWoodSet("cherry", 300, 200, 150, 100, 1200);
        addWoodSet("pale_oak", 300, 200, 150, 100, 1200);

        // Bamboo blocks and items
        addFuel("bamboo_block", 300);
        addFuel("stripped_bamboo_block", 300);
        addFuel("bamboo_planks", 300);
        addFuel("bamboo_stairs", 300);
        addFuel("bamboo_mosaic", 300);
        addFuel("bamboo_mosaic_stairs", 300);
        addFuel("bamboo_slab", 150);
        addFuel("bamboo_mosaic_slab", 150);
        addFuel("bamboo_trapdoor", 300);
        addFuel("bamboo_pressure_plate", 300);
        addFuel("bamboo_fence", 300);
        addFuel("bamboo_fence_gate", 300);
        addFuel("bamboo_door", 200);
        addFuel("bamboo_button", 100);
        addFuel("bamboo_sign", 200);
        addFuel("bamboo_hanging_sign", 800);
        addFuel("bamboo", 50);

        // Vanilla wooden tools and weapons
        addFuel("wooden_shovel", 200);
        addFuel("wooden_sword", 200);
        addFuel("wooden_spear", 200);
        addFuel("wooden_hoe", 200);
        addFuel("wooden_axe", 200);
        addFuel("wooden_pickaxe", 200);

        // Vanilla boats and raft family
        addBoatSet("oak");
        addBoatSet("spruce");
        addBoatSet("birch");
        addBoatSet("jungle");
        addBoatSet("acacia");
        addBoatSet("dark_oak");
        addBoatSet("mangrove");
        addBoatSet("cherry");
        addBoatSet("pale_oak");
        addBoatSet("bamboo");

        // Vanilla misc wood/plant items
        addFuel("stick", 100);
        addFuel("bowl", 100);
        addFuel("bow", 300);
        addFuel("fishing_rod", 300);
        addFuel("crossbow", 300);
        addFuel("note_block", 300);
        addFuel("bookshelf", 300);
        addFuel("chiseled_bookshelf", 300);
        addFuel("lectern", 300);
        addFuel("jukebox", 300);
        addFuel("chest", 300);
        addFuel("trapped_chest", 300);
        addFuel("crafting_table", 300);
        addFuel("daylight_detector", 300);
        addFuel("ladder", 300);
        addFuel("loom", 300);
        addFuel("barrel", 300);
        addFuel("cartography_table", 300);
        addFuel("fletching_table", 300);
        addFuel("smithing_table", 300);
        addFuel("composter", 300);

        // Vanilla fabrics and plant/fire-adjacent items
        addAllBanners(300);
        // The bamboo entries repeat the earlier explicit bamboo_sign and bamboo_hanging_sign calls
        // with the same values, so the result does not change.
        addAllSigns(200);
        addAllHangingSigns(800);
        addAllWool(100);
        addAllCarpets(67);

        addFuel("dried_kelp_block", 4001);
        addFuel("dead_bush", 100);
        addFuel("short_dry_grass", 100);
        addFuel("tall_dry_grass", 100);

        addFuel("scaffolding", 50);
        addFuel("azalea", 100);
        addFuel("flowering_azalea", 100);
        addFuel("mangrove_roots", 300);
        addFuel("leaf_litter", 100);
    }

    /**
     * Derives the ids by prefixing or suffixing the wood name. For example, addWoodSet("oak", 300,
     * 200, 150, 100, 1200) gives oak_log, stripped_oak_log, oak_planks, oak_fence and the rest 300
     * ticks, oak_door 200, oak_slab 150, oak_button 100, oak_sapling 100, and oak_boat and
     * oak_chest_boat 1200.
     */
    private static void addWoodSet(
            String wood,
            int woodTime,
            int doorTime,
            int slabTime,
            int buttonTime,
            int boatTime
    ) {
        addFuel(wood + "_log", woodTime);
        addFuel("stripped_" + wood + "_log", woodTime);
        addFuel(wood + "_wood", woodTime);
        addFuel("stripped_" + wood + "_wood", woodTime);
        addFuel(wood + "_planks", woodTime);
        addFuel(wood + "_stairs", woodTime);
        addFuel(wood + "_trapdoor", woodTime);
        addFuel(wood + "_pressure_plate", woodTime);
        addFuel(wood + "_fence", woodTime);
        addFuel(wood + "_fence_gate", woodTime);
        addFuel(wood + "_door", doorTime);
        addFuel(wood + "_slab", slabTime);
        addFuel(wood + "_button", buttonTime);

        // Mangrove has no wood_sapling id, so its propagule gets the sapling's 100 ticks instead.
        if (wood.equals("mangrove")) {
            addFuel("mangrove_propagule", 100);
        } else {
            addFuel(wood + "_sapling", 100);
        }

        addFuel(wood + "_boat", boatTime);
        addFuel(wood + "_chest_boat", boatTime);
    }

    private static void addBoatSet(String wood) {
        // Bamboo boats use raft ids rather than the wood_boat pattern.
        if (wood.equals("bamboo")) {
            addFuel("bamboo_raft", 1200);
            addFuel("bamboo_chest_raft", 1200);
        } else {
            addFuel(wood + "_boat", 1200);
            addFuel(wood + "_chest_boat", 1200);
        }
    }

    private static void addAllBanners(int ticks) {
        String[] colors = {
                "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
        };

        for (String color : colors) {
            addFuel(color + "_banner", ticks);
        }
    }

    private static void addAllWool(int ticks) {
        String[] colors = {
                "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
        };

        for (String color : colors) {
            addFuel(color + "_wool", ticks);
        }
    }

    private static void addAllCarpets(int ticks) {
        String[] colors = {
                "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
        };

        for (String color : colors) {
            addFuel(color + "_carpet", ticks);
        }
    }

    private static void addAllSigns(int ticks) {
        String[] woods = {
                "oak", "spruce", "birch", "jungle", "acacia",
                "dark_oak", "mangrove", "cherry", "pale_oak", "bamboo"
        };

        for (String wood : woods) {
            addFuel(wood + "_sign", ticks);
        }
    }

    private static void addAllHangingSigns(int ticks) {
        String[] woods = {
                "oak", "spruce", "birch", "jungle", "acacia",
                "dark_oak", "mangrove", "cherry", "pale_oak", "bamboo"
        };

        for (String wood : woods) {
            addFuel(wood + "_hanging_sign", ticks);
        }
    }

    /**
     * Every id goes into the "minecraft" namespace, and an entry is stored only when the lookup
     * returns a non-null item.
     */
    private static void addFuel(String id, int ticks) {
        Identifier identifier = Identifier.fromNamespaceAndPath("minecraft", id);
        Item item = BuiltInRegistries.ITEM.getValue(identifier);

        if (item != null) {
            FUELS.put(item, ticks);
        }
    }

    /**
     * Items never added to the table fall back to 0 ticks.
     */
    public static int getBurnTime(Item item) {
        return FUELS.getOrDefault(item, 0);
    }

    /**
     * Because unknown items give 0, this is true only for table entries with a positive tick
     * count.
     */
    public static boolean isFuel(Item item) {
        return getBurnTime(item) > 0;
    }
}
