// Stand-in for Minecraft: award adds one orb carrying the whole amount.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private final int value;
    public ExperienceOrb(int value) { this.value = value; }
    public int getValue() { return value; }
    /**
     * Minecraft splits the amount into several orbs and adds none for zero or less.
     */
    public static void award(ServerLevel level, Vec3 pos, int amount) { level.addFreshEntity(new ExperienceOrb(amount)); }
}
