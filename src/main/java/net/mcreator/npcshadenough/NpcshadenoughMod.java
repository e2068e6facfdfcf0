package net.mcreator.npcshadenough;

import net.fabricmc.api.ModInitializer;
import net.mcreator.npcshadenough.init.NpcshadenoughModProcedures;

public class NpcshadenoughMod implements ModInitializer {
	/**
	 * Called once by the loader; registers every reaction's damage listener.
	 */
	@Override
	public void onInitialize() {
		NpcshadenoughModProcedures.load();
	}
}
