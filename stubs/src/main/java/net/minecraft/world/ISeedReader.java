// Stand-in for Minecraft's ISeedReader (host class): the world that features generate in.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface ISeedReader extends IBlockReader, IWorldWriter {
	ServerWorld func_201672_e();
}
