// Stand-in for Minecraft.
package net.minecraft.util.context;

public class ContextKey<T> {}
