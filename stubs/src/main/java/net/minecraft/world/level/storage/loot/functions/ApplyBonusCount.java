// Stand-in for Minecraft: run stores the Fortune level, given here, then the new count.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class ApplyBonusCount {
    private final int level;
    public ApplyBonusCount(int level) { this.level = level; }
    /**
     * The fixed level is added and the context is ignored here. Minecraft reads the tool's
     * enchantment level from the context and applies its formula.
     */
    public ItemStack run(ItemStack itemStack, LootContext context) {
        int level = this.level;
        int newCount = itemStack.getCount() + level;
        itemStack.setCount(newCount);
        return itemStack;
    }
}
