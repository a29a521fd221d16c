/*
 * Fabric-side hooks for the shared dimension manager, as one shared instance. Loading or unloading
 * a level fires Fabric's matching server world event with that level, and a dimension change sends
 * the update packet to each online player whose client can receive it.
 */
package dev.jalvito.fabric;

import dev.jalvito.madnessverse.internal.AbstractDimensionManager;
import dev.jalvito.madnessverse.network.UpdateDimensionsPacket;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class DimensionManager extends AbstractDimensionManager {
    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private DimensionManager() {
    }

    public static final DimensionManager INSTANCE = new DimensionManager();

    @Override
    protected void onLevelLoaded(class_3218 level) {
        ServerWorldEvents.LOAD.invoker().onWorldLoad(level.method_8503(), level);
    }

    @Override
    protected void onLevelUnloaded(class_3218 level) {
        ServerWorldEvents.UNLOAD.invoker().onWorldUnload(level.method_8503(), level);
    }

    @Override
    protected void notifyClientsOfDimensionChange(MinecraftServer server, UpdateDimensionsPacket packet) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // Players whose client cannot receive this payload type are skipped, so no send is
            // tried to them.
            if (!ServerPlayNetworking.canSend(player, UpdateDimensionsPacket.TYPE)) {
                continue;
            }

            ServerPlayNetworking.send(player, packet);
        }
    }
}
