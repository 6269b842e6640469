// Stand-in for Minecraft.
package net.minecraft.world.item.equipment.trim;

public record TrimPattern() {}
