/*
 * Fabric entry point that installs the dimension manager as the API instance and registers the
 * dimension-update packet for server-to-client play. It then hooks the manager into server events
 * and finally starts the shared mod setup.
 */
package dev.jalvito.fabric;

import dev.jalvito.madnessverse.Madnessverse;
import dev.jalvito.madnessverse.api.MadnessverseAPI;
import dev.jalvito.madnessverse.network.UpdateDimensionsPacket;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public final class MadnessverseModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        MadnessverseAPI.setInstance(DimensionManager.INSTANCE);
        PayloadTypeRegistry.playS2C().register(UpdateDimensionsPacket.TYPE, UpdateDimensionsPacket.STREAM_CODEC);
        // At the end of every server tick, dimensions scheduled for removal are unregistered.
        ServerTickEvents.END_SERVER_TICK.register(server -> DimensionManager.INSTANCE.unregisterScheduledDimensions(server));
        // When the server stops, any removals still pending are dropped.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> DimensionManager.INSTANCE.clearPendingUnregistrations());
        Madnessverse.init();
    }
}
