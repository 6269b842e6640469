// Stand-in for Minecraft.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.core.Holder;

/**
 * The game's trim also carries a material.
 */
public record ArmorTrim(Holder<TrimPattern> pattern) {}
