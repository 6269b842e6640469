// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.item.equipment.trim.ArmorTrim;

public interface DataComponents {
    DataComponentType<ArmorTrim> TRIM = new DataComponentType<>() {};
}
