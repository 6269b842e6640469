// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    private Vec3 position = Vec3.ZERO;
    public Vec3 position() { return position; }
    public void setPos(Vec3 position) { this.position = position; }
}
