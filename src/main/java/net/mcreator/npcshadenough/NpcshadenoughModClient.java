/*
 * Client entry point for the mod; its initializer is empty, so no client-side setup runs here.
 */
package net.mcreator.npcshadenough;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NpcshadenoughModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
