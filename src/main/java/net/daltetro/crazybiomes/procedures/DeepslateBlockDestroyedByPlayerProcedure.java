package net.daltetro.crazybiomes.procedures;

import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Runs after a player removes a deepslate block: the player gains one experience point.
 */
public class DeepslateBlockDestroyedByPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Object entity = dependencies.get("entity");
		// A missing key, a null value or any non-player object leaves everything unchanged.
		if (entity == null)
			return;
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_195068_e(1);
	}
}
