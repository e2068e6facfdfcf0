/*
 * Activates the mod's procedures by constructing one instance of each. For the reaction classes
 * whose code appears here, the constructor registers a server damage listener, so the created
 * objects are dropped and only the registrations remain.
 */
package net.mcreator.npcshadenough.init;

import net.mcreator.npcshadenough.procedures.ChickenFireballProcedure;
import net.mcreator.npcshadenough.procedures.ChickenReactionsProcedure;
import net.mcreator.npcshadenough.procedures.CowReactionsProcedure;
import net.mcreator.npcshadenough.procedures.DonkeyReactionsProcedure;
import net.mcreator.npcshadenough.procedures.HorseReactionsProcedure;
import net.mcreator.npcshadenough.procedures.PigReactionsProcedure;
import net.mcreator.npcshadenough.procedures.SheepReactionsProcedure;
import net.mcreator.npcshadenough.procedures.SnowGolemReactionsProcedure;
import net.mcreator.npcshadenough.procedures.SnowGolemtwoProcedure;
import net.mcreator.npcshadenough.procedures.VillagerSpeedProcedure;
import net.mcreator.npcshadenough.procedures.WanderingTraderReactionsProcedure;
import net.mcreator.npcshadenough.procedures.WanderingTraderShootProcedure;

public class NpcshadenoughModProcedures {
    /**
     * Each call builds fresh instances, so for those constructors a second call would register
     * every listener again and roll each effect twice per hit.
     */
    public static void load() {
        new VillagerSpeedProcedure();
        new ChickenFireballProcedure();
        new PigReactionsProcedure();
        new CowReactionsProcedure();
        new ChickenReactionsProcedure();
        new SheepReactionsProcedure();
        new HorseReactionsProcedure();
        new DonkeyReactionsProcedure();
        new SnowGolemReactionsProcedure();
        new SnowGolemtwoProcedure();
        new WanderingTraderReactionsProcedure();
        new WanderingTraderShootProcedure();
    }
}
