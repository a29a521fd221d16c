/*
 * Fabric client entry point whose initializer does no setup.
 */
package dev.jalvito.fabric.client;

import net.fabricmc.api.ClientModInitializer;

public final class MadnessverseFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
