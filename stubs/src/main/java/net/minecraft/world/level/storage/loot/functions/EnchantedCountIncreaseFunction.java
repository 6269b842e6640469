// Stand-in for Minecraft: a living killer's drop grows by level × value.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class EnchantedCountIncreaseFunction {
    private final int level;
    private final float value;
    /**
     * The game reads this level from the killer's enchantment, while here it is fixed.
     */
    public EnchantedCountIncreaseFunction(int level, float value) { this.level = level; this.value = value; }
    public ItemStack run(ItemStack itemStack, LootContext context) {
        if (context.getOptionalParameter(LootContextParams.ATTACKING_ENTITY) instanceof LivingEntity) {
            float addition = level * value;
            itemStack.grow(Math.round(addition));
        }
        return itemStack;
    }
}
