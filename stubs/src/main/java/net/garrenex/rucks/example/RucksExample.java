// Example start: does the host's part around the mod and prints each job's result.
package net.garrenex.rucks.example;

import java.util.Map;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.garrenex.rucks.registry.ModItems;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public final class RucksExample {

    public static void main(String[] args) {
        System.out.print("Combat tab adds:");
        CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("combat")))
                .invoker().modifyOutput(stack -> System.out.print(" " + BuiltInRegistries.ITEM.getKey(stack.getItem())));

        var server = new MinecraftServer();
        var wearer = new ServerPlayer();
        wearer.setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.NETHERITE_RUCK));
        server.getPlayerList().getPlayers().add(wearer);
        // Calling the invoker once stands for one server tick, while in the game Fabric fires this
        // event after every tick.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        System.out.print("\nNetherite wearer's effects after a tick:");
        wearer.getActiveEffects().forEach(e -> System.out.print(" " + BuiltInRegistries.MOB_EFFECT.getKey(e.effect().value()) + " " + e.amplifier()));

        var context = new LootContext(Map.of(LootContextParams.THIS_ENTITY, wearer, LootContextParams.ATTACKING_ENTITY, wearer));
        System.out.println("\nIts drops of 1, Fortune III: " + new ApplyBonusCount(3).run(new ItemStack(ModItems.DIAMOND_RUCK), context).getCount()
                + ", Looting III: " + new EnchantedCountIncreaseFunction(3, 1).run(new ItemStack(ModItems.DIAMOND_RUCK), context).getCount());
        var level = new ServerLevel();
        level.players().add(wearer);
        ExperienceOrb.award(level, Vec3.ZERO, 7);
        System.out.println("7 XP awarded beside it: " + ((ExperienceOrb) level.getAllEntities().get(0)).getValue());
    }
}
