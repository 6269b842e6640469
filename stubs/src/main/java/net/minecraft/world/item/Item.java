// Stand-in for Minecraft's Item; the game acts on the properties, this stand-in only takes them.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.*;

public class Item {
    public Item(Properties properties) {}
    public static class Properties {
        public Properties setId(ResourceKey<Item> id) { return this; }
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties fireResistant() { return this; }
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return this; }
    }
}
